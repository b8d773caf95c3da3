/*
 * Adds one float variable, pieThickness, to PieChart, and gives the slanted look through two
 * package methods: tilt returns a fixed 0.5 and thickness returns the current pieThickness.
 * set$pieThickness stores the value and notifies dependents. The numbered get$, set$, invalidate$
 * and varChangeBits$ pass pieThickness's number to its own members and every other number to
 * PieChart. They compare against the static VCNT$, so VCNT$() must have run first, which the
 * boolean constructor does.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A pie chart seen at a slant: the pie is drawn half as high as wide, and each slice shows its
 * side pieThickness deep below it.
 */
@Public
public class PieChart3D extends PieChart implements FXObject {
    private static int VCNT$ = -1;

    /** How deep the sides of the slices are. */
    @Public
    @SourceName("pieThickness")
    public float $pieThickness;
    public short VFLG$pieThickness = (short) 1;
    public static int VOFF$pieThickness;
    public float get$pieThickness() { return $pieThickness; }
    public float set$pieThickness(float value) {
        if ((VFLG$pieThickness & 0x200) != 0) { restrictSet$(VFLG$pieThickness); }
        float old = $pieThickness; short flags = VFLG$pieThickness; VFLG$pieThickness |= 0x18;
        // The body runs when the value differs or when bit 0x10 was clear before this call, so the
        // first set always stores and notifies even an equal value. Invalidation is called once
        // before the store and once after it.
        if (old != value || (flags & 0x10) == 0) { invalidate$pieThickness(97); $pieThickness = value; invalidate$pieThickness(94); onReplace$pieThickness(old, value); }
        VFLG$pieThickness = (short) (VFLG$pieThickness & ~7 | 1);
        return $pieThickness;
    }
    public void invalidate$pieThickness(int phase) {
        int state = VFLG$pieThickness & 7;
        if ((state & phase) == state) {
            VFLG$pieThickness = (short) (VFLG$pieThickness & ~7 | phase >> 4);
            notifyDependents$(VOFF$pieThickness, phase & ~0x22);
            // Of the two calls in set$pieThickness, only the second reaches this line: 94 has bit
            // 8 and 97 does not, so the style changes once per stored value.
            if ((phase & 8) == 8) { styleChanged(); }
        }
    }
    public void onReplace$pieThickness(float oldValue, float newValue) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // pieThickness takes the next slot after PieChart's variables, so its number is the
            // last one, VCNT$ minus 1.
            int count = VCNT$ = PieChart.VCNT$() + 1;
            VOFF$pieThickness = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8) && varNum == VOFF$pieThickness) {
            set$pieThickness(10.0f);
            return;
        }
        super.applyDefaults$(varNum);
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return Float.valueOf(get$pieThickness());
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: set$pieThickness(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$pieThickness(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$pieThickness = (short) (VFLG$pieThickness & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public PieChart3D() {
        this(false);
        initialize$(true);
    }

    public PieChart3D(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    float tilt() {
        return 0.5f;
    }

    float thickness() {
        return get$pieThickness();
    }
}
