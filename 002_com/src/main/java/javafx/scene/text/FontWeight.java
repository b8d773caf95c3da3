/*
 * Defines the eleven font weights, EXTRA_LIGHT (ordinal 0) through ULTRA_BOLD (ordinal 10), as
 * fixed instances on a runtime Enum base. values() hands out a copy of the ordered table. valueOf
 * resolves a name through the base class, using this class's Class object, which it looks up once
 * and then caches.
 */
package javafx.scene.text;

/**
 * Font weights; a weight other than REGULAR is named in a font's full name.
 */
public final class FontWeight extends com.sun.tools.linker.runtime.Enum<FontWeight> {

    public static final FontWeight EXTRA_LIGHT = new FontWeight("EXTRA_LIGHT", 0);

    public static final FontWeight LIGHT = new FontWeight("LIGHT", 1);

    public static final FontWeight DEMI_LIGHT = new FontWeight("DEMI_LIGHT", 2);

    public static final FontWeight REGULAR = new FontWeight("REGULAR", 3);

    public static final FontWeight SEMI_BOLD = new FontWeight("SEMI_BOLD", 4);

    public static final FontWeight MEDIUM = new FontWeight("MEDIUM", 5);

    public static final FontWeight DEMI_BOLD = new FontWeight("DEMI_BOLD", 6);

    public static final FontWeight BOLD = new FontWeight("BOLD", 7);

    public static final FontWeight HEAVY = new FontWeight("HEAVY", 8);

    public static final FontWeight EXTRA_BOLD = new FontWeight("EXTRA_BOLD", 9);

    public static final FontWeight ULTRA_BOLD = new FontWeight("ULTRA_BOLD", 10);

    /**
     * Array order matches the ordinals 0 to 10, so values() lists the weights in declaration
     * order.
     */
    private static final FontWeight[] $VALUES = { EXTRA_LIGHT, LIGHT, DEMI_LIGHT, REGULAR, SEMI_BOLD, MEDIUM, DEMI_BOLD, BOLD, HEAVY, EXTRA_BOLD, ULTRA_BOLD };

    // Class object for FontWeight, looked up lazily on first valueOf call
    static Class fontweightClass;

    public static FontWeight[] values() {
        FontWeight[] tmp$0 = new FontWeight[$VALUES.length];
        System.arraycopy($VALUES, 0, tmp$0, 0, $VALUES.length);
        return tmp$0;
    }

    public static FontWeight valueOf(java.lang.String name) {
        try {
            Class c = fontweightClass;
            // The Class is looked up by name only while fontweightClass is null; the field is not
            // synchronised, so concurrent first calls may each do the lookup, and each stores the
            // same Class.
            if (c == null) {
                c = Class.forName("javafx.scene.text.FontWeight");
                fontweightClass = c;
            }
            return (FontWeight) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable ex$) {
            // Any failure, including a checked one from Class.forName, leaves through rethrow
            // unchanged and unwrapped.
            throw rethrow(ex$);
        }
    }

    private FontWeight(final String name, final int ordinal) {
        super(name, ordinal);
    }

    private static <T extends Throwable> RuntimeException rethrow (Throwable x) throws T { throw (T) x; }

}
