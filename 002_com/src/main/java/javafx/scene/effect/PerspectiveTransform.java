/*
 * Defines a scene-graph effect that forwards eight float corner coordinates (ulx through lly) and
 * an input effect to a com.sun.scenario.effect.PerspectiveTransform held in $xform. Each of the
 * ten variables has a numbered slot after the parent's slots, and the generic get$, set$,
 * invalidate$ and varChangeBits$ methods dispatch on varNum - VCNT$, passing other numbers to
 * Effect. A setter updates the variable's flag word, notifies dependents in two phases, then runs
 * an onReplace hook. The hooks push data to $xform through updateXform or setInput and then call
 * impl_effectBoundsChanged. applyDefaults$ creates $xform and zeroes each corner, and null checks
 * let the hooks run before $xform exists.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public public class PerspectiveTransform extends Effect implements FXObject {

    /**
     * Total slot count for this class, parent's slots included; -1 means VCNT$() has not yet
     * computed it.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers, assigned only inside VCNT$(); each reads 0 until that first call.
     */
    public static int VOFF$xform;
    public static int VOFF$input;
    public static int VOFF$ulx;
    public static int VOFF$uly;
    public static int VOFF$urx;
    public static int VOFF$ury;
    public static int VOFF$lrx;
    public static int VOFF$lry;
    public static int VOFF$llx;
    public static int VOFF$lly;

    /**
     * Per-variable flag words whose low three bits hold a state that the invalidate methods test.
     * 513 is 0x201: state 1 plus bit 0x200, which is the bit the setters test before calling
     * restrictSet$. The others start at 65, which is 0x41: state 1 plus bit 0x40, which
     * invalidation checks before reading a value back.
     */
    private short VFLG$xform = 513;
    public short VFLG$input = 65;
    public short VFLG$ulx = 65;
    public short VFLG$uly = 65;
    public short VFLG$urx = 65;
    public short VFLG$ury = 65;
    public short VFLG$lrx = 65;
    public short VFLG$lry = 65;
    public short VFLG$llx = 65;
    public short VFLG$lly = 65;

    /**
     * Backing effect that does the mapping; it stays null until applyDefaults$ handles slot -10.
     */
    @Def
    @ScriptPrivate
    @SourceName("xform")
    private com.sun.scenario.effect.PerspectiveTransform $xform;

    @Public
    @SourceName("input")
    public Effect $input;

    /**
     * Writing this public field directly skips set$ulx, so no dependents are notified and $xform
     * is not updated.
     */
    @Public
    @SourceName("ulx")
    public float $ulx;

    @Public
    @SourceName("uly")
    public float $uly;

    @Public
    @SourceName("urx")
    public float $urx;

    @Public
    @SourceName("ury")
    public float $ury;

    @Public
    @SourceName("lrx")
    public float $lrx;

    @Public
    @SourceName("lry")
    public float $lry;

    @Public
    @SourceName("llx")
    public float $llx;

    @Public
    @SourceName("lly")
    public float $lly;

    public static int VCNT$() {
        // this class's ten slots follow the parent's slots
        if (VCNT$ == -1) {
            // Example: if Effect.VCNT$() returns 5, count is 15, xform gets slot 5 and lly slot
            // 14, so varNum - VCNT$ runs from -10 to -1 for this class's slots.
            int count = VCNT$ = Effect.VCNT$() + 10;
            VOFF$xform = count - 10;
            VOFF$input = count - 9;
            VOFF$ulx = count - 8;
            VOFF$uly = count - 7;
            VOFF$urx = count - 6;
            VOFF$ury = count - 5;
            VOFF$lrx = count - 4;
            VOFF$lry = count - 3;
            VOFF$llx = count - 2;
            VOFF$lly = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the static count, so callers holding an object get the slot count of its
     * class.
     */
    public int count$() {
        return VCNT$();
    }

    private com.sun.scenario.effect.PerspectiveTransform get$xform() {
        return $xform;
    }

    public Effect get$input() {
        return $input;
    }

    /**
     * Stores a new input and, when the value changed or the variable was never set before, runs
     * invalidation around the store and then onReplace$input.
     */
    public Effect set$input(Effect varValue) {
        // restrictSet$ is consulted only when bit 0x200 is set; VFLG$input starts at 65, so by
        // default this branch is skipped.
        if ((VFLG$input & 0x200) != 0) {
            restrictSet$(VFLG$input);
        }
        Effect varOldValue = $input;
        short oldFlags = VFLG$input;
        // Bits 0x18 are set before the comparison, but the test uses oldFlags, so a variable that
        // was never set still takes the branch once.
        VFLG$input |= 0x18;
        // Reference comparison: assigning the same Effect object again does nothing after the
        // first set, and assigning an equal but distinct object still fires.
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            // Phase 97 runs before the store and phase 94 after it, so dependents are told first
            // that a change is coming and then that it has happened.
            invalidate$input(97);
            $input = varValue;
            invalidate$input(94);
            onReplace$input(varOldValue, varValue);
        }
        // Whatever the invalidations left in the state bits, the setter ends with state 1, the
        // value that lets the next phase-97 invalidation pass.
        VFLG$input = (short) (VFLG$input & ~7 | 1);
        return $input;
    }

    /**
     * Acts only when the current state's bits are a subset of the phase's bits. It then sets the
     * state to phase >> 4 and notifies dependents with the phase minus bits 0x22.
     */
    public void invalidate$input(int phase) {
        int state = VFLG$input & 7;
        // Trace: state 1 with phase 97 passes (1 & 97 = 1) and becomes 6, and state 6 with phase
        // 94 passes (6 & 94 = 6) and becomes 5. A second phase 97 at state 6 fails (6 & 97 = 0),
        // which stops repeat notices while a set is in progress.
        if ((state & phase) == state) {
            VFLG$input = (short) (VFLG$input & ~7 | phase >> 4);
            // For phase 97 this gives 65, and for phase 94 it gives 92.
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$input, varBits);
            // Only the after-store phase has bit 8, so the value is read back after the store and
            // only while bit 0x40 is set; the result is discarded.
            if ((varBits & 8) == 8 && (VFLG$input & 0x40) == 64) {
                get$input();
            }
        }
    }

    /**
     * Reconnects the backing effect to the new input's implementation, then reports that bounds
     * may have changed.
     */
    public void onReplace$input(Effect oldInput, Effect newInput) {
        // A null input passes null to setInput, so the backing effect is cleared rather than left
        // on the old input.
        com.sun.scenario.effect.Effect effect = get$input() != null ? get$input().impl_getImpl() : null;
        // Skipped when $xform is not yet created; applyDefaults$ later calls this hook again for
        // slot -9.
        if (get$xform() != null) {
            get$xform().setInput(effect);
        }
        impl_effectBoundsChanged();
    }

    public float get$ulx() {
        return $ulx;
    }

    /**
     * Same steps as set$input, using float comparison. Setting NaN always fires because NaN !=
     * NaN, and swapping 0.0F for -0.0F never does because they compare equal.
     */
    public float set$ulx(float varValue) {
        if ((VFLG$ulx & 0x200) != 0) {
            restrictSet$(VFLG$ulx);
        }
        float varOldValue = $ulx;
        short oldFlags = VFLG$ulx;
        VFLG$ulx |= 0x18;
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            invalidate$ulx(97);
            $ulx = varValue;
            invalidate$ulx(94);
            onReplace$ulx(varOldValue, varValue);
        }
        VFLG$ulx = (short) (VFLG$ulx & ~7 | 1);
        return $ulx;
    }

    /**
     * Same state test and two-phase notification as invalidate$input, but on this variable's slot
     * and flags.
     */
    public void invalidate$ulx(int phase) {
        int state = VFLG$ulx & 7;
        if ((state & phase) == state) {
            VFLG$ulx = (short) (VFLG$ulx & ~7 | phase >> 4);
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$ulx, varBits);
            if ((varBits & 8) == 8 && (VFLG$ulx & 0x40) == 64) {
                get$ulx();
            }
        }
    }

    /**
     * Any one corner change rebuilds the whole quad mapping from all eight current values.
     */
    public void onReplace$ulx(float oldUlx, float newUlx) {
        updateXform();
    }

    public float get$uly() {
        return $uly;
    }

    /**
     * Follows set$ulx step for step; only the flag word, field and hook differ.
     */
    public float set$uly(float varValue) {
        if ((VFLG$uly & 0x200) != 0) {
            restrictSet$(VFLG$uly);
        }
        float varOldValue = $uly;
        short oldFlags = VFLG$uly;
        VFLG$uly |= 0x18;
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            invalidate$uly(97);
            $uly = varValue;
            invalidate$uly(94);
            onReplace$uly(varOldValue, varValue);
        }
        VFLG$uly = (short) (VFLG$uly & ~7 | 1);
        return $uly;
    }

    public void invalidate$uly(int phase) {
        int state = VFLG$uly & 7;
        if ((state & phase) == state) {
            VFLG$uly = (short) (VFLG$uly & ~7 | phase >> 4);
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$uly, varBits);
            if ((varBits & 8) == 8 && (VFLG$uly & 0x40) == 64) {
                get$uly();
            }
        }
    }

    public void onReplace$uly(float oldUly, float newUly) {
        updateXform();
    }

    public float get$urx() {
        return $urx;
    }

    /**
     * Same pattern as set$ulx for this coordinate.
     */
    public float set$urx(float varValue) {
        if ((VFLG$urx & 0x200) != 0) {
            restrictSet$(VFLG$urx);
        }
        float varOldValue = $urx;
        short oldFlags = VFLG$urx;
        VFLG$urx |= 0x18;
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            invalidate$urx(97);
            $urx = varValue;
            invalidate$urx(94);
            onReplace$urx(varOldValue, varValue);
        }
        VFLG$urx = (short) (VFLG$urx & ~7 | 1);
        return $urx;
    }

    public void invalidate$urx(int phase) {
        int state = VFLG$urx & 7;
        if ((state & phase) == state) {
            VFLG$urx = (short) (VFLG$urx & ~7 | phase >> 4);
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$urx, varBits);
            if ((varBits & 8) == 8 && (VFLG$urx & 0x40) == 64) {
                get$urx();
            }
        }
    }

    public void onReplace$urx(float oldUrx, float newUrx) {
        updateXform();
    }

    public float get$ury() {
        return $ury;
    }

    public float set$ury(float varValue) {
        if ((VFLG$ury & 0x200) != 0) {
            restrictSet$(VFLG$ury);
        }
        float varOldValue = $ury;
        short oldFlags = VFLG$ury;
        VFLG$ury |= 0x18;
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            invalidate$ury(97);
            $ury = varValue;
            invalidate$ury(94);
            onReplace$ury(varOldValue, varValue);
        }
        VFLG$ury = (short) (VFLG$ury & ~7 | 1);
        return $ury;
    }

    public void invalidate$ury(int phase) {
        int state = VFLG$ury & 7;
        if ((state & phase) == state) {
            VFLG$ury = (short) (VFLG$ury & ~7 | phase >> 4);
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$ury, varBits);
            if ((varBits & 8) == 8 && (VFLG$ury & 0x40) == 64) {
                get$ury();
            }
        }
    }

    public void onReplace$ury(float oldUry, float newUry) {
        updateXform();
    }

    public float get$lrx() {
        return $lrx;
    }

    /**
     * Same pattern as set$ulx for this coordinate.
     */
    public float set$lrx(float varValue) {
        if ((VFLG$lrx & 0x200) != 0) {
            restrictSet$(VFLG$lrx);
        }
        float varOldValue = $lrx;
        short oldFlags = VFLG$lrx;
        VFLG$lrx |= 0x18;
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            invalidate$lrx(97);
            $lrx = varValue;
            invalidate$lrx(94);
            onReplace$lrx(varOldValue, varValue);
        }
        VFLG$lrx = (short) (VFLG$lrx & ~7 | 1);
        return $lrx;
    }

    public void invalidate$lrx(int phase) {
        int state = VFLG$lrx & 7;
        if ((state & phase) == state) {
            VFLG$lrx = (short) (VFLG$lrx & ~7 | phase >> 4);
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$lrx, varBits);
            if ((varBits & 8) == 8 && (VFLG$lrx & 0x40) == 64) {
                get$lrx();
            }
        }
    }

    public void onReplace$lrx(float oldLrx, float newLrx) {
        updateXform();
    }

    public float get$lry() {
        return $lry;
    }

    public float set$lry(float varValue) {
        if ((VFLG$lry & 0x200) != 0) {
            restrictSet$(VFLG$lry);
        }
        float varOldValue = $lry;
        short oldFlags = VFLG$lry;
        VFLG$lry |= 0x18;
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            invalidate$lry(97);
            $lry = varValue;
            invalidate$lry(94);
            onReplace$lry(varOldValue, varValue);
        }
        VFLG$lry = (short) (VFLG$lry & ~7 | 1);
        return $lry;
    }

    public void invalidate$lry(int phase) {
        int state = VFLG$lry & 7;
        if ((state & phase) == state) {
            VFLG$lry = (short) (VFLG$lry & ~7 | phase >> 4);
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$lry, varBits);
            if ((varBits & 8) == 8 && (VFLG$lry & 0x40) == 64) {
                get$lry();
            }
        }
    }

    public void onReplace$lry(float oldLry, float newLry) {
        updateXform();
    }

    public float get$llx() {
        return $llx;
    }

    /**
     * Same pattern as set$ulx for this coordinate.
     */
    public float set$llx(float varValue) {
        if ((VFLG$llx & 0x200) != 0) {
            restrictSet$(VFLG$llx);
        }
        float varOldValue = $llx;
        short oldFlags = VFLG$llx;
        VFLG$llx |= 0x18;
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            invalidate$llx(97);
            $llx = varValue;
            invalidate$llx(94);
            onReplace$llx(varOldValue, varValue);
        }
        VFLG$llx = (short) (VFLG$llx & ~7 | 1);
        return $llx;
    }

    public void invalidate$llx(int phase) {
        int state = VFLG$llx & 7;
        if ((state & phase) == state) {
            VFLG$llx = (short) (VFLG$llx & ~7 | phase >> 4);
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$llx, varBits);
            if ((varBits & 8) == 8 && (VFLG$llx & 0x40) == 64) {
                get$llx();
            }
        }
    }

    public void onReplace$llx(float oldLlx, float newLlx) {
        updateXform();
    }

    public float get$lly() {
        return $lly;
    }

    /**
     * Same pattern as set$ulx; lly holds the last slot, VCNT$ - 1.
     */
    public float set$lly(float varValue) {
        if ((VFLG$lly & 0x200) != 0) {
            restrictSet$(VFLG$lly);
        }
        float varOldValue = $lly;
        short oldFlags = VFLG$lly;
        VFLG$lly |= 0x18;
        if (varOldValue != varValue || (oldFlags & 0x10) == 0) {
            invalidate$lly(97);
            $lly = varValue;
            invalidate$lly(94);
            onReplace$lly(varOldValue, varValue);
        }
        VFLG$lly = (short) (VFLG$lly & ~7 | 1);
        return $lly;
    }

    public void invalidate$lly(int phase) {
        int state = VFLG$lly & 7;
        if ((state & phase) == state) {
            VFLG$lly = (short) (VFLG$lly & ~7 | phase >> 4);
            int varBits = phase & ~0x22;
            notifyDependents$(VOFF$lly, varBits);
            if ((varBits & 8) == 8 && (VFLG$lly & 0x40) == 64) {
                get$lly();
            }
        }
    }

    public void onReplace$lly(float oldLly, float newLly) {
        updateXform();
    }

    /**
     * Sets one slot to its default when varTestBits$ accepts the flag bits for it; slots below
     * this class's range go to Effect.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -10:
                    // Only here is the backing effect created; until then impl_getImpl returns
                    // null and the hooks skip it.
                    $xform = new com.sun.scenario.effect.PerspectiveTransform();
                    return;
                case -9:
                    // Marks input as set (0x10) without the 0x08 bit and keeps its current value,
                    // then runs the hook so a present $xform picks up the input.
                    VFLG$input = (short) (VFLG$input & ~0x18 | 0x10);
                    onReplace$input($input, $input);
                    return;
                case -8:
                   {
                        // $ulx is already 0.0F, but because bit 0x10 is not yet set, set$ulx still
                        // runs onReplace and pushes the mapping to $xform.
                        set$ulx(0.0F);
                        return;
                    }
                case -7:
                   {
                        set$uly(0.0F);
                        return;
                    }
                case -6:
                   {
                        set$urx(0.0F);
                        return;
                    }
                case -5:
                   {
                        set$ury(0.0F);
                        return;
                    }
                case -4:
                   {
                        set$lrx(0.0F);
                        return;
                    }
                case -3:
                   {
                        set$lry(0.0F);
                        return;
                    }
                case -2:
                   {
                        set$llx(0.0F);
                        return;
                    }
                case -1:
                   {
                        set$lly(0.0F);
                        return;
                    }
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Generic read by slot number. Corner floats are boxed into Float objects, and the xform slot
     * is readable here, unlike in set$.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -10:
                return get$xform();
            case -9:
                return get$input();
            case -8:
                 {
                    float value = get$ulx();
                    return new Float(value);
                }
            case -7:
                 {
                    float value = get$uly();
                    return new Float(value);
                }
            case -6:
                 {
                    float value = get$urx();
                    return new Float(value);
                }
            case -5:
                 {
                    float value = get$ury();
                    return new Float(value);
                }
            case -4:
                 {
                    float value = get$lrx();
                    return new Float(value);
                }
            case -3:
                 {
                    float value = get$lry();
                    return new Float(value);
                }
            case -2:
                 {
                    float value = get$llx();
                    return new Float(value);
                }
            case -1:
                 {
                    float value = get$lly();
                    return new Float(value);
                }
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Generic write by slot number. Util.objectToFloat turns the Object into a float before each
     * corner setter runs, and a number for slot -10 goes to the parent's set$.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9:
                 {
                    set$input((Effect) value);
                    return;
                }
            case -8:
                 {
                    set$ulx(Util.objectToFloat(value));
                    return;
                }
            case -7:
                 {
                    set$uly(Util.objectToFloat(value));
                    return;
                }
            case -6:
                 {
                    set$urx(Util.objectToFloat(value));
                    return;
                }
            case -5:
                 {
                    set$ury(Util.objectToFloat(value));
                    return;
                }
            case -4:
                 {
                    set$lrx(Util.objectToFloat(value));
                    return;
                }
            case -3:
                 {
                    set$lry(Util.objectToFloat(value));
                    return;
                }
            case -2:
                 {
                    set$llx(Util.objectToFloat(value));
                    return;
                }
            case -1:
                 {
                    set$lly(Util.objectToFloat(value));
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * lo, hi and newLength are not used by this class's variables and are only passed on to the
     * parent.
     */
    public void invalidate$(int varNum, int lo, int hi, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$input(phase);
                return;
            case -8:
                invalidate$ulx(phase);
                return;
            case -7:
                invalidate$uly(phase);
                return;
            case -6:
                invalidate$urx(phase);
                return;
            case -5:
                invalidate$ury(phase);
                return;
            case -4:
                invalidate$lrx(phase);
                return;
            case -3:
                invalidate$lry(phase);
                return;
            case -2:
                invalidate$llx(phase);
                return;
            case -1:
                invalidate$lly(phase);
                return;
            default:
                super.invalidate$(varNum, lo, hi, newLength, phase);
                return;
        }
    }

    /**
     * Replaces the bits under mask with newBits and returns the stored word. Example: flags 65,
     * mask 7, newBits 2 gives (65 & ~7) | 2 = 66.
     */
    public int varChangeBits$(int varNum, int mask, int newBits) {
        switch (varNum - VCNT$) {
            case -10:
                return VFLG$xform = (short) (VFLG$xform & ~mask | newBits);
            case -9:
                return VFLG$input = (short) (VFLG$input & ~mask | newBits);
            case -8:
                return VFLG$ulx = (short) (VFLG$ulx & ~mask | newBits);
            case -7:
                return VFLG$uly = (short) (VFLG$uly & ~mask | newBits);
            case -6:
                return VFLG$urx = (short) (VFLG$urx & ~mask | newBits);
            case -5:
                return VFLG$ury = (short) (VFLG$ury & ~mask | newBits);
            case -4:
                return VFLG$lrx = (short) (VFLG$lrx & ~mask | newBits);
            case -3:
                return VFLG$lry = (short) (VFLG$lry & ~mask | newBits);
            case -2:
                return VFLG$llx = (short) (VFLG$llx & ~mask | newBits);
            case -1:
                return VFLG$lly = (short) (VFLG$lly & ~mask | newBits);
            default:
                return super.varChangeBits$(varNum, mask, newBits);
        }
    }

    /**
     * Builds the object in two steps: the boolean constructor prepares the slot numbers, and
     * initialize$(true) then runs the parent's initialization.
     */
    public PerspectiveTransform() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so that VCNT$ and the slot offsets are set before any switch subtracts VCNT$.
     */
    public PerspectiveTransform(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Copies the eight corner values into $xform when it exists, then reports that the bounds may
     * have changed.
     */
    @ScriptPrivate
    public void updateXform() {
        PerspectiveTransform varThis = this;
        float ulx = get$ulx();
        // Boxing into a Float and unboxing back leaves the value unchanged.
        float varUlx = new Float(ulx);
        float uly = get$uly();
        float varUly = new Float(uly);
        float urx = get$urx();
        float varUrx = new Float(urx);
        float ury = get$ury();
        float varUry = new Float(ury);
        float lrx = get$lrx();
        float varLrx = new Float(lrx);
        float lry = get$lry();
        float varLry = new Float(lry);
        float llx = get$llx();
        float varLlx = new Float(llx);
        float lly = get$lly();
        float varLly = new Float(lly);
        if (get$xform() != null) {
            // Arguments go in pairs in the order ul, ur, lr, ll, each x then y; reordering them
            // would map a different corner.
            get$xform().setQuadMapping(varUlx, varUly, varUrx, varUry, varLrx, varLry, varLlx, varLly);
        }
        // Called even when $xform is null, so bounds listeners hear of every corner change.
        impl_effectBoundsChanged();
    }

    /**
     * Hands out the backing effect so that an outer effect can wire it as its input, as
     * onReplace$input does here; it is null before applyDefaults$ creates it.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        PerspectiveTransform varThis = this;
        return get$xform();
    }
}
