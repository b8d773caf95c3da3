/*
 * Defines the two font postures, REGULAR (ordinal 0) and ITALIC (ordinal 1), as fixed instances on
 * a runtime Enum base. values() copies the ordered table, and valueOf resolves a name through the
 * base class using a Class object it looks up once and caches.
 */
package javafx.scene.text;

/**
 * Font postures; ITALIC is named in a font's full name.
 */
public final class FontPosture extends com.sun.tools.linker.runtime.Enum<FontPosture> {

    public static final FontPosture REGULAR = new FontPosture("REGULAR", 0);

    public static final FontPosture ITALIC = new FontPosture("ITALIC", 1);

    private static final FontPosture[] $VALUES = { REGULAR, ITALIC };

    // Class object for FontPosture, looked up lazily on first valueOf call
    static Class fontpostureClass;

    /**
     * Returns a fresh copy on every call, so a caller that writes into the result leaves $VALUES
     * untouched.
     */
    public static FontPosture[] values() {
        FontPosture[] tmp$0 = new FontPosture[$VALUES.length];
        System.arraycopy($VALUES, 0, tmp$0, 0, $VALUES.length);
        return tmp$0;
    }

    public static FontPosture valueOf(java.lang.String name) {
        try {
            Class c = fontpostureClass;
            if (c == null) {
                c = Class.forName("javafx.scene.text.FontPosture");
                fontpostureClass = c;
            }
            return (FontPosture) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable ex$) {
            throw rethrow(ex$);
        }
    }

    private FontPosture(final String name, final int ordinal) {
        super(name, ordinal);
    }

    /**
     * Throws x itself, unwrapped, even when it is a checked exception; it never returns, and the
     * throw at the call site only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable x) throws T { throw (T) x; }

}
