package ca.lanrazo.cam.persistence;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry for polymorphic types.
 * Maps discriminator strings to concrete implementation classes.
 */
public class PolymorphicRegistry {
    /**
     * Keyed by base type, then discriminator. Insertion order is kept per base type.
     */
    private final Map<Class<?>, Map<String, Class<?>>> typeToDiscriminators = new LinkedHashMap<>();
    private final Map<Class<?>, String> classToDiscriminator = new LinkedHashMap<>();

    /**
     * Register a concrete type with its discriminator.
     */
    public <T> void register(Class<T> baseType, String discriminator, Class<? extends T> concreteType) {
        typeToDiscriminators.computeIfAbsent(baseType, k -> new LinkedHashMap<>())
                .put(discriminator, concreteType);
        // Reverse map is keyed only by concrete class. A class registered under two base types
        // keeps the discriminator from its last registration.
        classToDiscriminator.put(concreteType, discriminator);
    }

    /**
     * Resolve a discriminator to its concrete class.
     */
    public Class<?> resolve(Class<?> baseType, String discriminator) {
        Map<String, Class<?>> map = typeToDiscriminators.get(baseType);
        if (map == null) {
            throw new IllegalArgumentException("No registrations for base type: " + baseType.getName());
        }
        // Lookup is exact and case-sensitive. A discriminator registered under a different base
        // type is not found here.
        Class<?> resolved = map.get(discriminator);
        if (resolved == null) {
            throw new IllegalArgumentException(
                    "Unknown discriminator '" + discriminator + "' for base type: " + baseType.getName());
        }
        return resolved;
    }

    /**
     * Get the discriminator for an instance's concrete class.
     */
    public String discriminatorFor(Object instance) {
        // Only the exact runtime class counts. A subclass of a registered concrete type throws
        // unless it is registered itself.
        Class<?> clazz = instance.getClass();
        String discriminator = classToDiscriminator.get(clazz);
        if (discriminator == null) {
            throw new IllegalArgumentException("No discriminator registered for class: " + clazz.getName());
        }
        return discriminator;
    }

    /**
     * Check if a base type has registrations.
     */
    public boolean isPolymorphic(Class<?> baseType) {
        return typeToDiscriminators.containsKey(baseType);
    }
}
