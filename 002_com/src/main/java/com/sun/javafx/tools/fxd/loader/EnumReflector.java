package com.sun.javafx.tools.fxd.loader;

/**
 * Describes an enumeration that documents may name, e.g. "CycleMethod.REFLECT": its constants by
 * name.
 */
public abstract class EnumReflector implements Reflector {

    public static final class EnumConstant {
        public final String name;
        public final Object value;

        public EnumConstant(final String name, final Object value) {
            this.name = name;
            this.value = value;
        }
    }

    public abstract EnumConstant[] getEnumConstants();

    public boolean isEnum() {
        return true;
    }

    /**
     * The constant with the given name, or null.
     */
    public Object getValue(final String name) {
        // The first constant with an equal name wins. A null name matches none, and an unknown
        // name gives null.
        for (final EnumConstant c : getEnumConstants()) {
            if (c.name.equals(name)) {
                return c.value;
            }
        }
        return null;
    }
}
