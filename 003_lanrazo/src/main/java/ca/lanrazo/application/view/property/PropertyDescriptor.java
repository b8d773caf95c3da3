/*
 * Describes one row of a property editor, built only through static factories. Every row exposes
 * its value as a String getter and setter, and the boolean and enum factories wrap typed accessors
 * to convert to and from text. Sections and separators carry no accessors, and read-only rows
 * carry no setter. isEditable combines whether a setter exists with the row type.
 */
package ca.lanrazo.application.view.property;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Describes a single property definition including its type, value accessors,
 * and optional editing capabilities.
 */
public class PropertyDescriptor {
    /**
     * Null for separators, which have no caption.
     */
    private final String name;
    private final PropertyType type;
    private final Supplier<String> valueGetter;
    private final Consumer<String> valueSetter;
    /**
     * Set only by the two enumProp factories; null for every other type.
     */
    private final List<String> enumOptions;
    
    private PropertyDescriptor(String name, PropertyType type, 
                              Supplier<String> valueGetter,
                              Consumer<String> valueSetter,
                              List<String> enumOptions) {
        this.name = name;
        this.type = type;
        this.valueGetter = valueGetter;
        this.valueSetter = valueSetter;
        this.enumOptions = enumOptions;
    }
    
    /**
     * Creates a read-only property descriptor.
     */
    public static PropertyDescriptor readOnly(String name, Supplier<String> valueGetter) {
        return new PropertyDescriptor(name, PropertyType.READONLY, valueGetter, null, null);
    }
    
    /**
     * Creates a read-only property from a simple value (no getter).
     */
    public static PropertyDescriptor readOnly(String name, String value) {
        // The value is captured once, so this row keeps showing the same text.
        return new PropertyDescriptor(name, PropertyType.READONLY, () -> value, null, null);
    }
    
    /**
     * Creates a string property descriptor.
     */
    public static PropertyDescriptor string(String name, Supplier<String> valueGetter, 
                                           Consumer<String> valueSetter) {
        return new PropertyDescriptor(name, PropertyType.STRING, valueGetter, valueSetter, null);
    }
    
    /**
     * Creates a number property descriptor.
     */
    public static PropertyDescriptor number(String name, Supplier<String> valueGetter,
                                           Consumer<String> valueSetter) {
        return new PropertyDescriptor(name, PropertyType.NUMBER, valueGetter, valueSetter, null);
    }
    
    /**
     * Creates a boolean property descriptor.
     */
    public static PropertyDescriptor bool(String name, Supplier<Boolean> valueGetter,
                                         Consumer<Boolean> valueSetter) {
        // The getter yields "true" or "false", or "null" if the supplier returns null. On the way
        // back, Boolean.parseBoolean maps any text other than "true", ignoring case, to false.
        return new PropertyDescriptor(
            name, 
            PropertyType.BOOLEAN, 
            () -> String.valueOf(valueGetter.get()),
            value -> valueSetter.accept(Boolean.parseBoolean(value)),
            null
        );
    }
    
    /**
     * Creates an enum property descriptor with string values.
     */
    public static PropertyDescriptor enumProp(String name, Supplier<String> valueGetter,
                                             Consumer<String> valueSetter,
                                             List<String> options) {
        return new PropertyDescriptor(name, PropertyType.ENUM, valueGetter, valueSetter, options);
    }
    
    /**
     * Creates an enum property descriptor with typed enum values.
     */
    public static <E extends Enum<E>> PropertyDescriptor enumProp(String name,
                                                                 Supplier<E> valueGetter,
                                                                 Consumer<E> valueSetter,
                                                                 Class<E> enumClass) {
        // The constants array is captured once and reused both for the option names and for
        // matching in the setter.
        E[] constants = enumClass.getEnumConstants();
        List<String> options = Arrays.stream(constants)
            .map(Enum::name)
            .toList();
            
        // The getter turns a null enum value into an empty string, which matches no option.
        return new PropertyDescriptor(
            name,
            PropertyType.ENUM,
            () -> valueGetter.get() != null ? valueGetter.get().name() : "",
            value -> {
                // Text that matches no constant name, such as "", leaves the setter uncalled and
                // the value unchanged.
                for (E e : constants) {
                    if (e.name().equals(value)) {
                        valueSetter.accept(e);
                        break;
                    }
                }
            },
            options
        );
    }
    
    /**
     * Creates a section header.
     */
    public static PropertyDescriptor section(String name) {
        return new PropertyDescriptor(name, PropertyType.SECTION, null, null, null);
    }
    
    /**
     * Creates a separator line.
     */
    public static PropertyDescriptor separator() {
        return new PropertyDescriptor(null, PropertyType.SEPARATOR, null, null, null);
    }
    
    /**
     * Returns whether this property is editable.
     */
    public boolean isEditable() {
        // string, number and enumProp can receive a null setter, and such rows are not editable
        // either.
        return valueSetter != null && 
               type != PropertyType.READONLY && 
               type != PropertyType.SECTION && 
               type != PropertyType.SEPARATOR;
    }
    
    // Getters
    public String getName() { return name; }
    public PropertyType getType() { return type; }
    public Supplier<String> getValueGetter() { return valueGetter; }
    public Consumer<String> getValueSetter() { return valueSetter; }
    /**
     * Null unless the type is ENUM. The typed enumProp supplies an unmodifiable list from toList.
     */
    public List<String> getEnumOptions() { return enumOptions; }
}
