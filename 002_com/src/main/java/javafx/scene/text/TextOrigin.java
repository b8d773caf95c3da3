package javafx.scene.text;

/**
 * Which line of a text its y coordinate places; the ordinal is what the text peer takes.
 */
public final class TextOrigin extends com.sun.tools.linker.runtime.Enum<TextOrigin> {

    /**
     * Each ordinal equals its index in $VALUES; a new constant needs the next ordinal and the
     * matching array slot.
     */
    public static final TextOrigin BASELINE = new TextOrigin("BASELINE", 0);

    public static final TextOrigin TOP = new TextOrigin("TOP", 1);

    public static final TextOrigin BOTTOM = new TextOrigin("BOTTOM", 2);

    /**
     * Must stay below the constants, which it reads.
     */
    private static final TextOrigin[] $VALUES = { BASELINE, TOP, BOTTOM };

    // Class object for TextOrigin, looked up lazily on first valueOf call
    static Class textoriginClass;

    /**
     * Returns a copy, so changing the result leaves $VALUES untouched.
     */
    public static TextOrigin[] values() {
        TextOrigin[] tmp$0 = new TextOrigin[$VALUES.length];
        System.arraycopy($VALUES, 0, tmp$0, 0, $VALUES.length);
        return tmp$0;
    }

    public static TextOrigin valueOf(java.lang.String name) {
        try {
            Class c = textoriginClass;
            if (c == null) {
                // Looked up by name once, then cached; a race between threads only repeats the
                // lookup.
                c = Class.forName("javafx.scene.text.TextOrigin");
                textoriginClass = c;
            }
            return (TextOrigin) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable ex$) {
            // Any Throwable from the lookup or Enum.valueOf, checked ones included, reaches the
            // caller unwrapped.
            throw rethrow(ex$);
        }
    }

    private TextOrigin(final String name, final int ordinal) {
        super(name, ordinal);
    }

    /**
     * The erased generic cast lets any Throwable, checked ones included, be thrown unwrapped. It
     * never returns; the throw at the call site only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable x) throws T { throw (T) x; }

}
