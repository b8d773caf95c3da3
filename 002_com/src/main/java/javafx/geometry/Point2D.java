/*
 * Holds an x and a y float as observable variables, each with a flag word and a slot placed right
 * after FXBase's slots. A typed setter stores the value between two invalidate calls that notify
 * dependents by slot, then calls its onReplace hook. The slot-based get$, set$, invalidate$ and
 * varChangeBits$ methods route the two slots to x or y and send every other slot to FXBase.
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
 * A point in two dimensions.
 */
@Public
public class Point2D extends FXBase implements FXObject {

    /**
     * Stays at -1 until VCNT$() first runs, then holds the cached slot total.
     */
    private static int VCNT$ = -1;

    public static int VOFF$x;
    public static int VOFF$y;

    /**
     * The 2 variables take the slots after FXBase's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            // Example: with 3 inherited slots, the total is 5, x is slot 3 and y is slot 4.
            VOFF$x = VCNT$ - 2;
            VOFF$y = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Fills in the slots at class load, before any instance exists.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Starts with the low phase bits at 1. Bit 0x10 is added by the first set$x, and 0x200 routes
     * a set through restrictSet$.
     */
    public short VFLG$x = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("x")
    public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(final float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        final float oldValue$ = $x;
        final short flags$ = VFLG$x;
        VFLG$x |= 0x18;
        // The first set always goes through, because 0x10 was not yet on in the saved flags; after
        // that, an equal value skips the notices and the hook.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue$, value);
        }
        // Resets the phase bits to 1 on every path, ready for the next set.
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(final int phase$) {
        final int flags$ = VFLG$x & 7;
        // Skips the notice unless the phase covers all current low bits, which keeps one phase
        // from firing twice in a row.
        if ((flags$ & phase$) == flags$) {
            VFLG$x = (short) (VFLG$x & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$x, phase$ & ~0x22);
        }
    }

    public void onReplace$x(final float oldValue, final float newValue) {
    }

    public short VFLG$y = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("y")
    public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(final float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        final float oldValue$ = $y;
        final short flags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue$, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(final int phase$) {
        final int flags$ = VFLG$y & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$y = (short) (VFLG$y & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$y, phase$ & ~0x22);
        }
    }

    public void onReplace$y(final float oldValue, final float newValue) {
    }

    /**
     * Offset -2 is x and -1 is y; any other slot belongs to the superclass.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return Float.valueOf(get$x());
            case -1:
                return Float.valueOf(get$y());
            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$x(Util.objectToFloat(value));
                return;
            case -1:
                set$y(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$x(phase$);
                return;
            case -1:
                invalidate$y(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Replaces the chosen flag word with (flags & ~clearBits) | setBits and returns that new word.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -1:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Calls initialize$ after the plain construction; Point2D(boolean) leaves that step to its
     * caller.
     */
    public Point2D() {
        this(false);
        initialize$(true);
    }

    public Point2D(final boolean initVars$) {
        super(initVars$);
        VCNT$();
    }
}
