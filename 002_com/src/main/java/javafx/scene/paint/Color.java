/*
 * Holds a color as four float script variables (red, green, blue and opacity), using the same
 * flag, setter and slot-dispatch pattern as the other script classes, with opacity defaulting to
 * 1. Static factories build instances: color() takes the components directly, rgb() scales
 * integers from 0 to 255, hsb() converts hue, saturation and brightness, and web() parses hex text
 * or a keyword from the NAMED table. The named constants are created through web() at class load,
 * so NAMED must be filled before them. The toolkit paint is created on first use, and equals and
 * hashCode are both built from the four components.
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.Toolkit;

import java.util.HashMap;

/**
 * A color given by its red, green, blue and opacity, each from 0 to 1. Two colors with the same
 * components are equal.
 */
@Public
public class Color extends Paint implements FXObject {

    /**
     * Stays -1 until VCNT$() runs.
     */
    private static int VCNT$ = -1;

    public static int VOFF$red;
    public static int VOFF$green;
    public static int VOFF$blue;
    public static int VOFF$opacity;

    /**
     * The 4 variables take the slots after Paint's, in declaration order.
     */
    public static int VCNT$() {
        // For example, if Paint.VCNT$() were 3, the total would be 7 and red, green, blue and
        // opacity would take slots 3, 4, 5 and 6.
        if (VCNT$ == -1) {
            VCNT$ = Paint.VCNT$() + 4;
            VOFF$red = VCNT$ - 4;
            VOFF$green = VCNT$ - 3;
            VOFF$blue = VCNT$ - 2;
            VOFF$opacity = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Sets the offsets at class load, before the named constants below construct any Color.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The CSS colour keywords with their red, green and blue as six hex digits.
     */
    private static final HashMap<String, Integer> NAMED = new HashMap<String, Integer>();

    static {
        // The list is one string of alternating keyword and six-digit hex value. Splitting on
        // single spaces yields keyword, value, keyword, value, and the trailing space adds no
        // empty element because split drops trailing empty strings.
        String[] pairs = ("aliceblue f0f8ff antiquewhite faebd7 aqua 00ffff aquamarine 7fffd4 azure f0ffff "
            + "beige f5f5dc bisque ffe4c4 black 000000 blanchedalmond ffebcd blue 0000ff "
            + "blueviolet 8a2be2 brown a52a2a burlywood deb887 cadetblue 5f9ea0 chartreuse 7fff00 "
            + "chocolate d2691e coral ff7f50 cornflowerblue 6495ed cornsilk fff8dc crimson dc143c "
            + "cyan 00ffff darkblue 00008b darkcyan 008b8b darkgoldenrod b8860b darkgray a9a9a9 "
            + "darkgreen 006400 darkgrey a9a9a9 darkkhaki bdb76b darkmagenta 8b008b "
            + "darkolivegreen 556b2f darkorange ff8c00 darkorchid 9932cc darkred 8b0000 "
            + "darksalmon e9967a darkseagreen 8fbc8f darkslateblue 483d8b darkslategray 2f4f4f "
            + "darkslategrey 2f4f4f darkturquoise 00ced1 darkviolet 9400d3 deeppink ff1493 "
            + "deepskyblue 00bfff dimgray 696969 dimgrey 696969 dodgerblue 1e90ff firebrick b22222 "
            + "floralwhite fffaf0 forestgreen 228b22 fuchsia ff00ff gainsboro dcdcdc "
            + "ghostwhite f8f8ff gold ffd700 goldenrod daa520 gray 808080 green 008000 "
            + "greenyellow adff2f grey 808080 honeydew f0fff0 hotpink ff69b4 indianred cd5c5c "
            + "indigo 4b0082 ivory fffff0 khaki f0e68c lavender e6e6fa lavenderblush fff0f5 "
            + "lawngreen 7cfc00 lemonchiffon fffacd lightblue add8e6 lightcoral f08080 "
            + "lightcyan e0ffff lightgoldenrodyellow fafad2 lightgray d3d3d3 lightgreen 90ee90 "
            + "lightgrey d3d3d3 lightpink ffb6c1 lightsalmon ffa07a lightseagreen 20b2aa "
            + "lightskyblue 87cefa lightslategray 778899 lightslategrey 778899 "
            + "lightsteelblue b0c4de lightyellow ffffe0 lime 00ff00 limegreen 32cd32 linen faf0e6 "
            + "magenta ff00ff maroon 800000 mediumaquamarine 66cdaa mediumblue 0000cd "
            + "mediumorchid ba55d3 mediumpurple 9370db mediumseagreen 3cb371 "
            + "mediumslateblue 7b68ee mediumspringgreen 00fa9a mediumturquoise 48d1cc "
            + "mediumvioletred c71585 midnightblue 191970 mintcream f5fffa mistyrose ffe4e1 "
            + "moccasin ffe4b5 navajowhite ffdead navy 000080 oldlace fdf5e6 olive 808000 "
            + "olivedrab 6b8e23 orange ffa500 orangered ff4500 orchid da70d6 palegoldenrod eee8aa "
            + "palegreen 98fb98 paleturquoise afeeee palevioletred db7093 papayawhip ffefd5 "
            + "peachpuff ffdab9 peru cd853f pink ffc0cb plum dda0dd powderblue b0e0e6 "
            + "purple 800080 red ff0000 rosybrown bc8f8f royalblue 4169e1 saddlebrown 8b4513 "
            + "salmon fa8072 sandybrown f4a460 seagreen 2e8b57 seashell fff5ee sienna a0522d "
            + "silver c0c0c0 skyblue 87ceeb slateblue 6a5acd slategray 708090 slategrey 708090 "
            + "snow fffafa springgreen 00ff7f steelblue 4682b4 tan d2b48c teal 008080 "
            + "thistle d8bfd8 tomato ff6347 turquoise 40e0d0 violet ee82ee wheat f5deb3 "
            + "white ffffff whitesmoke f5f5f5 yellow ffff00 yellowgreen 9acd32 ").split(" ");
        // Steps by two: pairs[i] is the keyword and pairs[i + 1] its value, parsed in base 16 as
        // 0xrrggbb. The keys are lower case to match the lower-casing in parseRGB.
        for (int i = 0; i < pairs.length; i += 2) {
            NAMED.put(pairs[i], Integer.valueOf(Integer.parseInt(pairs[i + 1], 16)));
        }
    }

    /**
     * Static initialisers run in source order, so NAMED is already filled here. If these lines
     * came before that block, web() would find no keywords and every one of these constants would
     * be black.
     */
    private static final Color $BLACK = web("black");
    private static final Color $BLUE = web("blue");
    private static final Color $DARKGRAY = web("darkgray");
    private static final Color $DODGERBLUE = web("dodgerblue");
    private static final Color $GRAY = web("gray");
    private static final Color $GREEN = web("green");
    private static final Color $ORANGE = web("orange");
    private static final Color $PURPLE = web("purple");
    private static final Color $RED = web("red");
    private static final Color $WHITE = web("white");
    private static final Color $YELLOW = web("yellow");
    /**
     * Built with color() so its opacity is 0; web() returns this shared instance for
     * "transparent", whatever opacity was asked for.
     */
    private static final Color $TRANSPARENT = color(0.0f, 0.0f, 0.0f, 0.0f);

    /**
     * Same layout as the other script variables: every set$ call ORs in 0x18, bit 0x200 routes the
     * write through restrictSet$, and the low three bits track the invalidation phase.
     */
    public short VFLG$red = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("red")
    public float $red;

    public float get$red() {
        return $red;
    }

    public float set$red(final float value) {
        if ((VFLG$red & 0x200) != 0) {
            restrictSet$(VFLG$red);
        }
        final float oldValue$ = $red;
        final short flags$ = VFLG$red;
        VFLG$red |= 0x18;
        // The first set always fires, because 0x10 is still clear in the flags read beforehand;
        // later equal values are skipped.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$red(97);
            $red = value;
            invalidate$red(94);
            // Runs after the store and after both invalidation phases, so get$red() already
            // returns the new value.
            onReplace$red(oldValue$, value);
        }
        VFLG$red = (short) (VFLG$red & ~7 | 1);
        return $red;
    }

    public void invalidate$red(final int phase$) {
        final int flags$ = VFLG$red & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$red = (short) (VFLG$red & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$red, phase$ & ~0x22);
        }
    }

    /**
     * Empty here; it is the hook set$red calls after each change.
     */
    public void onReplace$red(final float oldValue, final float newValue) {
    }

    public short VFLG$green = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("green")
    public float $green;

    public float get$green() {
        return $green;
    }

    public float set$green(final float value) {
        if ((VFLG$green & 0x200) != 0) {
            restrictSet$(VFLG$green);
        }
        final float oldValue$ = $green;
        final short flags$ = VFLG$green;
        VFLG$green |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$green(97);
            $green = value;
            invalidate$green(94);
            // Called after the store, in the same way as for red.
            onReplace$green(oldValue$, value);
        }
        VFLG$green = (short) (VFLG$green & ~7 | 1);
        return $green;
    }

    public void invalidate$green(final int phase$) {
        final int flags$ = VFLG$green & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$green = (short) (VFLG$green & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$green, phase$ & ~0x22);
        }
    }

    public void onReplace$green(final float oldValue, final float newValue) {
    }

    public short VFLG$blue = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("blue")
    public float $blue;

    public float get$blue() {
        return $blue;
    }

    public float set$blue(final float value) {
        if ((VFLG$blue & 0x200) != 0) {
            restrictSet$(VFLG$blue);
        }
        final float oldValue$ = $blue;
        final short flags$ = VFLG$blue;
        VFLG$blue |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$blue(97);
            $blue = value;
            invalidate$blue(94);
            // Called after the store, in the same way as for red.
            onReplace$blue(oldValue$, value);
        }
        VFLG$blue = (short) (VFLG$blue & ~7 | 1);
        return $blue;
    }

    public void invalidate$blue(final int phase$) {
        final int flags$ = VFLG$blue & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$blue = (short) (VFLG$blue & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$blue, phase$ & ~0x22);
        }
    }

    public void onReplace$blue(final float oldValue, final float newValue) {
    }

    public short VFLG$opacity = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("opacity")
    public float $opacity;

    public float get$opacity() {
        return $opacity;
    }

    public float set$opacity(final float value) {
        if ((VFLG$opacity & 0x200) != 0) {
            restrictSet$(VFLG$opacity);
        }
        final float oldValue$ = $opacity;
        final short flags$ = VFLG$opacity;
        VFLG$opacity |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$opacity(97);
            $opacity = value;
            invalidate$opacity(94);
            // Called after the store, in the same way as for red.
            onReplace$opacity(oldValue$, value);
        }
        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
        return $opacity;
    }

    public void invalidate$opacity(final int phase$) {
        final int flags$ = VFLG$opacity & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$opacity, phase$ & ~0x22);
        }
    }

    public void onReplace$opacity(final float oldValue, final float newValue) {
    }

    public void applyDefaults$(final int varNum) {
        // Slot VCNT$ - 1 is opacity, whose default is 1. Red, green and blue have no default here
        // and are passed on to Paint.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            switch (varNum - VCNT$) {
                case -1:
                    set$opacity(1.0f);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum) {
        // Offsets -4 to -1 are red, green, blue and opacity, boxed as Float.
        switch (varNum - VCNT$) {
            case -4:
                return Float.valueOf(get$red());
            case -3:
                return Float.valueOf(get$green());
            case -2:
                return Float.valueOf(get$blue());
            case -1:
                return Float.valueOf(get$opacity());
            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        // Util.objectToFloat unboxes the value, and the typed setter then applies the usual change
        // and flag rules.
        switch (varNum - VCNT$) {
            case -4:
                set$red(Util.objectToFloat(value));
                return;
            case -3:
                set$green(Util.objectToFloat(value));
                return;
            case -2:
                set$blue(Util.objectToFloat(value));
                return;
            case -1:
                set$opacity(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$red(phase$);
                return;
            case -3:
                invalidate$green(phase$);
                return;
            case -2:
                invalidate$blue(phase$);
                return;
            case -1:
                invalidate$opacity(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        // The same clear-then-set update the setters use; the new flags are returned.
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$red = (short) (VFLG$red & ~clearBits | setBits);
            case -3:
                return VFLG$green = (short) (VFLG$green & ~clearBits | setBits);
            case -2:
                return VFLG$blue = (short) (VFLG$blue & ~clearBits | setBits);
            case -1:
                return VFLG$opacity = (short) (VFLG$opacity & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the full initialisation; with Color(true), initVars$, applyDefaults$ and complete$ are
     * left to the caller, as color() does.
     */
    public Color() {
        this(false);
        initialize$(true);
    }

    public Color(final boolean initVars$) {
        super(initVars$);
        VCNT$();
    }

    /**
     * A shared instance made once at class load.
     */
    public static Color get$BLACK() {
        return $BLACK;
    }

    public static Color get$BLUE() {
        return $BLUE;
    }

    public static Color get$DARKGRAY() {
        return $DARKGRAY;
    }

    public static Color get$DODGERBLUE() {
        return $DODGERBLUE;
    }

    public static Color get$GRAY() {
        return $GRAY;
    }

    public static Color get$GREEN() {
        return $GREEN;
    }

    public static Color get$ORANGE() {
        return $ORANGE;
    }

    public static Color get$PURPLE() {
        return $PURPLE;
    }

    public static Color get$RED() {
        return $RED;
    }

    public static Color get$WHITE() {
        return $WHITE;
    }

    public static Color get$YELLOW() {
        return $YELLOW;
    }

    public static Color get$TRANSPARENT() {
        return $TRANSPARENT;
    }

    /**
     * A color from its red, green, blue and opacity, each from 0 to 1.
     */
    @Public
    public static Color color(final float red, final float green, final float blue, final float opacity) {
        // The setters run before applyDefaults$, so all four flags already carry 0x10 when its
        // 0x38 test is made, and complete$ ends construction. There is no range check: a component
        // of 2 is stored as 2.
        final Color c = new Color(true);
        c.initVars$();
        c.set$red(red);
        c.set$green(green);
        c.set$blue(blue);
        c.set$opacity(opacity);
        c.applyDefaults$();
        c.complete$();
        return c;
    }

    /**
     * An opaque color from its red, green and blue, each from 0 to 255.
     */
    @Public
    public static Color rgb(final int red, final int green, final int blue) {
        return rgb(red, green, blue, 1.0f);
    }

    @Public
    public static Color rgb(final int red, final int green, final int blue, final float opacity) {
        // The integers are divided by 255 without clamping, so 255 gives 1.0 and 128 about 0.502.
        return color(red / 255.0f, green / 255.0f, blue / 255.0f, opacity);
    }

    /**
     * A color from its hue in degrees (any value, taken modulo 360), its saturation and its
     * brightness (each from 0 to 1), and its opacity. For example hue 120 with full saturation and
     * brightness is pure green.
     */
    @Public
    public static Color hsb(final float hue, final float saturation, final float brightness, final float opacity) {
        // The hue is wrapped into [0, 360) even when negative, then divided into six 60-degree
        // sectors. For example, hue -30 becomes 330, giving h 5.5, sector 5 and fraction 0.5.
        final float h = ((hue % 360.0f) + 360.0f) % 360.0f / 60.0f;
        final int sector = (int) h % 6;
        final float f = h - (int) h;
        // p is the floor set by saturation, q falls and t rises across the sector. For example,
        // hue 30 with saturation 1 and brightness 1 gives h 0.5, f 0.5, p 0 and t 0.5, which makes
        // color(1, 0.5, 0).
        final float p = brightness * (1.0f - saturation);
        final float q = brightness * (1.0f - saturation * f);
        final float t = brightness * (1.0f - saturation * (1.0f - f));
        switch (sector) {
            case 0: return color(brightness, t, p, opacity);
            case 1: return color(q, brightness, p, opacity);
            case 2: return color(p, brightness, t, opacity);
            case 3: return color(p, q, brightness, opacity);
            case 4: return color(t, p, brightness, opacity);
            // Sector 5 is the only value that reaches default.
            default: return color(brightness, p, q, opacity);
        }
    }

    /**
     * An opaque color from "#rgb", "#rrggbb", "0xrrggbb" or a CSS colour keyword (in any case);
     * "transparent" is clear. Anything else gives black, which is how callers tell an unknown name.
     */
    @Public
    public static Color web(final String color) {
        return web(color, 1.0f);
    }

    @Public
    public static Color web(final String color, final float opacity) {
        final int rgb = parseRGB(color);
        // "transparent" is not in NAMED, so it arrives here as -1. String.valueOf turns null into
        // "null", so a null name falls through to black.
        if (rgb < 0 && "transparent".equalsIgnoreCase(String.valueOf(color).trim())) {
            return get$TRANSPARENT();
        }
        // Splits 0xrrggbb into its bytes; for example, 0x123456 gives rgb(18, 52, 86). Unreadable
        // text gives black at the requested opacity.
        return rgb < 0 ? color(0.0f, 0.0f, 0.0f, opacity) : rgb(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff, opacity);
    }

    /**
     * The color as 0xrrggbb, or -1 when it cannot be read.
     */
    private static int parseRGB(final String color) {
        if (color == null) {
            return -1;
        }
        // Trimmed and lower-cased first, so " #FFF " and "0XFF00FF" are read and keywords match in
        // any case.
        final String s = color.trim().toLowerCase();
        // Without a "#" or "0x" prefix the text is looked up only as a keyword; bare hex digits
        // are not accepted.
        final String hex = s.startsWith("#") ? s.substring(1) : s.startsWith("0x") ? s.substring(2) : null;
        if (hex == null) {
            final Integer named = NAMED.get(s);
            return named == null ? -1 : named.intValue();
        }
        // Only 3 or 6 digits are accepted, so an eight-digit form with alpha gives -1.
        if (hex.length() != 3 && hex.length() != 6) {
            return -1;
        }
        int rgb = 0;
        for (int i = 0; i < hex.length(); i++) {
            final int digit = Character.digit(hex.charAt(i), 16);
            if (digit < 0) {
                return -1;
            }
            // Three-digit forms double each digit: "#f08" builds 0xff, then 0xff00, then 0xff0088.
            // Six-digit forms shift in four bits at a time. The result is at most 0xffffff, so it
            // never equals the -1 used for failure.
            rgb = hex.length() == 3 ? rgb << 8 | digit << 4 | digit : rgb << 4 | digit;
        }
        return rgb;
    }

    /**
     * The toolkit paint, cached per instance by impl_getPlatformPaint.
     */
    @ScriptPrivate
    @SourceName("platformPaint")
    private Object $platformPaint;

    /**
     * The toolkit's color, made on first use.
     */
    @Public
    public Object impl_getPlatformPaint() {
        // Created on the first call. When there is no toolkit it stays null, and creation is tried
        // again on the next call.
        if ($platformPaint == null) {
            final Toolkit tk = Toolkit.getToolkit();
            $platformPaint = tk != null ? tk.createPaint(this) : null;
        }
        return $platformPaint;
    }

    /**
     * Equal when the other Color has the same four components.
     */
    @Public
    public boolean equals(final Object other) {
        // The components are compared with float ==.
        if (other == this) {
            return true;
        }
        if (!(other instanceof Color)) {
            return false;
        }
        final Color that = (Color) other;
        return get$red() == that.get$red() && get$green() == that.get$green() && get$blue() == that.get$blue()
                && get$opacity() == that.get$opacity();
    }

    @Public
    public int hashCode() {
        // Mixes the bit patterns of the four components, in the order equals compares them, with
        // multiplier 31.
        int hash = Float.floatToIntBits(get$red());
        hash = 31 * hash + Float.floatToIntBits(get$green());
        hash = 31 * hash + Float.floatToIntBits(get$blue());
        return 31 * hash + Float.floatToIntBits(get$opacity());
    }

    @Public
    public String toString() {
        return "Color [red=" + get$red() + ", green=" + get$green() + ", blue=" + get$blue() + ", opacity=" + get$opacity() + "]";
    }
}
