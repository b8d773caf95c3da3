package com.sun.javafx.scene.shape;

/**
 * Three constants whose ordinals match their positions in $VALUES.
 */
public final class StrokeType extends com.sun.tools.linker.runtime.Enum<StrokeType> {
    /**
     * The stroke is drawn on the inside of the shape boundary.
     */
    public static final StrokeType INSIDE = new StrokeType("INSIDE", 0);

    /**
     * The stroke is drawn on the outside of the shape boundary.
     */
    public static final StrokeType OUTSIDE = new StrokeType("OUTSIDE", 1);

    /**
     * The stroke is drawn centered on the shape boundary.
     */
    public static final StrokeType CENTERED = new StrokeType("CENTERED", 2);

    private static final StrokeType[] $VALUES = {StrokeType.INSIDE, StrokeType.OUTSIDE, StrokeType.CENTERED};

    static Class enumClass;

    /**
     * Returns a fresh copy so callers cannot reorder or overwrite the shared array.
     */
    public static StrokeType[] values() {
        StrokeType[] types = new StrokeType[$VALUES.length];
        System.arraycopy($VALUES, 0, types, 0, $VALUES.length);
        return types;
    }

    /**
     * Looks up a constant by its exact name. Any failure is rethrown unchanged rather than
     * wrapped.
     */
    public static StrokeType valueOf(final String name) {
        try {
            Class c = enumClass;
            if (c == null) {
                // resolved lazily and cached
                c = Class.forName("com.sun.javafx.scene.shape.StrokeType");
                enumClass = c;
            }
            return (StrokeType) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private StrokeType(final String name, final int ordinal) {
        super(name, ordinal);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
