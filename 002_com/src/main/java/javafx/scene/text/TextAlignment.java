/*
 * Four fixed alignment constants built on a runtime Enum base class, whose private constructor
 * stops any others being made. values hands out a copy of the constant array, and valueOf resolves
 * a name through the base class after caching this class's Class object.
 */
package javafx.scene.text;

/**
 * Horizontal alignment of the lines of a text; the ordinal is what the text peer takes.
 */
public final class TextAlignment extends com.sun.tools.linker.runtime.Enum<TextAlignment> {

    public static final TextAlignment LEFT = new TextAlignment("LEFT", 0);

    public static final TextAlignment CENTER = new TextAlignment("CENTER", 1);

    public static final TextAlignment RIGHT = new TextAlignment("RIGHT", 2);

    public static final TextAlignment JUSTIFY = new TextAlignment("JUSTIFY", 3);

    /**
     * Listed in ordinal order, so $VALUES[i] has ordinal i, and values() keeps that order.
     */
    private static final TextAlignment[] $VALUES = { LEFT, CENTER, RIGHT, JUSTIFY };

    // Class object for TextAlignment, looked up lazily on first valueOf call
    static Class textalignmentClass;

    public static TextAlignment[] values() {
        TextAlignment[] tmp$0 = new TextAlignment[$VALUES.length];
        // A fresh copy on each call, so a caller writing into the result cannot change $VALUES.
        System.arraycopy($VALUES, 0, tmp$0, 0, $VALUES.length);
        return tmp$0;
    }

    public static TextAlignment valueOf(java.lang.String name) {
        try {
            Class c = textalignmentClass;
            if (c == null) {
                c = Class.forName("javafx.scene.text.TextAlignment");
                textalignmentClass = c;
            }
            return (TextAlignment) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable ex$) {
            throw rethrow(ex$);
        }
    }

    private TextAlignment(final String name, final int ordinal) {
        super(name, ordinal);
    }

    /**
     * The cast to T is unchecked, so x leaves unchanged and unwrapped, even a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable x) throws T { throw (T) x; }

}
