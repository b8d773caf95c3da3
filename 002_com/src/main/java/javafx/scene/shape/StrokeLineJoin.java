/*
 * Defines the stroke line join values MITER, BEVEL and ROUND, with ordinals 0, 1 and 2 in that
 * order, as the only instances of an enum-style class. Name lookup goes through the runtime Enum
 * base.
 */
package javafx.scene.shape;

public final class StrokeLineJoin extends com.sun.tools.linker.runtime.Enum<StrokeLineJoin> {
    public static final StrokeLineJoin MITER = new StrokeLineJoin("MITER", 0);
    public static final StrokeLineJoin BEVEL = new StrokeLineJoin("BEVEL", 1);
    public static final StrokeLineJoin ROUND = new StrokeLineJoin("ROUND", 2);
    private static final StrokeLineJoin[] $VALUES = {StrokeLineJoin.MITER, StrokeLineJoin.BEVEL, StrokeLineJoin.ROUND};
    static Class class$0;

    /**
     * Each call copies $VALUES into a new array, so callers cannot modify the shared one.
     */
    public static StrokeLineJoin[] values() {
        StrokeLineJoin[] joins = new StrokeLineJoin[$VALUES.length];
        System.arraycopy($VALUES, 0, joins, 0, $VALUES.length);
        return joins;
    }

    public static StrokeLineJoin valueOf(String name) {
        try {
            Class type = class$0;
            // class$0 caches the Class after the first forName call.
            if (type == null) {
                type = Class.forName("javafx.scene.shape.StrokeLineJoin");
                class$0 = type;
            }
            return (StrokeLineJoin) com.sun.tools.linker.runtime.Enum.valueOf(type, name);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private StrokeLineJoin(String name, int ordinal) {
        super(name, ordinal);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast rethrows even a checked exception unwrapped; the declared
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
