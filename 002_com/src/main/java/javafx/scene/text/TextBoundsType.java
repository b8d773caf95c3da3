/*
 * Two fixed constants, LOGICAL and VISUAL, built on a runtime Enum base class. values copies the
 * constant array and valueOf looks a name up through the base class.
 */
package javafx.scene.text;

/**
 * Whether a text's bounds follow the font's line metrics or the glyphs' shapes.
 */
public final class TextBoundsType extends com.sun.tools.linker.runtime.Enum<TextBoundsType> {

    public static final TextBoundsType LOGICAL = new TextBoundsType("LOGICAL", 0);

    public static final TextBoundsType VISUAL = new TextBoundsType("VISUAL", 1);

    private static final TextBoundsType[] $VALUES = { LOGICAL, VISUAL };

    // Class object for TextBoundsType, looked up lazily on first valueOf call
    static Class textboundstypeClass;

    public static TextBoundsType[] values() {
        TextBoundsType[] tmp$0 = new TextBoundsType[$VALUES.length];
        System.arraycopy($VALUES, 0, tmp$0, 0, $VALUES.length);
        return tmp$0;
    }

    public static TextBoundsType valueOf(java.lang.String name) {
        try {
            Class c = textboundstypeClass;
            // The first call finds the field null and loads the class by name; later calls reuse
            // the cached object.
            if (c == null) {
                c = Class.forName("javafx.scene.text.TextBoundsType");
                textboundstypeClass = c;
            }
            return (TextBoundsType) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable ex$) {
            // rethrow never returns, and the throw here only lets the method compile without a
            // return.
            throw rethrow(ex$);
        }
    }

    private TextBoundsType(final String name, final int ordinal) {
        super(name, ordinal);
    }

    private static <T extends Throwable> RuntimeException rethrow (Throwable x) throws T { throw (T) x; }

}
