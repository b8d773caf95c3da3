/*
 * Holds the three variables of a key value (target, value, interpolate), each with a getter, a
 * setter that notifies dependents only on a real change, and an invalidate method that passes
 * phases on. The number-indexed methods get$, set$, invalidate$ and varChangeBits$ map a variable
 * number to the right accessor through the offsets that VCNT$() fills in. Any number that is not
 * one of the three goes to FXBase.
 */
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * One value of a key frame: the variable it moves (target), the value it has at the frame's time
 * (the function value gives it when the timeline starts), and the interpolator that leads to it
 * from the value before.
 */
@Public
public class KeyValue extends FXBase implements FXObject {
    /**
     * -1 means the count and offsets are not computed yet; VCNT$() fills them in on its first
     * call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$target;
    public static int VOFF$value;
    public static int VOFF$interpolate;
    /**
     * The flag words of the three variables, each starting at 1; the setters, the invalidate
     * methods and varChangeBits$ read and rewrite their bits.
     */
    public short VFLG$target = 1;
    public short VFLG$value = 1;
    public short VFLG$interpolate = 1;
    @Public
    @SourceName("target")
    public KeyValueTarget $target;
    @Public
    @SourceName("value")
    public Function0<? extends Object> $value;
    @Public
    @SourceName("interpolate")
    public Interpolator $interpolate;

    /**
     * Sets the count to 3 and the offsets to 0, 1 and 2, only once. The dispatch methods use
     * varNum$ - VCNT$, so target (0) lands on case -3, value on -2 and interpolate on -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = 3;
            VOFF$target = count - 3;
            VOFF$value = count - 2;
            VOFF$interpolate = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public KeyValueTarget get$target() {
        return this.$target;
    }

    /**
     * The change path runs when Checks.equals finds old and new different, or when bit 0x10 was
     * clear before this call, so the first set goes through even with an equal value. Dependents
     * are invalidated before and after the assignment, and then onReplace$target gets both values.
     * On either path the low three flag bits end at 1.
     */
    public KeyValueTarget set$target(KeyValueTarget value) {
        if ((VFLG$target & 0x200) != 0) restrictSet$(VFLG$target);
        KeyValueTarget oldValue = this.$target;
        short oldFlags = VFLG$target;
        VFLG$target |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$target(97);
            this.$target = value;
            invalidate$target(94);
            onReplace$target(oldValue, value);
        }
        VFLG$target = (short) ((VFLG$target & ~7) | 1);
        return this.$target;
    }

    /**
     * Notifies only when the low three flag bits are all inside phase$. Example: flags 1 and phase
     * 97 (0x61) pass, and 97 >> 4 stores 6; then phase 94 (0x5E) passes because 6 & 94 is 6, and
     * 94 >> 4 stores 5. Dependents get phase$ with bits 0x22 cleared.
     */
    public void invalidate$target(int phase$) {
        int flags = VFLG$target & 7;
        if ((flags & phase$) == flags) {
            VFLG$target = (short) ((VFLG$target & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$target, phase$ & ~0x22);
        }
    }

    public void onReplace$target(KeyValueTarget oldValue, KeyValueTarget newValue) {}

    public Function0<? extends Object> get$value() {
        return this.$value;
    }

    /**
     * Takes the same path as set$target. The function is stored and not invoked here.
     */
    public Function0<? extends Object> set$value(Function0<? extends Object> value) {
        if ((VFLG$value & 0x200) != 0) restrictSet$(VFLG$value);
        Function0<? extends Object> oldValue = this.$value;
        short oldFlags = VFLG$value;
        VFLG$value |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$value(97);
            this.$value = value;
            invalidate$value(94);
            onReplace$value(oldValue, value);
        }
        VFLG$value = (short) ((VFLG$value & ~7) | 1);
        return this.$value;
    }

    public void invalidate$value(int phase$) {
        int flags = VFLG$value & 7;
        if ((flags & phase$) == flags) {
            VFLG$value = (short) ((VFLG$value & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$value, phase$ & ~0x22);
        }
    }

    public void onReplace$value(Function0<? extends Object> oldValue, Function0<? extends Object> newValue) {}

    public Interpolator get$interpolate() {
        return this.$interpolate;
    }

    /**
     * Takes the same path as set$target. A null stored here is sent on to Timeline's Track as a
     * null interpolator.
     */
    public Interpolator set$interpolate(Interpolator value) {
        if ((VFLG$interpolate & 0x200) != 0) restrictSet$(VFLG$interpolate);
        Interpolator oldValue = this.$interpolate;
        short oldFlags = VFLG$interpolate;
        VFLG$interpolate |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$interpolate(97);
            this.$interpolate = value;
            invalidate$interpolate(94);
            onReplace$interpolate(oldValue, value);
        }
        VFLG$interpolate = (short) ((VFLG$interpolate & ~7) | 1);
        return this.$interpolate;
    }

    public void invalidate$interpolate(int phase$) {
        int flags = VFLG$interpolate & 7;
        if ((flags & phase$) == flags) {
            VFLG$interpolate = (short) ((VFLG$interpolate & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$interpolate, phase$ & ~0x22);
        }
    }

    public void onReplace$interpolate(Interpolator oldValue, Interpolator newValue) {}

    /**
     * Only interpolate has a default here: when varTestBits$ passes for its offset, it is set to
     * Interpolator's LINEAR. Target and value go to the superclass, which is also where they stay
     * without a default.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            case -1:
            set$interpolate(Interpolator.get$LINEAR()); break;
            default: super.applyDefaults$(varNum$);
        }
    }

    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -3:
            return get$target();
            case -2:
            return get$value();
            case -1:
            return get$interpolate();
            default: return super.get$(varNum$);
        }
    }

    /**
     * The casts are unchecked at this point, so an object of the wrong type throws
     * ClassCastException before any setter runs.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -3:
            set$target((KeyValueTarget) value$);
            return;
            case -2:
            set$value((Function0<? extends Object>) value$);
            return;
            case -1:
            set$interpolate((Interpolator) value$);
            return;
            default: super.set$(varNum$, value$);
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -3:
            invalidate$target(phase$);
            return;
            case -2:
            invalidate$value(phase$);
            return;
            case -1:
            invalidate$interpolate(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Clears clearBits$ and then sets setBits$ in one variable's flags, and returns the result.
     * Example: flags 0x19, clear 0x18, set 0x1 gives 0x01.
     */
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -3:
            return VFLG$target = (short) ((VFLG$target & ~clearBits$) | setBits$);
            case -2:
            return VFLG$value = (short) ((VFLG$value & ~clearBits$) | setBits$);
            case -1:
            return VFLG$interpolate = (short) ((VFLG$interpolate & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Runs the boolean constructor first, so the offsets exist before initialize$(true) touches
     * any variable.
     */
    public KeyValue() {
        this(false);
        initialize$(true);
    }

    public KeyValue(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
