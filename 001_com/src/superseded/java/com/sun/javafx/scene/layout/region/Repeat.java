/*
 * Four Repeat constants on an Enum base, used for border image repeat modes; values() and valueOf
 * return null here, and the private constructor only passes name and ordinal up.
 */
package com.sun.javafx.scene.layout.region;

public final class Repeat extends com.sun.tools.linker.runtime.Enum<Repeat> {

    public static Repeat NO_REPEAT;

    public static Repeat REPEAT;

    public static Repeat SPACE;

    public static Repeat ROUND;

    private static Repeat[] $VALUES;

    public static Repeat[] values() {
        return null;
    }

    public static Repeat valueOf(String name) {
        return null;
    }

    private Repeat(final String name, final int ordinal){
        super(name, ordinal);
    }

    static Class cachedClass = null;

}
