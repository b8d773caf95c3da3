/*
 * Declares an enum-style class on the linker runtime Enum base with the constants INSIDE, OUTSIDE
 * and CENTERED, values and valueOf lookups, and a private constructor that forwards the name and
 * ordinal.
 */
package com.sun.javafx.scene.shape;

public final class StrokeType extends com.sun.tools.linker.runtime.Enum<StrokeType> {

    public static StrokeType INSIDE;
    public static StrokeType OUTSIDE;
    public static StrokeType CENTERED;
    private static StrokeType[] $VALUES;
    static Class cachedClass;

    public static StrokeType[] values() {
        return null;
    }

    public static StrokeType valueOf(final String name) {
        return null;
    }

    private StrokeType(final String arg$$name, final int arg$$ordinal) {
        super(arg$$name, arg$$ordinal);
    }

}
