/*
 * Describes a font by face name and point size, two observed variables whose changes only notify
 * dependents and draw nothing. Instances come from the constructors, from the lazily built
 * DEFAULT, or from font(), which builds a name out of family, weight and posture, then sets it
 * before applying defaults and completing. impl_getPlatformFont asks the toolkit's font loader for
 * a matching font on first use and keeps the result. equals and hashCode both depend only on name
 * and size. A nested script object exposes DEFAULT as slot 0 of its own.
 */
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tk.Toolkit;

/**
 * A font: the full name of a face (such as Verdana Bold) and a size in points. Two fonts with
 * the same name and size are equal.
 */
@Public
public class Font extends FXBase implements FXObject {

    private static int VCNT$ = -1;

    public static int VOFF$name;
    public static int VOFF$size;

    /**
     * The 2 variables take the slots after FXBase's, in declaration order.
     */
    public static int VCNT$() {
        // The -1 sentinel makes this run once. If FXBase.VCNT$() returned 10, VCNT$ becomes 12,
        // name takes slot 10 and size slot 11, which the dispatchers reach as -2 and -1.
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$name = VCNT$ - 2;
            VOFF$size = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Numbers the slots when the class loads, before the script object below is created or any
        // instance dispatches by slot.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The script object; dependents of DEFAULT (its variable 0) register on it.
     */
    public static Font$Script $script$javafx$scene$text$Font$ = new Font$Script(false);

    /**
     * The face a font without a name gets; the toolkit's font loader knows it.
     */
    private static final String DEFAULT_NAME = "SansSerif";

    /**
     * The initial 1 leaves bit 0x10 clear, so the first set$name runs the full change cycle even
     * for a null over the initial null.
     */
    public short VFLG$name = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("name")
    public String $name;

    public String get$name() {
        return $name;
    }

    /**
     * Compares with Checks.equals rather than ==, so an equal name in a different String instance
     * does not invalidate after the first set. Calls restrictSet$ first when bit 0x200 is set. The
     * state bits end at 1 either way.
     */
    public String set$name(final String value) {
        if ((VFLG$name & 0x200) != 0) {
            restrictSet$(VFLG$name);
        }
        final String oldValue$ = $name;
        final short flags$ = VFLG$name;
        VFLG$name |= 0x18;
        if (!Checks.equals(oldValue$, value) || (flags$ & 0x10) == 0) {
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue$, value);
        }
        VFLG$name = (short) (VFLG$name & ~7 | 1);
        return $name;
    }

    /**
     * Checks state and phase like the shape setters do, but only notifies dependents; a font marks
     * no node dirty itself.
     */
    public void invalidate$name(final int phase$) {
        final int flags$ = VFLG$name & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$name = (short) (VFLG$name & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$name, phase$ & ~0x22);
        }
    }

    public void onReplace$name(final String oldValue, final String newValue) {
    }

    public short VFLG$size = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("size")
    public float $size;

    public float get$size() {
        return $size;
    }

    /**
     * An unchanged size is skipped only after the first set; a NaN size always runs the cycle,
     * since NaN != NaN.
     */
    public float set$size(final float value) {
        if ((VFLG$size & 0x200) != 0) {
            restrictSet$(VFLG$size);
        }
        final float oldValue$ = $size;
        final short flags$ = VFLG$size;
        VFLG$size |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$size(97);
            $size = value;
            invalidate$size(94);
            onReplace$size(oldValue$, value);
        }
        VFLG$size = (short) (VFLG$size & ~7 | 1);
        return $size;
    }

    public void invalidate$size(final int phase$) {
        final int flags$ = VFLG$size & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$size = (short) (VFLG$size & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$size, phase$ & ~0x22);
        }
    }

    public void onReplace$size(final float oldValue, final float newValue) {
    }

    /**
     * Supplies the default face and 12 points for slots that varTestBits$ accepts; any other slot
     * falls back to FXBase.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 0x38, 0x08)) {
            switch (varNum - VCNT$) {
                case -2:
                    set$name(DEFAULT_NAME);
                    return;
                case -1:
                    set$size(12.0f);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Returns the name as stored and boxes the size with Float.valueOf; other numbers go to
     * FXBase.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$name();
            case -1:
                return Float.valueOf(get$size());
            default:
                return super.get$(varNum);
        }
    }

    /**
     * The value is cast to String for the name, so anything else throws ClassCastException; the
     * size goes through Util.objectToFloat.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$name((String) value);
                return;
            case -1:
                set$size(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$name(phase$);
                return;
            case -1:
                invalidate$size(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Applies clearBits before setBits, then stores and returns the result for the chosen
     * variable.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -1:
                return VFLG$size = (short) (VFLG$size & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Font() {
        this(false);
        initialize$(true);
    }

    /**
     * Only numbers the slots; the no-argument form follows with initialize$(true), and font() runs
     * its own steps instead.
     */
    public Font(final boolean initVars$) {
        super(initVars$);
        VCNT$();
    }

    @Public
    public static class Font$Script extends FXBase implements FXObject {

        /**
         * The script object has exactly one slot, 0, so get$ maps only that number to DEFAULT and
         * passes any other to FXBase.
         */
        public static final int VOFF$DEFAULT = 0;

        public static int VCNT$() {
            return 1;
        }

        public int count$() {
            return 1;
        }

        public Object get$(final int varNum) {
            return varNum == VOFF$DEFAULT ? get$DEFAULT() : super.get$(varNum);
        }

        public Font$Script(final boolean initVars$) {
            super(initVars$);
        }
    }

    @Static
    @Def
    @SourceName("DEFAULT")
    private static Font $DEFAULT;

    /**
     * The font used where none is given: the default face at 12 points.
     */
    public static Font get$DEFAULT() {
        // Built on first request and kept, so every later call returns the same instance.
        if ($DEFAULT == null) {
            $DEFAULT = new Font();
        }
        return $DEFAULT;
    }

    /**
     * The font of a family at a size, in its regular weight and posture.
     */
    @Public
    public static Font font(final String family, final float size) {
        return font(family, null, null, size);
    }

    @Public
    public static Font font(final String family, final FontWeight weight, final float size) {
        return font(family, weight, null, size);
    }

    @Public
    public static Font font(final String family, final FontPosture posture, final float size) {
        return font(family, null, posture, size);
    }

    /**
     * The font of a family in a weight and posture: its name is the family followed by the weight
     * unless it is REGULAR, then "Italic" for an ITALIC posture, as in "Verdana Bold Italic". A
     * null weight or posture counts as regular; a null family is the default face.
     */
    @Public
    public static Font font(final String family, final FontWeight weight, final FontPosture posture, final float size) {
        // A null family falls back to the default face. Each underscore-separated word of the
        // weight's toString is appended capitalised, so a weight printing as EXTRA_BOLD adds "
        // Extra Bold" and REGULAR or null adds nothing. Only ITALIC adds " Italic"; a null or
        // other posture adds nothing.
        final StringBuilder name = new StringBuilder(family != null ? family : DEFAULT_NAME);
        if (weight != null && weight != FontWeight.REGULAR) {
            for (String word : weight.toString().split("_")) {
                name.append(' ').append(word.charAt(0)).append(word.substring(1).toLowerCase());
            }
        }
        if (posture == FontPosture.ITALIC) {
            name.append(" Italic");
        }
        // Runs the steps in order: initVars$, set name and size, applyDefaults$ and then
        // complete$. The name and size are therefore set by the time the defaults are applied.
        final Font font = new Font(true);
        font.initVars$();
        font.set$name(name.toString());
        font.set$size(size);
        font.applyDefaults$();
        font.complete$();
        return font;
    }

    @ScriptPrivate
    @SourceName("impl_font")
    private Object $impl_font;

    /**
     * The toolkit's font for this name and size, looked up on first use.
     */
    @Public
    public Object impl_getPlatformFont() {
        // Keeps the first non-null result and returns it from then on. Without a toolkit the field
        // stays null, so each call tries again.
        if ($impl_font == null) {
            final Toolkit tk = Toolkit.getToolkit();
            $impl_font = tk != null ? tk.getFontLoader().getPlatformFont(get$name(), get$size()) : null;
        }
        return $impl_font;
    }

    /**
     * Equal when the other Font has the same name and size.
     */
    @Public
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Font)) {
            return false;
        }
        final Font that = (Font) other;
        // Names are compared with Checks.equals, so two null names match, and sizes with ==.
        return Checks.equals(get$name(), that.get$name()) && get$size() == that.get$size();
    }

    @Public
    public int hashCode() {
        // Combines the name's hash (0 when null) times 31 with the raw bits of the size; Verdana
        // at 12 gives 31 * "Verdana".hashCode() + Float.floatToIntBits(12f).
        return 31 * (get$name() != null ? get$name().hashCode() : 0) + Float.floatToIntBits(get$size());
    }

    @Public
    public String toString() {
        return "Font [name=" + get$name() + ", size=" + get$size() + "]";
    }
}
