/*
 * Stores four float sides as separately observable variables, each paired with a short flag word
 * and a slot number counted after FXBase's slots. Each typed setter checks its flags, then calls
 * its invalidate method once before and once after storing the value, then calls an overridable
 * onReplace hook. The generic get$, set$, invalidate$ and varChangeBits$ methods map a slot number
 * back to one side and hand any other slot to FXBase. Equality, hashing and the text form all read
 * the four getters.
 */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * The space kept inside the four sides of an area. Two Insets with the same sides are equal.
 */
@Public
public class Insets extends FXBase implements FXObject {

    /**
     * The value -1 marks the slot count as not yet computed; VCNT$() replaces it once and every
     * later call returns the cached count.
     */
    private static int VCNT$ = -1;

    /**
     * Slot numbers of the four sides, filled in by VCNT$() and passed to notifyDependents$ so
     * dependents can tell which side changed.
     */
    public static int VOFF$top;
    public static int VOFF$right;
    public static int VOFF$bottom;
    public static int VOFF$left;

    /**
     * The 4 variables take the slots after FXBase's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 4;
            // Example: if FXBase.VCNT$() returned 3, VCNT$ becomes 7 and top, right, bottom and
            // left get slots 3, 4, 5 and 6.
            VOFF$top = VCNT$ - 4;
            VOFF$right = VCNT$ - 3;
            VOFF$bottom = VCNT$ - 2;
            VOFF$left = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Runs when the class loads, so the VOFF$ fields hold their slots before any instance
        // reads them.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for top. Its low three bits hold the invalidation phase and start at 1. Bit 0x10
     * is turned on by the first set$top, and bit 0x200 makes set$top call restrictSet$ before
     * anything else.
     */
    public short VFLG$top = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("top")
    public float $top;

    public float get$top() {
        return $top;
    }

    public float set$top(final float value) {
        if ((VFLG$top & 0x200) != 0) {
            restrictSet$(VFLG$top);
        }
        final float oldValue$ = $top;
        final short flags$ = VFLG$top;
        // Bits 0x18 stay on after this call. The test below reads the flags saved before this
        // line, so the first set always notifies, even when the value equals the default 0. Later
        // sets notify only when the value really differs.
        VFLG$top |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Two-phase notice around the store: with the low bits at 1, phase 97 moves them to 6
            // and notifies with 65, then phase 94 moves them to 5 and notifies with 92.
            invalidate$top(97);
            $top = value;
            invalidate$top(94);
            onReplace$top(oldValue$, value);
        }
        // The low bits return to 1 whether or not a change happened, so the next set starts the
        // phase cycle again.
        VFLG$top = (short) (VFLG$top & ~7 | 1);
        return $top;
    }

    public void invalidate$top(final int phase$) {
        final int flags$ = VFLG$top & 7;
        // A phase runs only if it covers every current low bit. For example, with the bits at 6, a
        // second call with 97 is skipped, since 6 & 97 is 0.
        if ((flags$ & phase$) == flags$) {
            VFLG$top = (short) (VFLG$top & ~7 | phase$ >> 4);
            // Bits 0x22 are cleared from the phase before it is passed to dependents.
            notifyDependents$(VOFF$top, phase$ & ~0x22);
        }
    }

    /**
     * Called after each accepted change with the old and new value. It is empty here, so a
     * subclass can override it to react.
     */
    public void onReplace$top(final float oldValue, final float newValue) {
    }

    public short VFLG$right = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("right")
    public float $right;

    public float get$right() {
        return $right;
    }

    /**
     * Same flag cycle as set$top, run on VFLG$right and VOFF$right.
     */
    public float set$right(final float value) {
        if ((VFLG$right & 0x200) != 0) {
            restrictSet$(VFLG$right);
        }
        final float oldValue$ = $right;
        final short flags$ = VFLG$right;
        VFLG$right |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$right(97);
            $right = value;
            invalidate$right(94);
            onReplace$right(oldValue$, value);
        }
        VFLG$right = (short) (VFLG$right & ~7 | 1);
        return $right;
    }

    public void invalidate$right(final int phase$) {
        final int flags$ = VFLG$right & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$right = (short) (VFLG$right & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$right, phase$ & ~0x22);
        }
    }

    public void onReplace$right(final float oldValue, final float newValue) {
    }

    public short VFLG$bottom = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("bottom")
    public float $bottom;

    public float get$bottom() {
        return $bottom;
    }

    public float set$bottom(final float value) {
        if ((VFLG$bottom & 0x200) != 0) {
            restrictSet$(VFLG$bottom);
        }
        final float oldValue$ = $bottom;
        final short flags$ = VFLG$bottom;
        VFLG$bottom |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$bottom(97);
            $bottom = value;
            invalidate$bottom(94);
            onReplace$bottom(oldValue$, value);
        }
        VFLG$bottom = (short) (VFLG$bottom & ~7 | 1);
        return $bottom;
    }

    public void invalidate$bottom(final int phase$) {
        final int flags$ = VFLG$bottom & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$bottom = (short) (VFLG$bottom & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$bottom, phase$ & ~0x22);
        }
    }

    public void onReplace$bottom(final float oldValue, final float newValue) {
    }

    public short VFLG$left = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("left")
    public float $left;

    public float get$left() {
        return $left;
    }

    public float set$left(final float value) {
        if ((VFLG$left & 0x200) != 0) {
            restrictSet$(VFLG$left);
        }
        final float oldValue$ = $left;
        final short flags$ = VFLG$left;
        VFLG$left |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$left(97);
            $left = value;
            invalidate$left(94);
            onReplace$left(oldValue$, value);
        }
        VFLG$left = (short) (VFLG$left & ~7 | 1);
        return $left;
    }

    public void invalidate$left(final int phase$) {
        final int flags$ = VFLG$left & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$left = (short) (VFLG$left & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$left, phase$ & ~0x22);
        }
    }

    public void onReplace$left(final float oldValue, final float newValue) {
    }

    public Object get$(final int varNum) {
        // The slot is turned into an offset from the end of this class's block, so top is -4 and
        // left is -1. Any other slot, including FXBase's own, goes to the superclass.
        switch (varNum - VCNT$) {
            case -4:
                return Float.valueOf(get$top());
            case -3:
                return Float.valueOf(get$right());
            case -2:
                return Float.valueOf(get$bottom());
            case -1:
                return Float.valueOf(get$left());
            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -4:
                // The boxed value is converted with Util.objectToFloat and goes through the typed
                // setter, so flag checks and notices still run.
                set$top(Util.objectToFloat(value));
                return;
            case -3:
                set$right(Util.objectToFloat(value));
                return;
            case -2:
                set$bottom(Util.objectToFloat(value));
                return;
            case -1:
                set$left(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only varNum and phase$ matter for these scalar sides; the range arguments are used only when
     * forwarding to the superclass.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$top(phase$);
                return;
            case -3:
                invalidate$right(phase$);
                return;
            case -2:
                invalidate$bottom(phase$);
                return;
            case -1:
                invalidate$left(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                // Clears the given bits, then sets the others. For example, flags 0x19 with
                // clearBits 7 and setBits 2 give 0x1A. The stored short is returned widened to
                // int.
                return VFLG$top = (short) (VFLG$top & ~clearBits | setBits);
            case -3:
                return VFLG$right = (short) (VFLG$right & ~clearBits | setBits);
            case -2:
                return VFLG$bottom = (short) (VFLG$bottom & ~clearBits | setBits);
            case -1:
                return VFLG$left = (short) (VFLG$left & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds a fully initialized instance. The boolean form does not call initialize$ itself, so a
     * caller using it must do so.
     */
    public Insets() {
        this(false);
        initialize$(true);
    }

    public Insets(final boolean initVars$) {
        super(initVars$);
        // Makes sure the slot numbers exist before the instance is used; once the static block has
        // run, this is only a cached read.
        VCNT$();
    }

    /**
     * Equal when the other Insets has the same four sides.
     */
    @Public
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, and it lets a subclass instance equal an Insets with the
        // same sides.
        if (!(other instanceof Insets)) {
            return false;
        }
        final Insets that = (Insets) other;
        // Compares the four getters, not the flag words, so invalidation state never affects
        // equality.
        return get$top() == that.get$top() && get$right() == that.get$right()
                && get$bottom() == that.get$bottom() && get$left() == that.get$left();
    }

    @Public
    public int hashCode() {
        // Mixes the raw bits of each side in a multiply-by-31 chain, in the same order that equals
        // compares them.
        int hash = Float.floatToIntBits(get$top());
        hash = 31 * hash + Float.floatToIntBits(get$right());
        hash = 31 * hash + Float.floatToIntBits(get$bottom());
        return 31 * hash + Float.floatToIntBits(get$left());
    }

    @Public
    public String toString() {
        // Example: sides 1, 2, 3 and 4 print as Insets [top=1.0, right=2.0, bottom=3.0, left=4.0].
        return "Insets [top=" + get$top() + ", right=" + get$right() + ", bottom=" + get$bottom() + ", left=" + get$left() + "]";
    }
}
