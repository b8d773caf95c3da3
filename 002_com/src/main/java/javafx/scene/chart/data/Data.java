package javafx.scene.chart.data;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.paint.Paint;

/**
 * One item of a chart series. Each chart's own Data class binds xDataValue and yDataValue to its
 * typed values (a number, a category); the charts read them through these two. A change of any of
 * the three is told to the dependents of that variable, so the series holding the item hears it.
 */
@Public
public class Data extends FXBase implements FXObject {
    private static int VCNT$ = -1;

    /** The value along the x (or category) axis, as the chart's axis takes it. */
    @Protected
    @SourceName("xDataValue")
    public Object $xDataValue;
    public short VFLG$xDataValue = (short) 1;
    public static int VOFF$xDataValue;
    public Object get$xDataValue() { return $xDataValue; }
    public Object set$xDataValue(Object value) {
        if ((VFLG$xDataValue & 0x200) != 0) { restrictSet$(VFLG$xDataValue); }
        Object old = $xDataValue; short flags = VFLG$xDataValue; VFLG$xDataValue |= 0x18;
        // old != value compares references, so an equal but distinct object still counts as a
        // change and is told to dependents. x and y have no onReplace hook.
        if (old != value || (flags & 0x10) == 0) { invalidate$xDataValue(97); $xDataValue = value; invalidate$xDataValue(94); }
        VFLG$xDataValue = (short) (VFLG$xDataValue & ~7 | 1);
        return $xDataValue;
    }
    public void invalidate$xDataValue(int phase) {
        // a subclass binds the value to its own, and tells every change of it through here
        notifyDependents$(VOFF$xDataValue, phase & ~0x22);
    }

    /** The value along the y (or value) axis. */
    @Protected
    @SourceName("yDataValue")
    public Object $yDataValue;
    public short VFLG$yDataValue = (short) 1;
    public static int VOFF$yDataValue;
    public Object get$yDataValue() { return $yDataValue; }
    public Object set$yDataValue(Object value) {
        if ((VFLG$yDataValue & 0x200) != 0) { restrictSet$(VFLG$yDataValue); }
        Object old = $yDataValue; short flags = VFLG$yDataValue; VFLG$yDataValue |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$yDataValue(97); $yDataValue = value; invalidate$yDataValue(94); }
        VFLG$yDataValue = (short) (VFLG$yDataValue & ~7 | 1);
        return $yDataValue;
    }
    public void invalidate$yDataValue(int phase) {
        // a subclass binds the value to its own, and tells every change of it through here
        notifyDependents$(VOFF$yDataValue, phase & ~0x22);
    }

    /** The paint of this item; null takes the series' (or the chart's palette) paint. */
    @Public
    @SourceName("fill")
    public Paint $fill;
    public short VFLG$fill = (short) 1;
    public static int VOFF$fill;
    public Paint get$fill() { return $fill; }
    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) { restrictSet$(VFLG$fill); }
        Paint old = $fill; short flags = VFLG$fill; VFLG$fill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$fill(97); $fill = value; invalidate$fill(94); onReplace$fill(old, value); }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }
    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        // Invalidation goes on only when the current state bits all lie within phase. For example,
        // state 1 passes 97, which then moves the state to 6.
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            // Bits 0x20 and 0x02 are cleared before dependents hear the phase, so 97 goes out as
            // 65 and 94 as 92.
            notifyDependents$(VOFF$fill, phase & ~0x22);
        }
    }
    public void onReplace$fill(Paint oldValue, Paint newValue) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Three slots follow FXBase's, in the order xDataValue, yDataValue, fill. The switches
            // below count back from VCNT$ in the same order (-3, -2, -1), so these two orders must
            // agree.
            int count = VCNT$ = FXBase.VCNT$() + 3;
            VOFF$xDataValue = count - 3;
            VOFF$yDataValue = count - 2;
            VOFF$fill = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$xDataValue();
            case -2: return get$yDataValue();
            case -1: return get$fill();
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$xDataValue(value); return;
            case -2: set$yDataValue(value); return;
            // A value that is not a Paint fails the cast with a ClassCastException.
            case -1: set$fill((Paint) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$xDataValue(phase); return;
            case -2: invalidate$yDataValue(phase); return;
            case -1: invalidate$fill(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$xDataValue = (short) (VFLG$xDataValue & ~clearBits | setBits);
            case -2: return VFLG$yDataValue = (short) (VFLG$yDataValue & ~clearBits | setBits);
            case -1: return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Data() {
        // The no-arg constructor builds through the boolean one, then calls initialize$(true).
        this(false);
        initialize$(true);
    }

    public Data(boolean dummy) {
        super(dummy);
        // Calling VCNT$() here ensures the slot numbers are set before any switch compares against
        // them.
        VCNT$();
    }
}
