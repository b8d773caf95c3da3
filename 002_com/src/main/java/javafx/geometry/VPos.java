/*
 * Six vertical positions kept as constants of a runtime Enum base, with values() and valueOf by
 * name. valueOf looks the class up once and passes it, with the name, to the base Enum.valueOf.
 */
package javafx.geometry;

/**
 * Vertical positions; ordinals 0 to 5 match each constant's position in $VALUES.
 */
public final class VPos extends com.sun.tools.linker.runtime.Enum<VPos> {

    public static final VPos PAGE_START = new VPos("PAGE_START", 0);

    public static final VPos TOP = new VPos("TOP", 1);

    public static final VPos CENTER = new VPos("CENTER", 2);

    public static final VPos BASELINE = new VPos("BASELINE", 3);

    public static final VPos BOTTOM = new VPos("BOTTOM", 4);

    public static final VPos PAGE_END = new VPos("PAGE_END", 5);

    /**
     * Holds the constants in ordinal order. values() hands out a fresh copy, so callers can never
     * change this array.
     */
    private static final VPos[] $VALUES = { PAGE_START, TOP, CENTER, BASELINE, BOTTOM, PAGE_END };

    // Class object for VPos, looked up lazily on first valueOf call
    static Class vposClass;

    public static VPos[] values() {
        VPos[] tmp$0 = new VPos[$VALUES.length];
        System.arraycopy($VALUES, 0, tmp$0, 0, $VALUES.length);
        return tmp$0;
    }

    public static VPos valueOf(java.lang.String name) {
        try {
            Class c = vposClass;
            if (c == null) {
                c = Class.forName("javafx.geometry.VPos");
                vposClass = c;
            }
            return (VPos) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable ex$) {
            // Any Throwable, checked or not, leaves valueOf unwrapped through rethrow.
            throw rethrow(ex$);
        }
    }

    private VPos(final String name, final int ordinal) {
        super(name, ordinal);
    }

    /**
     * The cast to T is erased at run time, so x is thrown as it is and callers need no throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable x) throws T { throw (T) x; }

}
