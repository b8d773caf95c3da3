/*
 * Configures a motion blur of the effects engine from three variables: input, radius and angle.
 * Each setter runs two invalidation passes, stores the value and calls its onReplace hook, which
 * copies the new value into the private engine blur and then calls impl_effectBoundsChanged.
 * applyDefaults$ sets radius to 10 and angle to 0 through the setters, so the defaults also reach
 * the engine. impl_getImpl hands out the engine blur, which is how one effect becomes another's
 * input. The generic get$, set$, invalidate$ and varChangeBits$ map slot numbers to the three
 * variables and pass every other number to Effect.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A blur along one direction: radius is how far each pixel is smeared, angle the direction in
 * degrees. The work is done by the effects engine's motion blur, which each change is passed to.
 */
@Public
public class MotionBlur extends Effect implements FXObject {

    private static int VCNT$ = -1;

    public static int VOFF$input;
    public static int VOFF$radius;
    public static int VOFF$angle;

    /**
     * The 3 variables take the slots after Effect's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Worked case: if Effect uses 4 slots, VCNT$ becomes 7, and input, radius and angle
            // get 4, 5 and 6, the same slots that the cases -3, -2 and -1 name below.
            VCNT$ = Effect.VCNT$() + 3;
            VOFF$input = VCNT$ - 3;
            VOFF$radius = VCNT$ - 2;
            VOFF$angle = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Numbers the slots when the class loads, before any VOFF$ field is read.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The engine's effect that this one configures.
     */
    @ScriptPrivate
    @SourceName("blur")
    private final com.sun.scenario.effect.MotionBlur blur = new com.sun.scenario.effect.MotionBlur();

    public short VFLG$input = 1;
    @Public
    @SourceName("input")
    public Effect $input;

    public Effect get$input() {
        return $input;
    }

    public Effect set$input(final Effect value) {
        if ((VFLG$input & 0x200) != 0) {
            restrictSet$(VFLG$input);
        }
        final Effect oldValue$ = $input;
        final short flags$ = VFLG$input;
        VFLG$input |= 0x18;
        // Effects are compared by reference; once bit 0x10 is on, setting the same object again
        // does nothing, but the first set always reaches onReplace$input, even when it sets null
        // over null.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // State bits go 1, then 6 (97 >> 4), then 5 (94 >> 4), and are reset to 1 after the
            // hook.
            invalidate$input(97);
            $input = value;
            invalidate$input(94);
            onReplace$input(oldValue$, value);
        }
        VFLG$input = (short) (VFLG$input & ~7 | 1);
        return $input;
    }

    public void invalidate$input(final int phase$) {
        final int flags$ = VFLG$input & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$input = (short) (VFLG$input & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$input, phase$ & ~0x22);
        }
    }

    public void onReplace$input(final Effect oldValue, final Effect newValue) {
        // A null input gives the engine a null input; otherwise the engine gets the other effect's
        // own engine object, so chains are built from engine effects.
        blur.setInput(newValue != null ? newValue.impl_getImpl() : null);
        impl_effectBoundsChanged();
    }

    public short VFLG$radius = 1;
    @Public
    @SourceName("radius")
    public float $radius;

    public float get$radius() {
        return $radius;
    }

    public float set$radius(final float value) {
        if ((VFLG$radius & 0x200) != 0) {
            restrictSet$(VFLG$radius);
        }
        final float oldValue$ = $radius;
        final short flags$ = VFLG$radius;
        VFLG$radius |= 0x18;
        // Floats are compared with !=, so NaN never equals itself and setting NaN always runs
        // onReplace$radius.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$radius(97);
            $radius = value;
            invalidate$radius(94);
            onReplace$radius(oldValue$, value);
        }
        VFLG$radius = (short) (VFLG$radius & ~7 | 1);
        return $radius;
    }

    public void invalidate$radius(final int phase$) {
        final int flags$ = VFLG$radius & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$radius = (short) (VFLG$radius & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$radius, phase$ & ~0x22);
        }
    }

    public void onReplace$radius(final float oldValue, final float newValue) {
        // The radius goes to the engine as given, with no clamping here.
        blur.setRadius(newValue);
        impl_effectBoundsChanged();
    }

    public short VFLG$angle = 1;
    @Public
    @SourceName("angle")
    public float $angle;

    public float get$angle() {
        return $angle;
    }

    public float set$angle(final float value) {
        if ((VFLG$angle & 0x200) != 0) {
            restrictSet$(VFLG$angle);
        }
        final float oldValue$ = $angle;
        final short flags$ = VFLG$angle;
        VFLG$angle |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$angle(97);
            $angle = value;
            invalidate$angle(94);
            onReplace$angle(oldValue$, value);
        }
        VFLG$angle = (short) (VFLG$angle & ~7 | 1);
        return $angle;
    }

    public void invalidate$angle(final int phase$) {
        final int flags$ = VFLG$angle & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$angle = (short) (VFLG$angle & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$angle, phase$ & ~0x22);
        }
    }

    public void onReplace$angle(final float oldValue, final float newValue) {
        // The variable is in degrees and the engine takes radians: 90 becomes about 1.5708 before
        // the cast to float.
        blur.setAngle((float) Math.toRadians(newValue));
        impl_effectBoundsChanged();
    }

    public void applyDefaults$(final int varNum) {
        // input has no case here, so its slot, like Effect's slots, goes to Effect's
        // applyDefaults$; a slot that fails the bit test gets no default from this method.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            switch (varNum - VCNT$) {
                case -2:
                    // Going through the setter pushes 10 into the engine blur by way of
                    // onReplace$radius.
                    set$radius(10.0f);
                    return;
                case -1:
                    set$angle(0.0f);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$input();
            case -2:
                // Floats are boxed for the generic getter; set$ turns them back with
                // Util.objectToFloat.
                return Float.valueOf(get$radius());
            case -1:
                return Float.valueOf(get$angle());
            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -3:
                set$input((Effect) value);
                return;
            case -2:
                set$radius(Util.objectToFloat(value));
                return;
            case -1:
                set$angle(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$input(phase$);
                return;
            case -2:
                invalidate$radius(phase$);
                return;
            case -1:
                invalidate$angle(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Clears the bits in clearBits, sets those in setBits and returns the result: flags 0x19 with
     * clearBits 7 and setBits 2 give 0x1A.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$input = (short) (VFLG$input & ~clearBits | setBits);
            case -2:
                return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
            case -1:
                return VFLG$angle = (short) (VFLG$angle & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public MotionBlur() {
        this(false);
        initialize$(true);
    }

    public MotionBlur(final boolean initVars$) {
        super(initVars$);
        // The static block has already numbered the slots by now, so this call only returns the
        // count.
        VCNT$();
    }

    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        // Returns the same engine object for as long as this effect lives, since blur is final.
        return blur;
    }
}
