/*
 * Holds a rectangle's minX, minY, width and height as observable float variables, each with its
 * own flag word and a slot placed after FXBase's slots. Setting a field runs a guarded two-phase
 * invalidate around the store, which tells dependents by slot number, then calls an empty
 * onReplace hook. The slot-based accessors map slots back to the four fields and defer all other
 * slots to FXBase. The right and bottom edges are derived on each call from the stored fields and
 * have no slot or flag word of their own.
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
 * A rectangle given by its upper left corner and its size, such as the part of an image a view shows.
 */
@Public
public class Rectangle2D extends FXBase implements FXObject {

    /**
     * -1 until VCNT$() first computes the slot total; the total is cached after that.
     */
    private static int VCNT$ = -1;

    /**
     * Slot numbers given to notifyDependents$; they are valid once VCNT$() has run, which the
     * static block below ensures.
     */
    public static int VOFF$minX;
    public static int VOFF$minY;
    public static int VOFF$width;
    public static int VOFF$height;

    /**
     * The 4 variables take the slots after FXBase's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 4;
            // Example: with 3 inherited slots, the total is 7 and minX, minY, width and height get
            // slots 3, 4, 5 and 6.
            VOFF$minX = VCNT$ - 4;
            VOFF$minY = VCNT$ - 3;
            VOFF$width = VCNT$ - 2;
            VOFF$height = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Computes the slots at class load, so they exist before any constructor or notice.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for minX: the low three bits track the phase and start at 1, 0x10 records that a
     * set has happened, and 0x200 makes the setter call restrictSet$ first.
     */
    public short VFLG$minX = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("minX")
    public float $minX;

    public float get$minX() {
        return $minX;
    }

    public float set$minX(final float value) {
        if ((VFLG$minX & 0x200) != 0) {
            restrictSet$(VFLG$minX);
        }
        final float oldValue$ = $minX;
        final short flags$ = VFLG$minX;
        // Because the test below uses the flags saved before this line, the very first set
        // notifies even when the value is 0, and later sets with an equal value return without
        // notices or the hook.
        VFLG$minX |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Dependents are told once before the store (phase 97, the phase bits go from 1 to 6)
            // and once after it (phase 94, the bits go from 6 to 5).
            invalidate$minX(97);
            $minX = value;
            invalidate$minX(94);
            onReplace$minX(oldValue$, value);
        }
        // Resets the phase bits to 1 so that a later set can invalidate again.
        VFLG$minX = (short) (VFLG$minX & ~7 | 1);
        return $minX;
    }

    public void invalidate$minX(final int phase$) {
        final int flags$ = VFLG$minX & 7;
        // A call whose phase does not cover the current bits is ignored. For example, at 6 a
        // repeated 97 is dropped because 6 & 97 is 0.
        if ((flags$ & phase$) == flags$) {
            VFLG$minX = (short) (VFLG$minX & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$minX, phase$ & ~0x22);
        }
    }

    /**
     * Empty override point, called only after an accepted change to minX.
     */
    public void onReplace$minX(final float oldValue, final float newValue) {
    }

    public short VFLG$minY = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("minY")
    public float $minY;

    public float get$minY() {
        return $minY;
    }

    public float set$minY(final float value) {
        if ((VFLG$minY & 0x200) != 0) {
            restrictSet$(VFLG$minY);
        }
        final float oldValue$ = $minY;
        final short flags$ = VFLG$minY;
        VFLG$minY |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$minY(97);
            $minY = value;
            invalidate$minY(94);
            onReplace$minY(oldValue$, value);
        }
        VFLG$minY = (short) (VFLG$minY & ~7 | 1);
        return $minY;
    }

    public void invalidate$minY(final int phase$) {
        final int flags$ = VFLG$minY & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$minY = (short) (VFLG$minY & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$minY, phase$ & ~0x22);
        }
    }

    public void onReplace$minY(final float oldValue, final float newValue) {
    }

    public short VFLG$width = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("width")
    public float $width;

    public float get$width() {
        return $width;
    }

    /**
     * Width is stored as given; nothing here checks its sign, so get$maxX can come out smaller
     * than minX.
     */
    public float set$width(final float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        final float oldValue$ = $width;
        final short flags$ = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue$, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(final int phase$) {
        final int flags$ = VFLG$width & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$width = (short) (VFLG$width & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$width, phase$ & ~0x22);
        }
    }

    public void onReplace$width(final float oldValue, final float newValue) {
    }

    public short VFLG$height = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("height")
    public float $height;

    public float get$height() {
        return $height;
    }

    public float set$height(final float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        final float oldValue$ = $height;
        final short flags$ = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue$, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(final int phase$) {
        final int flags$ = VFLG$height & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$height = (short) (VFLG$height & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$height, phase$ & ~0x22);
        }
    }

    public void onReplace$height(final float oldValue, final float newValue) {
    }

    public Object get$(final int varNum) {
        // The slot minus VCNT$ gives -4 to -1 for minX, minY, width and height; any other slot is
        // the superclass's.
        switch (varNum - VCNT$) {
            case -4:
                return Float.valueOf(get$minX());
            case -3:
                return Float.valueOf(get$minY());
            case -2:
                return Float.valueOf(get$width());
            case -1:
                return Float.valueOf(get$height());
            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -4:
                // Util.objectToFloat converts the boxed value, and the typed setter then runs its
                // flag checks and notices.
                set$minX(Util.objectToFloat(value));
                return;
            case -3:
                set$minY(Util.objectToFloat(value));
                return;
            case -2:
                set$width(Util.objectToFloat(value));
                return;
            case -1:
                set$height(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * For these scalar fields only the slot and phase are used; the range arguments go only to the
     * superclass.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$minX(phase$);
                return;
            case -3:
                invalidate$minY(phase$);
                return;
            case -2:
                invalidate$width(phase$);
                return;
            case -1:
                invalidate$height(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Rewrites one flag word as (flags & ~clearBits) | setBits and returns the result; for
     * example, 0x19 with clearBits 0x10 gives 0x09.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$minX = (short) (VFLG$minX & ~clearBits | setBits);
            case -3:
                return VFLG$minY = (short) (VFLG$minY & ~clearBits | setBits);
            case -2:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -1:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Calls initialize$(true) after the plain construction; Rectangle2D(boolean) does not.
     */
    public Rectangle2D() {
        this(false);
        initialize$(true);
    }

    public Rectangle2D(final boolean initVars$) {
        super(initVars$);
        VCNT$();
    }

    /**
     * The right edge, minX plus width.
     */
    @Public
    public float get$maxX() {
        // Example: minX 10 and width 5 give 15. The value is computed on each call, so it tracks
        // later changes to either field, and dependents are told only through the minX and width
        // slots.
        return get$minX() + get$width();
    }

    /**
     * The bottom edge, minY plus height.
     */
    @Public
    public float get$maxY() {
        // Example: minY 20 and height 8 give 28; like get$maxX, it is recomputed on each call and
        // is not stored.
        return get$minY() + get$height();
    }
}
