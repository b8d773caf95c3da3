/*
 * Wraps an engine-side com.sun.scenario.effect.ColorAdjust and exposes input, hue, saturation,
 * brightness and contrast as script properties. Each set$ method stores its value between two
 * invalidate$ calls that notify dependents. Its onReplace$ method then copies the value into the
 * engine object, if that exists, and calls impl_effectBoundsChanged. applyDefaults$ only creates
 * the engine object. The four adjustment properties have no default case, so they hold 0 here
 * while the engine object keeps its own values until a setter runs. The generic slot methods route
 * a slot number by its offset from VCNT$.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public public class ColorAdjust extends Effect implements FXObject
{
    /**
     * 513 carries the 0x200 bit that the setters test before calling restrictSet$. The adjust slot
     * has no setter and is assigned only in applyDefaults$.
     */
    private short VFLG$adjust = (short)513;
    /**
     * Each property word starts at 65 without the 0x10 bit, so the first set$ on it runs
     * onReplace$ even when the value equals the field's Java default. For example, set$hue(0f) on
     * a new object still sends 0 to the engine.
     */
    public short VFLG$input = (short)65;
    public short VFLG$hue = (short)65;
    public short VFLG$saturation = (short)65;
    public short VFLG$brightness = (short)65;
    public short VFLG$contrast = (short)65;
    @SourceName("input") @Public public Effect $input;
    @SourceName("hue") @Public public float $hue;
    @SourceName("saturation") @Public public float $saturation;
    @SourceName("brightness") @Public public float $brightness;
    @SourceName("contrast") @Public public float $contrast;
    /**
     * Parent count plus six: adjust, input, hue, saturation, brightness and contrast take the last
     * six slots, for example 4 to 9 if the parent reports 4.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Effect.VCNT$() + 6;
            VOFF$adjust = VCNT$ - 6;
            VOFF$input = VCNT$ - 5;
            VOFF$hue = VCNT$ - 4;
            VOFF$saturation = VCNT$ - 3;
            VOFF$brightness = VCNT$ - 2;
            VOFF$contrast = VCNT$ - 1;
        }
        return VCNT$;
    }
    @Override
    public int count$() {
        // Same total as VCNT$, filling the offsets if they are unset.
        return VCNT$();
    }
    /**
     * Target of every onReplace$ call in this class; it is null until applyDefaults$ runs for its
     * slot.
     */
    @ScriptPrivate @SourceName("adjust") @Def
    private com.sun.scenario.effect.ColorAdjust $adjust;
    private com.sun.scenario.effect.ColorAdjust get$adjust()
    {
        return $adjust;
    }
    public Effect get$input()
    {
        return $input;
    }
    /**
     * Checks for 0x200 and marks 0x18. Only on a change or a first call does it invalidate, write,
     * invalidate and run onReplace$input. The state bits end at 1 either way.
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
    /**
     * Passes only when the current state bits are a subset of i's low three bits. For example,
     * state 1 with i = 97 passes and becomes 6, notifying with 65; state 6 with i = 94 passes and
     * becomes 5, notifying with 92.
     */
    public void invalidate$input(int i)
    {
        final int state$ = VFLG$input & 7;
        if ((state$ & i) == state$) {
            VFLG$input = (short) (VFLG$input & ~7 | i >> 4);
            notifyDependents$(VOFF$input, i & ~0x22);
        }
    }
    /**
     * Sends the input's engine object, or null when the input is cleared.
     */
    public void onReplace$input(Effect old, Effect input)
    {
        if (get$adjust() != null) {
            get$adjust().setInput(input != null ? input.impl_getImpl() : null);
        }
        impl_effectBoundsChanged();
    }
    public float get$hue()
    {
        return $hue;
    }
    /**
     * Floats are compared with !=, so -0.0f after 0.0f is no change, while NaN always counts as
     * one.
     */
    public float set$hue(float hue)
    {
        if ((VFLG$hue & 0x200) != 0) {
            restrictSet$(VFLG$hue);
        }
        final float old$ = $hue;
        final short flags$ = VFLG$hue;
        VFLG$hue |= 0x18;
        if (old$ != hue || (flags$ & 0x10) == 0) {
            invalidate$hue(97);
            $hue = hue;
            invalidate$hue(94);
            onReplace$hue(old$, hue);
        }
        VFLG$hue = (short) (VFLG$hue & ~7 | 1);
        return $hue;
    }
    public void invalidate$hue(int i)
    {
        final int state$ = VFLG$hue & 7;
        if ((state$ & i) == state$) {
            VFLG$hue = (short) (VFLG$hue & ~7 | i >> 4);
            notifyDependents$(VOFF$hue, i & ~0x22);
        }
    }
    /**
     * Hue goes to the engine as given; this class applies no range check or wrapping.
     */
    public void onReplace$hue(float old, float hue)
    {
        if (get$adjust() != null) {
            get$adjust().setHue(hue);
        }
        impl_effectBoundsChanged();
    }
    public float get$saturation()
    {
        return $saturation;
    }
    public float set$saturation(float saturation)
    {
        if ((VFLG$saturation & 0x200) != 0) {
            restrictSet$(VFLG$saturation);
        }
        final float old$ = $saturation;
        final short flags$ = VFLG$saturation;
        VFLG$saturation |= 0x18;
        if (old$ != saturation || (flags$ & 0x10) == 0) {
            invalidate$saturation(97);
            $saturation = saturation;
            invalidate$saturation(94);
            onReplace$saturation(old$, saturation);
        }
        VFLG$saturation = (short) (VFLG$saturation & ~7 | 1);
        return $saturation;
    }
    public void invalidate$saturation(int i)
    {
        final int state$ = VFLG$saturation & 7;
        if ((state$ & i) == state$) {
            VFLG$saturation = (short) (VFLG$saturation & ~7 | i >> 4);
            notifyDependents$(VOFF$saturation, i & ~0x22);
        }
    }
    /**
     * Saturation is passed unchanged, as hue is. impl_effectBoundsChanged is called for
     * colour-only changes too.
     */
    public void onReplace$saturation(float old, float saturation)
    {
        if (get$adjust() != null) {
            get$adjust().setSaturation(saturation);
        }
        impl_effectBoundsChanged();
    }
    public float get$brightness()
    {
        return $brightness;
    }
    /**
     * Same sequence as set$hue, with brightness in slot VCNT$ - 2.
     */
    public float set$brightness(float brightness)
    {
        if ((VFLG$brightness & 0x200) != 0) {
            restrictSet$(VFLG$brightness);
        }
        final float old$ = $brightness;
        final short flags$ = VFLG$brightness;
        VFLG$brightness |= 0x18;
        if (old$ != brightness || (flags$ & 0x10) == 0) {
            invalidate$brightness(97);
            $brightness = brightness;
            invalidate$brightness(94);
            onReplace$brightness(old$, brightness);
        }
        VFLG$brightness = (short) (VFLG$brightness & ~7 | 1);
        return $brightness;
    }
    public void invalidate$brightness(int i)
    {
        final int state$ = VFLG$brightness & 7;
        if ((state$ & i) == state$) {
            VFLG$brightness = (short) (VFLG$brightness & ~7 | i >> 4);
            notifyDependents$(VOFF$brightness, i & ~0x22);
        }
    }
    public void onReplace$brightness(float old, float brightness)
    {
        if (get$adjust() != null) {
            get$adjust().setBrightness(brightness);
        }
        impl_effectBoundsChanged();
    }
    public float get$contrast()
    {
        return $contrast;
    }
    /**
     * Last of the four adjustment setters; same sequence, with contrast in slot VCNT$ - 1.
     */
    public float set$contrast(float contrast)
    {
        if ((VFLG$contrast & 0x200) != 0) {
            restrictSet$(VFLG$contrast);
        }
        final float old$ = $contrast;
        final short flags$ = VFLG$contrast;
        VFLG$contrast |= 0x18;
        if (old$ != contrast || (flags$ & 0x10) == 0) {
            invalidate$contrast(97);
            $contrast = contrast;
            invalidate$contrast(94);
            onReplace$contrast(old$, contrast);
        }
        VFLG$contrast = (short) (VFLG$contrast & ~7 | 1);
        return $contrast;
    }
    public void invalidate$contrast(int i)
    {
        final int state$ = VFLG$contrast & 7;
        if ((state$ & i) == state$) {
            VFLG$contrast = (short) (VFLG$contrast & ~7 | i >> 4);
            notifyDependents$(VOFF$contrast, i & ~0x22);
        }
    }
    public void onReplace$contrast(float old, float contrast)
    {
        if (get$adjust() != null) {
            get$adjust().setContrast(contrast);
        }
        impl_effectBoundsChanged();
    }
    /**
     * Returns the engine object so another effect can use this one as its input; it is null before
     * applyDefaults$.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return get$adjust();
    }
    private static int VCNT$;
    public static int VOFF$adjust;
    public static int VOFF$input;
    public static int VOFF$hue;
    public static int VOFF$saturation;
    public static int VOFF$brightness;
    public static int VOFF$contrast;
    /**
     * Runs only when varTestBits$ passes on masks 56 and 8. Its single case assigns the engine
     * object directly, with no setter and no onReplace$. Every other slot, including the four
     * adjustments and input, goes to the superclass.
     */
    @Override
    public void applyDefaults$(int varNum)
    {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6:
                    $adjust = new com.sun.scenario.effect.ColorAdjust();
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Boxes the four adjustment floats so all six slots can be read through one call.
     */
    @Override
    public Object get$(int varNum)
    {
        switch (varNum - VCNT$) {
            case -6:
                return get$adjust();
            case -5:
                return get$input();
            case -4:
                return Float.valueOf(get$hue());
            case -3:
                return Float.valueOf(get$saturation());
            case -2:
                return Float.valueOf(get$brightness());
            case -1:
                return Float.valueOf(get$contrast());
            default:
                return super.get$(varNum);
        }
    }
    /**
     * Util.objectToFloat converts each boxed adjustment. The adjust slot has no case and falls
     * through to the superclass.
     */
    @Override
    public void set$(int varNum, Object value)
    {
        switch (varNum - VCNT$) {
            case -5:
                set$input((Effect) value);
                return;
            case -4:
                set$hue(Util.objectToFloat(value));
                return;
            case -3:
                set$saturation(Util.objectToFloat(value));
                return;
            case -2:
                set$brightness(Util.objectToFloat(value));
                return;
            case -1:
                set$contrast(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }
    /**
     * Only phase reaches the per-property invalidate$ methods.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
    {
        switch (varNum - VCNT$) {
            case -5:
                invalidate$input(phase);
                return;
            case -4:
                invalidate$hue(phase);
                return;
            case -3:
                invalidate$saturation(phase);
                return;
            case -2:
                invalidate$brightness(phase);
                return;
            case -1:
                invalidate$contrast(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * For example, VFLG$hue at 65 with phase 7 and flags 5 becomes 69: the low three bits are
     * replaced by 5 and the rest kept.
     */
    @Override
    public int varChangeBits$(int varNum, int phase, int flags)
    {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$adjust = (short) (VFLG$adjust & ~phase | flags);
            case -5:
                return VFLG$input = (short) (VFLG$input & ~phase | flags);
            case -4:
                return VFLG$hue = (short) (VFLG$hue & ~phase | flags);
            case -3:
                return VFLG$saturation = (short) (VFLG$saturation & ~phase | flags);
            case -2:
                return VFLG$brightness = (short) (VFLG$brightness & ~phase | flags);
            case -1:
                return VFLG$contrast = (short) (VFLG$contrast & ~phase | flags);
            default:
                return super.varChangeBits$(varNum, phase, flags);
        }
    }
    /**
     * Builds through the pure constructor, then calls initialize$(true).
     */
    public ColorAdjust()
    {
        this(false);
        initialize$(true);
    }
    /**
     * The VCNT$() call fills the static offsets before anything dispatches on this instance.
     */
    public ColorAdjust(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
