/*
 * Defines seven fixed constants in the style of an enum, with ordinals 0 to 6, each built from its
 * name and ordinal through the base class. values hands out copies of the private VALUES array,
 * and valueOf resolves a name by loading this class once, caching it, and passing the lookup to
 * the base class's static valueOf.
 */
package javafx.scene.control;

public final class OverrunStyle extends com.sun.tools.linker.runtime.Enum<OverrunStyle>{

    public static final OverrunStyle CLIP = new OverrunStyle("CLIP", 0);

    public static final OverrunStyle ELLIPSES = new OverrunStyle("ELLIPSES", 1);

    public static final OverrunStyle WORD_ELLIPSES = new OverrunStyle("WORD_ELLIPSES", 2);

    public static final OverrunStyle CENTER_ELLIPSES = new OverrunStyle("CENTER_ELLIPSES", 3);

    public static final OverrunStyle CENTER_WORD_ELLIPSES = new OverrunStyle("CENTER_WORD_ELLIPSES", 4);

    public static final OverrunStyle LEADING_ELLIPSES = new OverrunStyle("LEADING_ELLIPSES", 5);

    public static final OverrunStyle LEADING_WORD_ELLIPSES = new OverrunStyle("LEADING_WORD_ELLIPSES", 6);

    private static final OverrunStyle[] VALUES = {CLIP, ELLIPSES, WORD_ELLIPSES,
            CENTER_ELLIPSES, CENTER_WORD_ELLIPSES, LEADING_ELLIPSES,
            LEADING_WORD_ELLIPSES};

    static java.lang.Class cachedClass = null;

    public static OverrunStyle[] values() {
        // Each call returns a new array, so a caller that changes the result cannot alter VALUES.
        OverrunStyle[] styles = new OverrunStyle[VALUES.length];
        System.arraycopy(VALUES, 0, styles, 0, VALUES.length);
        return styles;
    }

    public static OverrunStyle valueOf(final java.lang.String name) {
        try {
            java.lang.Class enumClass = cachedClass;
            if (enumClass == null) {
                // The class is loaded by name only on the first call; later calls reuse
                // cachedClass.
                enumClass = java.lang.Class.forName("javafx.scene.control.OverrunStyle");
                cachedClass = enumClass;
            }
            return (OverrunStyle) com.sun.tools.linker.runtime.Enum.valueOf(enumClass, name);
        } catch (java.lang.Throwable thrown) {
            // Any failure, checked or not, leaves unchanged. rethrow never returns, so the throw
            // here only lets the method end without a return value.
            throw rethrow(thrown);
        }
    }

    private OverrunStyle(final java.lang.String name, final int ord) {
        super(name, ord);
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
