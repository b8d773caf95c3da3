/*
 * Wraps an engine-side com.sun.scenario.effect.BoxBlur and exposes input, width, height and
 * iterations as script properties. Each set$ method stores its value between two invalidate$ calls
 * that notify dependents. Its onReplace$ method then pushes the value into the engine object and
 * calls impl_effectBoundsChanged, truncating width and height to int on the way. applyDefaults$
 * creates the engine object and sets width 5, height 5 and iterations 1. The generic slot methods
 * route a slot number by its offset from VCNT$.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public public class BoxBlur extends Effect implements FXObject
{
    /**
     * 513 carries the 0x200 bit that the setters test before calling restrictSet$; the blur slot
     * itself has no setter.
     */
    private short VFLG$blur = (short)513;
    /**
     * Each property word starts at 65 without the 0x10 bit, so the first set$ on it always runs
     * onReplace$.
     */
    public short VFLG$input = (short)65;
    public short VFLG$width = (short)65;
    public short VFLG$height = (short)65;
    public short VFLG$iterations = (short)65;
    @SourceName("input") @Public public Effect $input;
    @SourceName("width") @Public public float $width;
    @SourceName("height") @Public public float $height;
    @SourceName("iterations") @Public public int $iterations;
    /**
     * Five slots follow the parent's: blur, input, width, height and iterations in that order, for
     * example slots 3 to 7 if the parent reports 3. The total is computed once, because a sum of
     * five or more never reads as the zero that means unset.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Effect.VCNT$() + 5;
            VOFF$blur = VCNT$ - 5;
            VOFF$input = VCNT$ - 4;
            VOFF$width = VCNT$ - 3;
            VOFF$height = VCNT$ - 2;
            VOFF$iterations = VCNT$ - 1;
        }
        return VCNT$;
    }
    @Override
    public int count$() {
        return VCNT$();
    }
    /**
     * Assigned only in applyDefaults$. The onReplace$ methods test it for null, so values set
     * before it exists stay only in the fields.
     */
    @ScriptPrivate @SourceName("blur") @Def
    private com.sun.scenario.effect.BoxBlur $blur;
    private com.sun.scenario.effect.BoxBlur get$blur()
    {
        return $blur;
    }
    public Effect get$input()
    {
        return $input;
    }
    /**
     * Follows the usual sequence: invalidate, write, invalidate, then onReplace$. After the first
     * call, a repeat with the same Effect reference changes nothing but the flag bits.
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
     * The engine receives the input's engine object, or null when the input is cleared.
     */
    public void onReplace$input(Effect old, Effect input)
    {
        if (get$blur() != null) {
            get$blur().setInput(input != null ? input.impl_getImpl() : null);
        }
        impl_effectBoundsChanged();
    }
    public float get$width()
    {
        return $width;
    }
    /**
     * $width keeps the full float even though the engine gets a truncated int. So get$width can
     * return 5.7 while the blur uses 5.
     */
    public float set$width(float width)
    {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        final float old$ = $width;
        final short flags$ = VFLG$width;
        VFLG$width |= 0x18;
        if (old$ != width || (flags$ & 0x10) == 0) {
            invalidate$width(97);
            $width = width;
            invalidate$width(94);
            onReplace$width(old$, width);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }
    public void invalidate$width(int i)
    {
        final int state$ = VFLG$width & 7;
        if ((state$ & i) == state$) {
            VFLG$width = (short) (VFLG$width & ~7 | i >> 4);
            notifyDependents$(VOFF$width, i & ~0x22);
        }
    }
    /**
     * The (int) cast truncates toward zero: 5.9 becomes 5, -0.5 becomes 0, NaN becomes 0, and
     * anything above Integer.MAX_VALUE becomes Integer.MAX_VALUE.
     */
    public void onReplace$width(float old, float width)
    {
        if (get$blur() != null) {
            get$blur().setHorizontalSize((int) width);
        }
        impl_effectBoundsChanged();
    }
    public float get$height()
    {
        return $height;
    }
    /**
     * A change from 5.2 to 5.8 still runs onReplace$height because the floats differ, even though
     * the engine receives 5 both times.
     */
    public float set$height(float height)
    {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        final float old$ = $height;
        final short flags$ = VFLG$height;
        VFLG$height |= 0x18;
        if (old$ != height || (flags$ & 0x10) == 0) {
            invalidate$height(97);
            $height = height;
            invalidate$height(94);
            onReplace$height(old$, height);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }
    public void invalidate$height(int i)
    {
        final int state$ = VFLG$height & 7;
        if ((state$ & i) == state$) {
            VFLG$height = (short) (VFLG$height & ~7 | i >> 4);
            notifyDependents$(VOFF$height, i & ~0x22);
        }
    }
    /**
     * Truncated the same way as width before it reaches setVerticalSize.
     */
    public void onReplace$height(float old, float height)
    {
        if (get$blur() != null) {
            get$blur().setVerticalSize((int) height);
        }
        impl_effectBoundsChanged();
    }
    public int get$iterations()
    {
        return $iterations;
    }
    /**
     * Integer comparison. Any different count, including zero or a negative, runs the replace
     * path, and no range check happens here.
     */
    public int set$iterations(int iterations)
    {
        if ((VFLG$iterations & 0x200) != 0) {
            restrictSet$(VFLG$iterations);
        }
        final int old$ = $iterations;
        final short flags$ = VFLG$iterations;
        VFLG$iterations |= 0x18;
        if (old$ != iterations || (flags$ & 0x10) == 0) {
            invalidate$iterations(97);
            $iterations = iterations;
            invalidate$iterations(94);
            onReplace$iterations(old$, iterations);
        }
        VFLG$iterations = (short) (VFLG$iterations & ~7 | 1);
        return $iterations;
    }
    public void invalidate$iterations(int i)
    {
        final int state$ = VFLG$iterations & 7;
        if ((state$ & i) == state$) {
            VFLG$iterations = (short) (VFLG$iterations & ~7 | i >> 4);
            notifyDependents$(VOFF$iterations, i & ~0x22);
        }
    }
    /**
     * Passes the count to setPasses unchanged.
     */
    public void onReplace$iterations(int old, int iterations)
    {
        if (get$blur() != null) {
            get$blur().setPasses(iterations);
        }
        impl_effectBoundsChanged();
    }
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return get$blur();
    }
    private static int VCNT$;
    public static int VOFF$blur;
    public static int VOFF$input;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$iterations;
    /**
     * Supplies a default only when varTestBits$ passes on masks 56 and 8. The engine object is
     * assigned directly. Width, height and iterations go through their setters, so the engine
     * receives them if it already exists. input has no case and stays null.
     */
    @Override
    public void applyDefaults$(int varNum)
    {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -5:
                    $blur = new com.sun.scenario.effect.BoxBlur();
                    return;
                case -3:
                    set$width(5.0f);
                    return;
                case -2:
                    set$height(5.0f);
                    return;
                case -1:
                    set$iterations(1);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Boxes width and height as Float and iterations as Integer.
     */
    @Override
    public Object get$(int varNum)
    {
        switch (varNum - VCNT$) {
            case -5:
                return get$blur();
            case -4:
                return get$input();
            case -3:
                return Float.valueOf(get$width());
            case -2:
                return Float.valueOf(get$height());
            case -1:
                return Integer.valueOf(get$iterations());
            default:
                return super.get$(varNum);
        }
    }
    /**
     * Util.objectToInt converts the boxed iterations value. The blur slot has no case and goes to
     * the superclass.
     */
    @Override
    public void set$(int varNum, Object value)
    {
        switch (varNum - VCNT$) {
            case -4:
                set$input((Effect) value);
                return;
            case -3:
                set$width(Util.objectToFloat(value));
                return;
            case -2:
                set$height(Util.objectToFloat(value));
                return;
            case -1:
                set$iterations(Util.objectToInt(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }
    /**
     * Uses only phase for its own properties and passes the range arguments on only for superclass
     * slots.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
    {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$input(phase);
                return;
            case -3:
                invalidate$width(phase);
                return;
            case -2:
                invalidate$height(phase);
                return;
            case -1:
                invalidate$iterations(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears the phase bits, ORs in flags and returns the result. For example, 65 with phase -1
     * and flags 8 gives 8.
     */
    @Override
    public int varChangeBits$(int varNum, int phase, int flags)
    {
        switch (varNum - VCNT$) {
            case -5:
                return VFLG$blur = (short) (VFLG$blur & ~phase | flags);
            case -4:
                return VFLG$input = (short) (VFLG$input & ~phase | flags);
            case -3:
                return VFLG$width = (short) (VFLG$width & ~phase | flags);
            case -2:
                return VFLG$height = (short) (VFLG$height & ~phase | flags);
            case -1:
                return VFLG$iterations = (short) (VFLG$iterations & ~phase | flags);
            default:
                return super.varChangeBits$(varNum, phase, flags);
        }
    }
    /**
     * Builds through the pure constructor, then calls initialize$(true).
     */
    public BoxBlur()
    {
        this(false);
        initialize$(true);
    }
    public BoxBlur(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
