/*
 * Lists five horizontal positions with ordinals 0 to 4 on the linker runtime's Enum base, and
 * offers a copying values() and a lookup by name.
 */
package javafx.geometry;

public final class HPos extends com.sun.tools.linker.runtime.Enum<HPos> {

    public static final HPos LEADING = new HPos("LEADING", 0);

    public static final HPos LEFT = new HPos("LEFT", 1);

    public static final HPos CENTER = new HPos("CENTER", 2);

    public static final HPos RIGHT = new HPos("RIGHT", 3);

    public static final HPos TRAILING = new HPos("TRAILING", 4);

    private static final HPos[] $VALUES = { LEADING, LEFT, CENTER, RIGHT, TRAILING };

    // Class object for HPos, looked up lazily on first valueOf call
    static Class hposClass;

    /**
     * Returns a fresh copy, so callers cannot reorder or replace the shared $VALUES entries.
     */
    public static HPos[] values() {
        HPos[] tmp$0 = new HPos[$VALUES.length];
        System.arraycopy($VALUES, 0, tmp$0, 0, $VALUES.length);
        return tmp$0;
    }

    /**
     * Resolves the class object once and caches it, then leaves the name match to the base
     * Enum.valueOf; any throwable from either step is rethrown unchanged.
     */
    public static HPos valueOf(java.lang.String name) {
        try {
            Class c = hposClass;
            if (c == null) {
                c = Class.forName("javafx.geometry.HPos");
                hposClass = c;
            }
            return (HPos) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable ex$) {
            throw rethrow(ex$);
        }
    }

    private HPos(final String name, final int ordinal) {
        super(name, ordinal);
    }

    /**
     * Always throws x itself; the return type only lets callers write throw rethrow(...), and
     * checked exceptions leave without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable x) throws T { throw (T) x; }

}
