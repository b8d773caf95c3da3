/*
 * Defines the stroke line cap values SQUARE, BUTT and ROUND, with ordinals 0, 1 and 2 in that
 * order, as the only instances of an enum-style class. Lookup by name goes through the runtime
 * Enum base.
 */
package javafx.scene.shape;

public final class StrokeLineCap extends com.sun.tools.linker.runtime.Enum<StrokeLineCap> {
    public static final StrokeLineCap SQUARE = new StrokeLineCap("SQUARE", 0);
    public static final StrokeLineCap BUTT = new StrokeLineCap("BUTT", 1);
    public static final StrokeLineCap ROUND = new StrokeLineCap("ROUND", 2);
    private static final StrokeLineCap[] $VALUES = {StrokeLineCap.SQUARE, StrokeLineCap.BUTT, StrokeLineCap.ROUND};
    static Class class$0;

    /**
     * Returns a fresh copy on each call, so changing the result cannot alter $VALUES.
     */
    public static StrokeLineCap[] values() {
        StrokeLineCap[] caps = new StrokeLineCap[$VALUES.length];
        System.arraycopy($VALUES, 0, caps, 0, $VALUES.length);
        return caps;
    }

    public static StrokeLineCap valueOf(String name) {
        try {
            Class type = class$0;
            // The Class object is looked up once and cached in class$0 for later lookups.
            if (type == null) {
                type = Class.forName("javafx.scene.shape.StrokeLineCap");
                class$0 = type;
            }
            return (StrokeLineCap) com.sun.tools.linker.runtime.Enum.valueOf(type, name);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private StrokeLineCap(String name, int ordinal) {
        super(name, ordinal);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through unwrapped; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
