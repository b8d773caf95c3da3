/*
 * Wraps an engine-side com.sun.scenario.effect.Bloom and exposes two script properties, input and
 * threshold. Each set$ method updates its field between two invalidate$ calls that notify
 * dependents. Its onReplace$ method then copies the value into the engine object and signals a
 * bounds change. applyDefaults$ creates the engine object and gives threshold 0.3, and the generic
 * slot methods map a slot number to a property by its offset from VCNT$.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public public class Bloom extends Effect implements FXObject
{
    /**
     * 513 carries the 0x200 bit that the setters test before calling restrictSet$; this slot
     * itself has no setter.
     */
    private short VFLG$bloom = (short)513;
    /**
     * 65 lacks the 0x10 bit, so the first set$input or set$threshold call runs its replace path
     * even when the value equals the field's Java default.
     */
    public short VFLG$input = (short)65;
    public short VFLG$threshold = (short)65;
    @SourceName("input") @Public public Effect $input;
    @SourceName("threshold") @Public public float $threshold;
    /**
     * Parent count plus three: bloom, input and threshold take the last three slots. For example,
     * they get slots 3, 4 and 5 when the parent reports 3.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Effect.VCNT$() + 3;
            VOFF$bloom = VCNT$ - 3;
            VOFF$input = VCNT$ - 2;
            VOFF$threshold = VCNT$ - 1;
        }
        return VCNT$;
    }
    /**
     * Same total as VCNT$, filling the offsets if they are unset.
     */
    @Override
    public int count$() {
        return VCNT$();
    }
    /**
     * Created only in applyDefaults$; before that, the onReplace$ methods skip the engine call.
     */
    @ScriptPrivate @SourceName("bloom") @Def
    private com.sun.scenario.effect.Bloom $bloom;
    private com.sun.scenario.effect.Bloom get$bloom()
    {
        return $bloom;
    }
    public Effect get$input()
    {
        return $input;
    }
    /**
     * On a first call the state goes from 1 to 6 under invalidate$input(97), notifying with 65.
     * After the field is written it goes to 5 under invalidate$input(94), notifying with 92, and
     * it ends at 1. A later call with the same reference only ORs in 0x18 and resets the state.
     */
    public Effect set$input(Effect input)
    {
        if ((VFLG$input & 0x200) != 0) {
            restrictSet$(VFLG$input);
        }
        final Effect old$ = $input;
        final short flags$ = VFLG$input;
        VFLG$input |= 0x18;
        if (old$ != input || (flags$ & 0x10) == 0) {
            invalidate$input(97);
            $input = input;
            invalidate$input(94);
            onReplace$input(old$, input);
        }
        VFLG$input = (short) (VFLG$input & ~7 | 1);
        return $input;
    }
    public void invalidate$input(int i)
    {
        final int state$ = VFLG$input & 7;
        if ((state$ & i) == state$) {
            VFLG$input = (short) (VFLG$input & ~7 | i >> 4);
            notifyDependents$(VOFF$input, i & ~0x22);
        }
    }
    /**
     * The engine takes the input's engine object rather than the wrapper; null clears it.
     */
    public void onReplace$input(Effect old, Effect input)
    {
        if (get$bloom() != null) {
            get$bloom().setInput(input != null ? input.impl_getImpl() : null);
        }
        impl_effectBoundsChanged();
    }
    public float get$threshold()
    {
        return $threshold;
    }
    /**
     * Compares floats with !=, so setting 0.3f again after the first call is no change, but NaN
     * always counts as one.
     */
    public float set$threshold(float threshold)
    {
        if ((VFLG$threshold & 0x200) != 0) {
            restrictSet$(VFLG$threshold);
        }
        final float old$ = $threshold;
        final short flags$ = VFLG$threshold;
        VFLG$threshold |= 0x18;
        if (old$ != threshold || (flags$ & 0x10) == 0) {
            invalidate$threshold(97);
            $threshold = threshold;
            invalidate$threshold(94);
            onReplace$threshold(old$, threshold);
        }
        VFLG$threshold = (short) (VFLG$threshold & ~7 | 1);
        return $threshold;
    }
    public void invalidate$threshold(int i)
    {
        final int state$ = VFLG$threshold & 7;
        if ((state$ & i) == state$) {
            VFLG$threshold = (short) (VFLG$threshold & ~7 | i >> 4);
            notifyDependents$(VOFF$threshold, i & ~0x22);
        }
    }
    /**
     * Threshold passes to the engine unchanged; no clamping happens here.
     */
    public void onReplace$threshold(float old, float threshold)
    {
        if (get$bloom() != null) {
            get$bloom().setThreshold(threshold);
        }
        impl_effectBoundsChanged();
    }
    /**
     * Returns null until applyDefaults$ creates the engine object.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return get$bloom();
    }
    private static int VCNT$;
    public static int VOFF$bloom;
    public static int VOFF$input;
    public static int VOFF$threshold;
    /**
     * Defaults apply only when varTestBits$ passes on masks 56 and 8. Threshold goes through
     * set$threshold, so onReplace$threshold copies 0.3 into $bloom when it exists. input has no
     * case and stays null until set.
     */
    @Override
    public void applyDefaults$(int varNum)
    {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:
                    $bloom = new com.sun.scenario.effect.Bloom();
                    return;
                case -1:
                    set$threshold(0.3f);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Boxes threshold as a Float so every slot reads through one call.
     */
    @Override
    public Object get$(int varNum)
    {
        switch (varNum - VCNT$) {
            case -3:
                return get$bloom();
            case -2:
                return get$input();
            case -1:
                return Float.valueOf(get$threshold());
            default:
                return super.get$(varNum);
        }
    }
    /**
     * The bloom slot has no case, since it has no setter, so writes to it go to the superclass.
     */
    @Override
    public void set$(int varNum, Object value)
    {
        switch (varNum - VCNT$) {
            case -2:
                set$input((Effect) value);
                return;
            case -1:
                set$threshold(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }
    /**
     * Only phase reaches this class's properties; the range arguments matter only for superclass
     * slots.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
    {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$input(phase);
                return;
            case -1:
                invalidate$threshold(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Replaces the phase bits with flags and returns the new word. For example, 65 with phase 0x40
     * and flags 0 gives 1.
     */
    @Override
    public int varChangeBits$(int varNum, int phase, int flags)
    {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$bloom = (short) (VFLG$bloom & ~phase | flags);
            case -2:
                return VFLG$input = (short) (VFLG$input & ~phase | flags);
            case -1:
                return VFLG$threshold = (short) (VFLG$threshold & ~phase | flags);
            default:
                return super.varChangeBits$(varNum, phase, flags);
        }
    }
    public Bloom()
    {
        this(false);
        initialize$(true);
    }
    /**
     * Computes the slot offsets before anything dispatches on this instance.
     */
    public Bloom(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
