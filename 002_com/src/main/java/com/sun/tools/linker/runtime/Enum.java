package com.sun.tools.linker.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the enum-style classes the linker emits for platforms without language enums. Each
 * constant registers itself under its class and name when it is built, so valueOf finds it by name.
 */
public abstract class Enum<E extends Enum<E>> {

    /**
     * One registry serves every enum class, and it is guarded by locking the map itself.
     */
    private static final Map<Class<?>, Map<String, Enum<?>>> CONSTANTS = new HashMap<Class<?>, Map<String, Enum<?>>>();

    private final String name;
    private final int ordinal;

    protected Enum(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
        // A constant with a body of its own is a subclass; it registers under the enum's class.
        Class<?> enumType = getClass();
        // For example, a constant whose body class extends Color, which in turn extends Enum,
        // registers under Color.
        while (enumType.getSuperclass() != Enum.class) {
            enumType = enumType.getSuperclass();
        }
        synchronized (CONSTANTS) {
            Map<String, Enum<?>> byName = CONSTANTS.get(enumType);
            if (byName == null) {
                CONSTANTS.put(enumType, byName = new HashMap<String, Enum<?>>());
            }
            // A second constant with the same name in the same enum replaces the first.
            byName.put(name, this);
        }
    }

    public final int ordinal() {
        return ordinal;
    }

    public String toString() {
        return name;
    }

    /**
     * Returns the constant of enumType named name. The class is initialised first, so its constants
     * exist even when only its Class object has been touched. An unknown name throws
     * IllegalArgumentException, a null name NullPointerException.
     */
    public static Enum<?> valueOf(Class<?> enumType, String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        try {
            // Initialising the class runs its static initialiser, which builds and registers the
            // constants.
            Class.forName(enumType.getName(), true, enumType.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(enumType.getName(), e);
        }
        Enum<?> constant;
        synchronized (CONSTANTS) {
            Map<String, Enum<?>> byName = CONSTANTS.get(enumType);
            // A class with no registered constants has no map here, and ends in the same
            // IllegalArgumentException as an unknown name.
            constant = byName == null ? null : byName.get(name);
        }
        if (constant == null) {
            throw new IllegalArgumentException("No enum constant " + enumType.getName() + "." + name);
        }
        return constant;
    }
}
