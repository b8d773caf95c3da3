/*
 * Adds a float fieldOfView, default 30, to Camera, together with the flag word, slot offset and
 * number-based dispatch methods through which the runtime's generic get$, set$, invalidate$ and
 * varChangeBits$ calls reach it; in each switch every other variable number is passed on to
 * Camera.
 */
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Perspective projection: farther things look smaller. fieldOfView is the vertical viewing angle in
 * degrees.
 */
@Public
public class PerspectiveCamera extends Camera implements FXObject {
    private static int VCNT$ = -1;

    @Public
    @SourceName("fieldOfView")
    public float $fieldOfView;
    /**
     * The flag word starts at 1, with bit 0x10 clear, so the first set$fieldOfView runs the change
     * path even when the new value equals the current 0.0.
     */
    public short VFLG$fieldOfView = (short) 1;
    public static int VOFF$fieldOfView;
    public float get$fieldOfView() { return $fieldOfView; }
    public float set$fieldOfView(float value) {
        if ((VFLG$fieldOfView & 0x200) != 0) { restrictSet$(VFLG$fieldOfView); }
        float old = $fieldOfView; short flags = VFLG$fieldOfView; VFLG$fieldOfView |= 0x18;
        // A change invalidates twice around the store: phase 97 moves the low three flag bits to
        // 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65, then phase 94 moves them to 5 and
        // notifies with 92; onReplace$fieldOfView comes last, after the new value is visible.
        if (old != value || (flags & 0x10) == 0) { invalidate$fieldOfView(97); $fieldOfView = value; invalidate$fieldOfView(94); onReplace$fieldOfView(old, value); }
        VFLG$fieldOfView = (short) (VFLG$fieldOfView & ~7 | 1);
        return $fieldOfView;
    }
    public void invalidate$fieldOfView(int phase) {
        int state = VFLG$fieldOfView & 7;
        if ((state & phase) == state) {
            VFLG$fieldOfView = (short) (VFLG$fieldOfView & ~7 | phase >> 4);
            notifyDependents$(VOFF$fieldOfView, phase & ~0x22);
        }
    }
    public void onReplace$fieldOfView(float oldValue, float newValue) {}

    /**
     * Computed once: fieldOfView takes the last slot after Camera's variables, so varNum - VCNT$
     * == -1 selects it in each switch below; for example, if Camera.VCNT$() returned 5, VCNT$ is 6
     * and VOFF$fieldOfView is 5.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Camera.VCNT$() + 1;
            VOFF$fieldOfView = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                // The default of 30 goes through set$fieldOfView, so dependents are notified as
                // for any other set.
                case -1: set$fieldOfView(30.0F); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return new Float(get$fieldOfView());
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: set$fieldOfView(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$fieldOfView(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$fieldOfView = (short) (VFLG$fieldOfView & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public PerspectiveCamera() {
        this(false);
        initialize$(true);
    }

    public PerspectiveCamera(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
