/*
 * Holds the four script variables of a key frame (time, values, action, canSkip), each wrapped in
 * the runtime's change-tracking protocol. Each scalar variable has a getter, a setter that
 * invalidates in two phases around the store and then calls its onReplace hook, and an invalidate
 * method that notifies dependents. values is a sequence with element and size accessors and a
 * ranged invalidate. The numbered entry points subtract VCNT$ from the variable number to get -4
 * to -1 and pass any other number to FXBase. Per-instance VFLG$ shorts hold the state bits that
 * the setters and invalidations read and rewrite.
 */
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.lang.Duration;

/**
 * A point of a timeline: at time the targets of values reach their values and action runs.
 * canSkip is kept for the callers that set it; every action runs.
 */
@Public
public class KeyFrame extends FXBase implements FXObject {
    /**
     * Both counts start at -1 and are computed on first use by VCNT$() and DCNT$().
     */
    private static int VCNT$ = -1;
    private static int DCNT$ = -1;
    /**
     * Offsets of the four variables, assigned by VCNT$() as 0 to 3.
     */
    public static int VOFF$time;
    public static int VOFF$values;
    public static int VOFF$action;
    public static int VOFF$canSkip;
    public short VFLG$time = 1;
    /**
     * 129 is 1 plus bit 0x80. The 0x10 and 0x08 bits that invalidate$values tests are clear at the
     * start.
     */
    public short VFLG$values = 129;
    public short VFLG$action = 1;
    public short VFLG$canSkip = 1;
    @Public
    @SourceName("time")
    public Duration $time = Duration.$ZERO;
    @Public
    @SourceName("values")
    public Sequence<? extends KeyValue> $values = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("action")
    public Function0<? extends Object> $action;
    @Public
    @SourceName("canSkip")
    public boolean $canSkip;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // With a count of 4, time, values, action and canSkip get offsets 0, 1, 2 and 3.
            // Subtracting 4 maps them to -4 to -1 in the switches below.
            int count = VCNT$ = 4;
            VOFF$time = count - 4;
            VOFF$values = count - 3;
            VOFF$action = count - 2;
            VOFF$canSkip = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Duration get$time() {
        return this.$time;
    }

    public Duration set$time(Duration value) {
        // When bit 0x200 is set, restrictSet$ is given the flags before anything changes.
        if ((VFLG$time & 0x200) != 0) restrictSet$(VFLG$time);
        Duration oldValue = this.$time;
        short oldFlags = VFLG$time;
        VFLG$time |= 0x18;
        // On the first set, bit 0x10 is still clear, so the change path always runs, even for an
        // equal value. After that, it runs only when Checks.equals reports a difference.
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            // Phase 97 is signalled before the store and phase 94 after it, and onReplace$time
            // runs only after both.
            invalidate$time(97);
            this.$time = value;
            invalidate$time(94);
            onReplace$time(oldValue, value);
        }
        // Whatever phase invalidate$time left in the low three bits, they are reset to 1 here.
        VFLG$time = (short) ((VFLG$time & ~7) | 1);
        return this.$time;
    }

    public void invalidate$time(int phase$) {
        int flags = VFLG$time & 7;
        // Runs only when the current low bits are a subset of phase$. Worked trace from low bits
        // 1: phase 97 passes (97 & 1 = 1), stores 97 >> 4 = 6, and notifies with 97 & ~0x22 = 65.
        // Phase 94 then passes (94 & 6 = 6), stores 5, and notifies with 28. A repeated 97 while
        // the bits are 6 is skipped, since 97 & 6 = 0.
        if ((flags & phase$) == flags) {
            VFLG$time = (short) ((VFLG$time & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$time, phase$ & ~0x22);
        }
    }

    public void onReplace$time(Duration oldValue, Duration newValue) {}

    public Sequence<? extends KeyValue> get$values() {
        return this.$values;
    }

    public KeyValue elem$values(int position) {
        return this.$values.get(position);
    }

    public int size$values() {
        return this.$values.size();
    }

    public void invalidate$values(int startPos, int endPos, int newLength, int phase$) {
        // Does nothing until bit 0x10 is set. onReplace$values also requires phase bit 8, a start
        // position of at least 0, and both bits 0x10 and 0x08.
        if ((VFLG$values & 0x10) == 16) {
            notifyDependents$(VOFF$values, startPos, endPos, newLength, phase$);
            if ((phase$ & 8) == 8 && startPos >= 0 && (VFLG$values & 0x18) == 24) {
                onReplace$values(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$values(int startPos, int endPos, int newLength) {}

    public Function0<? extends Object> get$action() {
        return this.$action;
    }

    public Function0<? extends Object> set$action(Function0<? extends Object> value) {
        if ((VFLG$action & 0x200) != 0) restrictSet$(VFLG$action);
        Function0<? extends Object> oldValue = this.$action;
        short oldFlags = VFLG$action;
        VFLG$action |= 0x18;
        // Same two-phase path as set$time, with the function compared by Checks.equals.
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$action(97);
            this.$action = value;
            invalidate$action(94);
            onReplace$action(oldValue, value);
        }
        VFLG$action = (short) ((VFLG$action & ~7) | 1);
        return this.$action;
    }

    public void invalidate$action(int phase$) {
        int flags = VFLG$action & 7;
        if ((flags & phase$) == flags) {
            VFLG$action = (short) ((VFLG$action & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$action, phase$ & ~0x22);
        }
    }

    public void onReplace$action(Function0<? extends Object> oldValue, Function0<? extends Object> newValue) {}

    public boolean get$canSkip() {
        return this.$canSkip;
    }

    public boolean set$canSkip(boolean value) {
        if ((VFLG$canSkip & 0x200) != 0) restrictSet$(VFLG$canSkip);
        boolean oldValue = this.$canSkip;
        short oldFlags = VFLG$canSkip;
        VFLG$canSkip |= 0x18;
        // A primitive, so the comparison uses != instead of Checks.equals.
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$canSkip(97);
            this.$canSkip = value;
            invalidate$canSkip(94);
            onReplace$canSkip(oldValue, value);
        }
        VFLG$canSkip = (short) ((VFLG$canSkip & ~7) | 1);
        return this.$canSkip;
    }

    public void invalidate$canSkip(int phase$) {
        int flags = VFLG$canSkip & 7;
        if ((flags & phase$) == flags) {
            VFLG$canSkip = (short) ((VFLG$canSkip & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$canSkip, phase$ & ~0x22);
        }
    }

    public void onReplace$canSkip(boolean oldValue, boolean newValue) {}

    public void applyDefaults$(int varNum$) {
        // Only time gets a default here. Because bit 0x10 is clear on the first set,
        // set$time(ZERO) runs the full change path and fires onReplace$time even though the field
        // already holds ZERO.
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            case -4:
            set$time(Duration.$ZERO); break;
            default: super.applyDefaults$(varNum$);
        }
    }

    public Object get$(int varNum$) {
        // Example: variable number 2 gives 2 - 4 = -2, which is action. canSkip is returned boxed.
        switch (varNum$ - VCNT$) {
            case -4:
            return get$time();
            case -3:
            return get$values();
            case -2:
            return get$action();
            case -1:
            return new Boolean(get$canSkip());
            default: return super.get$(varNum$);
        }
    }

    public Object elem$(int varNum$, int position) {
        switch (varNum$ - VCNT$) {
            case -3:
            return elem$values(position);
            default: return super.elem$(varNum$, position);
        }
    }

    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -3:
            return size$values();
            default: return super.size$(varNum$);
        }
    }

    public void seq$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -3:
            // Stores the sequence directly, with no invalidation or onReplace. set$ instead routes
            // values through Sequences.set.
            this.$values = (Sequence<? extends KeyValue>) value$;
            return;
            default: super.seq$(varNum$, value$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -4:
            set$time((Duration) value$);
            return;
            case -3:
            Sequences.set(this, VOFF$values, (Sequence) value$);
            return;
            case -2:
            set$action((Function0<? extends Object>) value$);
            return;
            case -1:
            // Non-boolean objects are converted through Util.objectToBoolean instead of being
            // cast.
            set$canSkip(Util.objectToBoolean(value$));
            return;
            default: super.set$(varNum$, value$);
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -4:
            invalidate$time(phase$);
            return;
            case -3:
            invalidate$values(startPos$, endPos$, newLength$, phase$);
            return;
            case -2:
            invalidate$action(phase$);
            return;
            case -1:
            invalidate$canSkip(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -4:
            // Example: VFLG$time 1 with clear 7 and set 0x18 gives 0x18. The new flags are
            // returned.
            return VFLG$time = (short) ((VFLG$time & ~clearBits$) | setBits$);
            case -3:
            return VFLG$values = (short) ((VFLG$values & ~clearBits$) | setBits$);
            case -2:
            return VFLG$action = (short) ((VFLG$action & ~clearBits$) | setBits$);
            case -1:
            return VFLG$canSkip = (short) ((VFLG$canSkip & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // KeyFrame adds no entries of this second count, so it stays 0.
            DCNT$ = 0;
        }
        return DCNT$;
    }

    public KeyFrame() {
        // The no-argument constructor also runs initialize$(true), which the boolean constructor
        // leaves to its caller.
        this(false);
        initialize$(true);
    }

    public KeyFrame(boolean dummy) {
        super(dummy);
        // Computes the counts and offsets before any numbered call subtracts VCNT$.
        VCNT$();
        DCNT$();
    }
}
