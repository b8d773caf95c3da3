/*
 * Animates a node's scaleX, scaleY and scaleZ from a start value to an end value by giving the
 * Transition base class a two-frame key-frame sequence. Ten public variables each have a getter, a
 * setter, an onReplace hook that marks the animation dirty, and a case in the index-based get$,
 * set$, invalidate$ and varChangeBits$ dispatchers. The variables are duration plus from, to and
 * by for each axis, and each setter runs a two-phase invalidation before its hook. Their indexes
 * are computed lazily after Transition's own, so VCNT$() must run first, which the constructor
 * does. rebuildKeyFrames resolves start and end scales through a local Frames object and returns
 * frames at time zero and at duration.
 */
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;
import javafx.scene.Node;

/*
 * JavaFX AnimationTransition for modifying scale properties of nodes
 */
@Public
public class ScaleTransition extends Transition implements FXObject {
    /**
     * Total variable count for this class, including Transition's. The value -1 means it is not
     * yet computed, and VCNT$() fills it and the VOFF$ offsets on the first call. get$, set$,
     * invalidate$ and varChangeBits$ read this field directly and subtract it from varNum$, so
     * they depend on the constructor having called VCNT$() first.
     */
    private static int VCNT$ = -1;
    /**
     * Index of duration among all variables of the object. The nine float offsets below follow it
     * in declaration order, each one higher. All are zero until VCNT$() has run.
     */
    public static int VOFF$duration;
    public static int VOFF$fromX;
    public static int VOFF$fromY;
    public static int VOFF$fromZ;
    public static int VOFF$toX;
    public static int VOFF$toY;
    public static int VOFF$toZ;
    public static int VOFF$byX;
    public static int VOFF$byY;
    public static int VOFF$byZ;
    /**
     * Per-variable state bits, each starting at 65. The low three bits of 65 are 1, the resting
     * state every setter restores when it finishes. invalidate$ compares those low bits with the
     * phase it is given. Bit 0x40 decides whether a phase carrying bit 8 re-reads the variable
     * through its getter, and bit 0x200 makes the setter call restrictSet$ first.
     */
    public short VFLG$duration = 65;
    public short VFLG$fromX = 65;
    public short VFLG$fromY = 65;
    public short VFLG$fromZ = 65;
    public short VFLG$toX = 65;
    public short VFLG$toY = 65;
    public short VFLG$toZ = 65;
    public short VFLG$byX = 65;
    public short VFLG$byY = 65;
    public short VFLG$byZ = 65;
    /**
     * Length of one cycle. Its onReplace copies it into Transition's cycleDuration, and build uses
     * it as the end frame's time. applyDefaults$ sets it to Duration.valueOf(400.0).
     */
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    /**
     * Start scale on the x axis. When it equals Transition's UNDEFINED value, rebuildKeyFrames
     * reads the target node's current scaleX instead, or 0 if there is no node, and sets
     * alwaysRebuild.
     */
    @Public
    @SourceName("fromX")
    public float $fromX;
    @Public
    @SourceName("fromY")
    public float $fromY;
    @Public
    @SourceName("fromZ")
    public float $fromZ;
    /**
     * Absolute end scale on the x axis. When it is not UNDEFINED, build lets it override whatever
     * byX would give.
     */
    @Public
    @SourceName("toX")
    public float $toX;
    @Public
    @SourceName("toY")
    public float $toY;
    @Public
    @SourceName("toZ")
    public float $toZ;
    /**
     * End scale relative to the start on the x axis: the end becomes the resolved start plus byX.
     * It is used only when toX is UNDEFINED, and if both are UNDEFINED the end equals the start.
     */
    @Public
    @SourceName("byX")
    public float $byX;
    @Public
    @SourceName("byY")
    public float $byY;
    @Public
    @SourceName("byZ")
    public float $byZ;
    /**
     * Cached index maps that tell build which KeyValue and KeyFrame variables it assigns
     * explicitly. They stay null until the GETMAP$ methods first build them, then are shared by
     * all instances.
     */
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;

    // the ten variables of this class follow those of Transition
    public static int VCNT$() {
        // The body runs only while the marker is -1; afterwards the cached count is returned.
        // Example: if Transition.VCNT$() gave 20, the count is 30, duration gets offset 20 and byZ
        // gets offset 29.
        if (VCNT$ == -1) {
            // Calls Transition first, so the parent's count is settled before this class places
            // its ten variables after it.
            int count = VCNT$ = Transition.VCNT$() + 10;
            VOFF$duration = count - 10;
            VOFF$fromX = count - 9;
            VOFF$fromY = count - 8;
            VOFF$fromZ = count - 7;
            VOFF$toX = count - 6;
            VOFF$toY = count - 5;
            VOFF$toZ = count - 4;
            VOFF$byX = count - 3;
            VOFF$byY = count - 2;
            VOFF$byZ = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the count, used by code that walks every variable of an object, as build
     * does with count$() on KeyValue and KeyFrame.
     */
    public int count$() {
        return VCNT$();
    }

    public Duration get$duration() {
        return this.$duration;
    }

    /**
     * Stores a new duration and spreads the change in this order: restrictSet$ if bit 0x200 is
     * set, mark bits 0x18, invalidate with phase 97, assign, invalidate with phase 94, onReplace,
     * then reset the low state bits to 1. It returns the field as stored.
     */
    public Duration set$duration(Duration value) {
        if ((VFLG$duration & 0x200) != 0) restrictSet$(VFLG$duration);
        Duration oldValue = this.$duration;
        short oldFlags = VFLG$duration;
        // Bits 0x18 are set before the comparison, but the test reads oldFlags. A set made while
        // 0x10 was still clear therefore runs the full change path even when the value equals the
        // current one.
        VFLG$duration |= 0x18;
        // Duration is an object, so equality goes through Checks.equals rather than ==. An equal
        // value with 0x10 already set skips invalidation and onReplace entirely.
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
	    // The first phase notifies dependents while the field still holds the old value. From
	    // resting state 1, 1 & 97 is 1, so invalidate$duration proceeds. It sets the low bits to
	    // 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65.
	    invalidate$duration(97);
	    this.$duration = value;
	    // The second phase comes after the assignment. With low bits 6, 6 & 94 is 6, so it
	    // proceeds, sets the low bits to 94 >> 4 = 5 and notifies with 94 & ~0x22 = 92. Because 92
	    // has bit 8, the getter is called if bit 0x40 is set. Run before the first phase, this
	    // call would be skipped, since 1 & 94 is 0.
	    invalidate$duration(94);
            // The hook runs after both phases and receives the old and new values, so it already
            // sees the variable updated.
            onReplace$duration(oldValue, value);
        }
        // Returns the low three bits to 1, the only state from which a later set's phase-97 call
        // passes the guard.
        VFLG$duration = (short) ((VFLG$duration & ~7) | 1);
        return this.$duration;
    }

    /**
     * Notifies dependents of one phase of a change. It acts only when the current low state bits
     * are a subset of phase$, which fixes the order of phases. From state 1 only 97 passes, from 6
     * only 94 passes (6 & 97 is 0), and from 5 neither passes until the setter resets to 1.
     */
    public void invalidate$duration(int phase$) {
        int flags = VFLG$duration & 7;
        if ((flags & phase$) == flags) {
            // The new state is phase$ shifted right by four, so phase 97 gives 6 and phase 94
            // gives 5.
            VFLG$duration = (short) ((VFLG$duration & ~7) | (phase$ >> 4));
            // Bits 0x22 are stripped before forwarding, so dependents receive 65 or 92 rather than
            // the raw phase.
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$duration, phase$);
            // For a phase carrying bit 8 (92 does, 65 does not), a variable flagged 0x40 is
            // re-read through its getter at once; the getter here just returns the field.
            if ((phase$ & 8) == 8 && (VFLG$duration & 0x40) == 64) {
                get$duration();
            }
        }
    }

    /**
     * Besides marking the animation dirty, this keeps Transition's cycleDuration equal to
     * duration. The cycle length then matches the end frame's time, which build also takes from
     * duration.
     */
    public void onReplace$duration(Duration oldValue, Duration newValue) {
        //set the transitions cycleDuration also
        set$cycleDuration(get$duration());
        //mark the animation dirty
	markDirty();
    }

    /**
     * Plain field read with no dependency work; every getter of this class works the same way.
     */
    public float get$fromX() {
        return this.$fromX;
    }

    /**
     * Same sequence as set$duration, but floats are compared with !=. Once bit 0x10 is set,
     * setting the current value again does nothing. Setting fromX to UNDEFINED makes the next
     * rebuild read the node's scaleX.
     */
    public float set$fromX(float value) {
        if ((VFLG$fromX & 0x200) != 0) restrictSet$(VFLG$fromX);
        float oldValue = this.$fromX;
        short oldFlags = VFLG$fromX;
        VFLG$fromX |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$fromX(97);
	    this.$fromX = value;
	    invalidate$fromX(94);
            onReplace$fromX(oldValue, value);
        }
        VFLG$fromX = (short) ((VFLG$fromX & ~7) | 1);
        return this.$fromX;
    }

    /**
     * Same phase guard and state update as invalidate$duration, forwarding VOFF$fromX to
     * notifyDependents$.
     */
    public void invalidate$fromX(int phase$) {
        int flags = VFLG$fromX & 7;
        if ((flags & phase$) == flags) {
            VFLG$fromX = (short) ((VFLG$fromX & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$fromX, phase$);
            if ((phase$ & 8) == 8 && (VFLG$fromX & 0x40) == 64) {
                get$fromX();
            }
        }
    }

    /**
     * markDirty is the only reaction to a new start value; the value itself is read when
     * rebuildKeyFrames next builds frames.
     */
    public void onReplace$fromX(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    public float get$fromY() {
        return this.$fromY;
    }

    /**
     * Counterpart of set$fromX for the y axis. An UNDEFINED value makes the start come from the
     * node's scaleY.
     */
    public float set$fromY(float value) {
        if ((VFLG$fromY & 0x200) != 0) restrictSet$(VFLG$fromY);
        float oldValue = this.$fromY;
        short oldFlags = VFLG$fromY;
        VFLG$fromY |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$fromY(97);
	    this.$fromY = value;
	    invalidate$fromY(94);
            onReplace$fromY(oldValue, value);
        }
        VFLG$fromY = (short) ((VFLG$fromY & ~7) | 1);
        return this.$fromY;
    }

    public void invalidate$fromY(int phase$) {
        int flags = VFLG$fromY & 7;
        if ((flags & phase$) == flags) {
            VFLG$fromY = (short) ((VFLG$fromY & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$fromY, phase$);
            if ((phase$ & 8) == 8 && (VFLG$fromY & 0x40) == 64) {
                get$fromY();
            }
        }
    }

    public void onReplace$fromY(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    public float get$fromZ() {
        return this.$fromZ;
    }

    /**
     * Counterpart of set$fromX for the z axis. An UNDEFINED value makes the start come from the
     * node's scaleZ.
     */
    public float set$fromZ(float value) {
        if ((VFLG$fromZ & 0x200) != 0) restrictSet$(VFLG$fromZ);
        float oldValue = this.$fromZ;
        short oldFlags = VFLG$fromZ;
        VFLG$fromZ |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$fromZ(97);
	    this.$fromZ = value;
	    invalidate$fromZ(94);
            onReplace$fromZ(oldValue, value);
        }
        VFLG$fromZ = (short) ((VFLG$fromZ & ~7) | 1);
        return this.$fromZ;
    }

    public void invalidate$fromZ(int phase$) {
        int flags = VFLG$fromZ & 7;
        if ((flags & phase$) == flags) {
            VFLG$fromZ = (short) ((VFLG$fromZ & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$fromZ, phase$);
            if ((phase$ & 8) == 8 && (VFLG$fromZ & 0x40) == 64) {
                get$fromZ();
            }
        }
    }

    public void onReplace$fromZ(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    public float get$toX() {
        return this.$toX;
    }

    /**
     * Sets the absolute x end. build gives it priority over byX, so byX takes effect only while
     * this holds UNDEFINED.
     */
    public float set$toX(float value) {
        if ((VFLG$toX & 0x200) != 0) restrictSet$(VFLG$toX);
        float oldValue = this.$toX;
        short oldFlags = VFLG$toX;
        VFLG$toX |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$toX(97);
	    this.$toX = value;
	    invalidate$toX(94);
            onReplace$toX(oldValue, value);
        }
        VFLG$toX = (short) ((VFLG$toX & ~7) | 1);
        return this.$toX;
    }

    public void invalidate$toX(int phase$) {
        int flags = VFLG$toX & 7;
        if ((flags & phase$) == flags) {
            VFLG$toX = (short) ((VFLG$toX & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$toX, phase$);
            if ((phase$ & 8) == 8 && (VFLG$toX & 0x40) == 64) {
                get$toX();
            }
        }
    }

    public void onReplace$toX(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    public float get$toY() {
        return this.$toY;
    }

    /**
     * Absolute y end; it overrides byY whenever it is not UNDEFINED.
     */
    public float set$toY(float value) {
        if ((VFLG$toY & 0x200) != 0) restrictSet$(VFLG$toY);
        float oldValue = this.$toY;
        short oldFlags = VFLG$toY;
        VFLG$toY |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$toY(97);
	    this.$toY = value;
	    invalidate$toY(94);
            onReplace$toY(oldValue, value);
        }
        VFLG$toY = (short) ((VFLG$toY & ~7) | 1);
        return this.$toY;
    }

    public void invalidate$toY(int phase$) {
        int flags = VFLG$toY & 7;
        if ((flags & phase$) == flags) {
            VFLG$toY = (short) ((VFLG$toY & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$toY, phase$);
            if ((phase$ & 8) == 8 && (VFLG$toY & 0x40) == 64) {
                get$toY();
            }
        }
    }

    public void onReplace$toY(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    public float get$toZ() {
        return this.$toZ;
    }

    /**
     * Absolute z end; it overrides byZ whenever it is not UNDEFINED.
     */
    public float set$toZ(float value) {
        if ((VFLG$toZ & 0x200) != 0) restrictSet$(VFLG$toZ);
        float oldValue = this.$toZ;
        short oldFlags = VFLG$toZ;
        VFLG$toZ |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$toZ(97);
	    this.$toZ = value;
	    invalidate$toZ(94);
            onReplace$toZ(oldValue, value);
        }
        VFLG$toZ = (short) ((VFLG$toZ & ~7) | 1);
        return this.$toZ;
    }

    public void invalidate$toZ(int phase$) {
        int flags = VFLG$toZ & 7;
        if ((flags & phase$) == flags) {
            VFLG$toZ = (short) ((VFLG$toZ & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$toZ, phase$);
            if ((phase$ & 8) == 8 && (VFLG$toZ & 0x40) == 64) {
                get$toZ();
            }
        }
    }

    public void onReplace$toZ(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    public float get$byX() {
        return this.$byX;
    }

    /**
     * Sets the x step added to the resolved start. It is ignored while toX holds a value other
     * than UNDEFINED.
     */
    public float set$byX(float value) {
        if ((VFLG$byX & 0x200) != 0) restrictSet$(VFLG$byX);
        float oldValue = this.$byX;
        short oldFlags = VFLG$byX;
        VFLG$byX |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$byX(97);
	    this.$byX = value;
	    invalidate$byX(94);
            onReplace$byX(oldValue, value);
        }
        VFLG$byX = (short) ((VFLG$byX & ~7) | 1);
        return this.$byX;
    }

    public void invalidate$byX(int phase$) {
        int flags = VFLG$byX & 7;
        if ((flags & phase$) == flags) {
            VFLG$byX = (short) ((VFLG$byX & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$byX, phase$);
            if ((phase$ & 8) == 8 && (VFLG$byX & 0x40) == 64) {
                get$byX();
            }
        }
    }

    public void onReplace$byX(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    public float get$byY() {
        return this.$byY;
    }

    /**
     * Step added to the resolved y start, used only while toY is UNDEFINED.
     */
    public float set$byY(float value) {
        if ((VFLG$byY & 0x200) != 0) restrictSet$(VFLG$byY);
        float oldValue = this.$byY;
        short oldFlags = VFLG$byY;
        VFLG$byY |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$byY(97);
	    this.$byY = value;
	    invalidate$byY(94);
            onReplace$byY(oldValue, value);
        }
        VFLG$byY = (short) ((VFLG$byY & ~7) | 1);
        return this.$byY;
    }

    public void invalidate$byY(int phase$) {
        int flags = VFLG$byY & 7;
        if ((flags & phase$) == flags) {
            VFLG$byY = (short) ((VFLG$byY & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$byY, phase$);
            if ((phase$ & 8) == 8 && (VFLG$byY & 0x40) == 64) {
                get$byY();
            }
        }
    }

    public void onReplace$byY(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    public float get$byZ() {
        return this.$byZ;
    }

    /**
     * Step added to the resolved z start, used only while toZ is UNDEFINED.
     */
    public float set$byZ(float value) {
        if ((VFLG$byZ & 0x200) != 0) restrictSet$(VFLG$byZ);
        float oldValue = this.$byZ;
        short oldFlags = VFLG$byZ;
        VFLG$byZ |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
	    invalidate$byZ(97);
	    this.$byZ = value;
	    invalidate$byZ(94);
            onReplace$byZ(oldValue, value);
        }
        VFLG$byZ = (short) ((VFLG$byZ & ~7) | 1);
        return this.$byZ;
    }

    public void invalidate$byZ(int phase$) {
        int flags = VFLG$byZ & 7;
        if ((flags & phase$) == flags) {
            VFLG$byZ = (short) ((VFLG$byZ & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
	    notifyDependents$(VOFF$byZ, phase$);
            if ((phase$ & 8) == 8 && (VFLG$byZ & 0x40) == 64) {
                get$byZ();
            }
        }
    }

    public void onReplace$byZ(float oldValue, float newValue) {
        //mark the animation dirty
	markDirty();
    }

    /**
     * Assigns the default for one variable, but only when varTestBits$(varNum$, 56, 8) returns
     * true. Indexes outside this class's ten go to Transition. Defaults go through the setters, so
     * they run the same invalidation and onReplace path as any other assignment.
     */
    public void applyDefaults$(int varNum$) {
        // varNum$ - VCNT$ maps this class's offsets onto -10 through -1: VOFF$duration is VCNT$ -
        // 10 and VOFF$byZ is VCNT$ - 1. Every smaller index belongs to a parent variable and goes
        // to the default branch.
        if (varTestBits$(varNum$, 56, 8)) switch(varNum$ - VCNT$) {
            case -10:
            set$duration(Duration.valueOf(400.0)); break;
            case -9:
            // All nine float variables default to Transition's UNDEFINED marker. rebuildKeyFrames
            // compares against it with == to choose between node values, absolute ends and steps.
            set$fromX(Transition.get$UNDEFINED()); break;
            case -8:
            set$fromY(Transition.get$UNDEFINED()); break;
            case -7:
            set$fromZ(Transition.get$UNDEFINED()); break;
            case -6:
            set$toX(Transition.get$UNDEFINED()); break;
            case -5:
            set$toY(Transition.get$UNDEFINED()); break;
            case -4:
            set$toZ(Transition.get$UNDEFINED()); break;
            case -3:
            set$byX(Transition.get$UNDEFINED()); break;
            case -2:
            set$byY(Transition.get$UNDEFINED()); break;
            case -1:
            set$byZ(Transition.get$UNDEFINED()); break;
            default: super.applyDefaults$(varNum$);}
    }

    /**
     * Reads a variable by index, boxing floats in Float. For example, VOFF$toX gives case -6 and a
     * Float holding toX.
     */
    @Override   
    public Object get$(int varNum$) {
        switch(varNum$ - VCNT$) {
            case -10:
            return get$duration();
            case -9:
            return new Float(get$fromX());
            case -8:
            return new Float(get$fromY());
            case -7:
            return new Float(get$fromZ());
            case -6:
            return new Float(get$toX());
            case -5:
            return new Float(get$toY());
            case -4:
            return new Float(get$toZ());
            case -3:
            return new Float(get$byX());
            case -2:
            return new Float(get$byY());
            case -1:
            return new Float(get$byZ());
            default: return super.get$(varNum$);}    }       
    /**
     * Writes a variable by index through its setter, so the full change path runs as for a direct
     * call. Floats are unboxed with Util.objectToFloat, while duration is cast, so a value of
     * another type throws ClassCastException.
     */
    @Override   
    public void set$(int varNum$, Object value$) {
        switch(varNum$ - VCNT$) {
            case -10:
            set$duration((Duration)value$);
            return;
            case -9:
            set$fromX(Util.objectToFloat(value$));
            return;
            case -8:
            set$fromY(Util.objectToFloat(value$));
            return;
            case -7:
            set$fromZ(Util.objectToFloat(value$));
            return;
            case -6:
            set$toX(Util.objectToFloat(value$));
            return;
            case -5:
            set$toY(Util.objectToFloat(value$));
            return;
            case -4:
            set$toZ(Util.objectToFloat(value$));
            return;
            case -3:
            set$byX(Util.objectToFloat(value$));
            return;
            case -2:
            set$byY(Util.objectToFloat(value$));
            return;
            case -1:
            set$byZ(Util.objectToFloat(value$));
            return;
            default: super.set$(varNum$, value$);
            return;}    }
    /**
     * Routes an index-based invalidation to the matching per-variable method. startPos$, endPos$
     * and newLength$ are not used for these ten variables and are passed on only for parent
     * variables.
     */
    @Override   
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch(varNum$ - VCNT$) {
            case -10:
            invalidate$duration(phase$);
            break;
            case -9:
            invalidate$fromX(phase$);
            break;
            case -8:
            invalidate$fromY(phase$);
            break;
            case -7:
            invalidate$fromZ(phase$);
            break;
            case -6:
            invalidate$toX(phase$);
            break;
            case -5:
            invalidate$toY(phase$);
            break;
            case -4:
            invalidate$toZ(phase$);
            break;
            case -3:
            invalidate$byX(phase$);
            break;
            case -2:
            invalidate$byY(phase$);
            break;
            case -1:
            invalidate$byZ(phase$);
            break;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            break;}    }
    
    /**
     * Clears the bits of phase$ in a variable's flags, ORs in changeBits$, and returns the new
     * flags. With phase$ -1 every bit is cleared, so the flags become exactly changeBits$. With
     * phase$ 0 nothing is cleared and bits are only added; build uses both forms on KeyValue and
     * KeyFrame.
     */
    public int varChangeBits$(int varNum$, int phase$, int changeBits$) {
        switch(varNum$ - VCNT$) {
            case -10:
            return VFLG$duration = (short)((VFLG$duration & ~phase$) | changeBits$);
            case -9:
            return VFLG$fromX = (short)((VFLG$fromX & ~phase$) | changeBits$);
            case -8:
            return VFLG$fromY = (short)((VFLG$fromY & ~phase$) | changeBits$);
            case -7:
            return VFLG$fromZ = (short)((VFLG$fromZ & ~phase$) | changeBits$);
            case -6:
            return VFLG$toX = (short)((VFLG$toX & ~phase$) | changeBits$);
            case -5:
            return VFLG$toY = (short)((VFLG$toY & ~phase$) | changeBits$);
            case -4:
            return VFLG$toZ = (short)((VFLG$toZ & ~phase$) | changeBits$);
            case -3:
            return VFLG$byX = (short)((VFLG$byX & ~phase$) | changeBits$);
            case -2:
            return VFLG$byY = (short)((VFLG$byY & ~phase$) | changeBits$);
            case -1:
            return VFLG$byZ = (short)((VFLG$byZ & ~phase$) | changeBits$);
            default: return super.varChangeBits$(varNum$, phase$, changeBits$);}    }
    
    /**
     * Partial constructor. VCNT$() is called here so the static count and offsets exist before any
     * dispatcher subtracts VCNT$.
     */
    public ScaleTransition(final boolean run$) {
        super(run$);
        VCNT$();
        VFLG$cycleDuration |= 1;
    }

    
    /**
     * Ordinary constructor: it runs the partial one first, so the offsets exist, then calls
     * initialize$(true).
     */
    public ScaleTransition() {
        this(false);
        initialize$(true);
    }

    /**
     * Returns the key frames Transition plays. Each call builds a fresh Frames object, so start
     * and end values come from the variables and the target node as they are at the time of the
     * call.
     */
    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        @com.sun.javafx.runtime.annotation.Package
        final class Frames extends FXBase implements FXObject {
            /**
             * Seven variables with fixed offsets starting at 0, unlike ScaleTransition's, which
             * are computed after Transition's.
             */
            private static int VCNT$ = 7;
            public static final int VOFF$Frames$myNode = 0;
            public static final int VOFF$Frames$fsx = 1;
            public static final int VOFF$Frames$fsy = 2;
            public static final int VOFF$Frames$fsz = 3;
            public static final int VOFF$Frames$tsx = 4;
            public static final int VOFF$Frames$tsy = 5;
            public static final int VOFF$Frames$tsz = 6;
            public short VFLG$Frames$myNode = 545;
            public short VFLG$Frames$fsx = 33;
            public short VFLG$Frames$fsy = 33;
            public short VFLG$Frames$fsz = 33;
            public short VFLG$Frames$tsx = 33;
            public short VFLG$Frames$tsy = 33;
            public short VFLG$Frames$tsz = 33;
            /**
             * Node whose scale supplies UNDEFINED starts and is written through the KeyValue
             * targets. It is null when getTargetNode returns null.
             */
            @Def
            @ScriptPrivate
            @SourceName("myNode")
            public Node $Frames$myNode;
            @ScriptPrivate
            @SourceName("fsx")
            public float $Frames$fsx;
            @ScriptPrivate
            @SourceName("fsy")
            public float $Frames$fsy;
            @ScriptPrivate
            @SourceName("fsz")
            public float $Frames$fsz;
            @ScriptPrivate
            @SourceName("tsx")
            public float $Frames$tsx;
            @ScriptPrivate
            @SourceName("tsy")
            public float $Frames$tsy;
            @ScriptPrivate
            @SourceName("tsz")
            public float $Frames$tsz;
            
            public static int VCNT$() {
                return VCNT$;
            }
            
            public int count$() {
                return VCNT$();
            }
            
            public Node get$Frames$myNode() {
                return this.$Frames$myNode;
            }
            
            public float get$Frames$fsx() {
                return this.$Frames$fsx;
            }
            
            public float get$Frames$fsy() {
                return this.$Frames$fsy;
            }
            
            public float get$Frames$fsz() {
                return this.$Frames$fsz;
            }
            
            public float get$Frames$tsx() {
                return this.$Frames$tsx;
            }
            
            public float get$Frames$tsy() {
                return this.$Frames$tsy;
            }
            
            public float get$Frames$tsz() {
                return this.$Frames$tsz;
            }
            
            /**
             * Computes one Frames field from ScaleTransition's variables. The start values read
             * myNode and the end values read the starts through getters, so build must apply them
             * in offset order: myNode, then fs*, then ts*.
             */
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) switch(varNum$ - VCNT$) {
                    case -7:
                    this.$Frames$myNode = ScaleTransition.this.getTargetNode(); break;
                    case -6:
                    // Start x is fromX if set, otherwise the node's current scaleX, otherwise 0
                    // when there is no node. Example: fromX UNDEFINED and node scaleX 1.5 give
                    // 1.5.
                    this.$Frames$fsx = ScaleTransition.this.get$fromX() == Transition.get$UNDEFINED() ? get$Frames$myNode() != null ? get$Frames$myNode().get$scaleX() : 0.0f : ScaleTransition.this.get$fromX(); break;
                    case -5:
                    this.$Frames$fsy = ScaleTransition.this.get$fromY() == Transition.get$UNDEFINED() ? get$Frames$myNode() != null ? get$Frames$myNode().get$scaleY() : 0.0f : ScaleTransition.this.get$fromY(); break;
                    case -4:
                    this.$Frames$fsz = ScaleTransition.this.get$fromZ() == Transition.get$UNDEFINED() ? get$Frames$myNode() != null ? get$Frames$myNode().get$scaleZ() : 0.0f : ScaleTransition.this.get$fromZ(); break;
                    case -3:
                    // End x before toX is considered: the start plus byX, or the start unchanged
                    // when byX is UNDEFINED. Example: start 1.5 and byX 0.5 give 2.0, which build
                    // replaces if toX is set.
                    this.$Frames$tsx = ScaleTransition.this.get$byX() == Transition.get$UNDEFINED() ? get$Frames$fsx() : get$Frames$fsx() + ScaleTransition.this.get$byX(); break;
                    case -2:
                    this.$Frames$tsy = ScaleTransition.this.get$byY() == Transition.get$UNDEFINED() ? get$Frames$fsy() : get$Frames$fsy() + ScaleTransition.this.get$byY(); break;
                    case -1:
                    this.$Frames$tsz = ScaleTransition.this.get$byZ() == Transition.get$UNDEFINED() ? get$Frames$fsz() : get$Frames$fsz() + ScaleTransition.this.get$byZ(); break;
                    default: super.applyDefaults$(varNum$);}
            }
            
            /**
             * Dispatches the Function0 objects created in build by the ids they were given, FCNT$
             * + 0 to FCNT$ + 6. Ids 0 to 5 return the resolved start and end scales boxed as
             * Float, and id 6 runs the transition's action.
             */
            public Object invoke$(int methId$, Object arg0$, Object arg1$, Object[] args$) {
                switch (methId$) {
                    case 0 -> {
                        return new Float(get$Frames$fsx());
                                }
                    case 1 -> {
                        return new Float(get$Frames$fsy());
                                }
                    case 2 -> {
                        return new Float(get$Frames$fsz());
                                }
                    case 3 -> {
                        return new Float(get$Frames$tsx());
                                }
                    case 4 -> {
                        return new Float(get$Frames$tsy());
                                }
                    case 5 -> {
                        return new Float(get$Frames$tsz());
                                }
                    // The call is skipped when no action is set; this case always returns null.
                    case 6 -> {
                        if (ScaleTransition.this.get$action() != null) {
                            ScaleTransition.this.get$action().invoke$(null, null, null);
                        }
                        return null;
                                }
                    default -> {return super.invoke$(methId$, arg0$, arg1$, args$);}}
                
            }
            
            /**
             * Base for this class's function ids. FCNT$() reports it plus the seven ids that
             * invoke$ handles.
             */
            private static int FCNT$ = 0;
            
            public static int FCNT$() {
                return FCNT$ + 7;
            }
            
            /**
             * Index-based read for the seven Frames variables; offsets 0 to 6 map to cases -7 to
             * -1.
             */
            @Override   
            public Object get$(int varNum$) {
                switch(varNum$ - VCNT$) {
                    case -7:
                    return get$Frames$myNode();
                    case -6:
                    return new Float(get$Frames$fsx());
                    case -5:
                    return new Float(get$Frames$fsy());
                    case -4:
                    return new Float(get$Frames$fsz());
                    case -3:
                    return new Float(get$Frames$tsx());
                    case -2:
                    return new Float(get$Frames$tsy());
                    case -1:
                    return new Float(get$Frames$tsz());
                    default: return super.get$(varNum$);}            }           
            /**
             * Same flag update as ScaleTransition.varChangeBits$, applied to the seven Frames
             * variables.
             */
            public int varChangeBits$(int varNum$, int phase$, int changeBits$) {
                switch(varNum$ - VCNT$) {
                    case -7:
                    return VFLG$Frames$myNode = (short)((VFLG$Frames$myNode & ~phase$) | changeBits$);
                    case -6:
                    return VFLG$Frames$fsx = (short)((VFLG$Frames$fsx & ~phase$) | changeBits$);
                    case -5:
                    return VFLG$Frames$fsy = (short)((VFLG$Frames$fsy & ~phase$) | changeBits$);
                    case -4:
                    return VFLG$Frames$fsz = (short)((VFLG$Frames$fsz & ~phase$) | changeBits$);
                    case -3:
                    return VFLG$Frames$tsx = (short)((VFLG$Frames$tsx & ~phase$) | changeBits$);
                    case -2:
                    return VFLG$Frames$tsy = (short)((VFLG$Frames$tsy & ~phase$) | changeBits$);
                    case -1:
                    return VFLG$Frames$tsz = (short)((VFLG$Frames$tsz & ~phase$) | changeBits$);
                    default: return super.varChangeBits$(varNum$, phase$, changeBits$);}            }
            
            public Frames(final boolean run$) {
                super(run$);
            }

            
            public Frames() {
                this(false);
                initialize$(false);
            }

            /**
             * Resolves the seven values in dependency order and records whether every rebuild must
             * recompute them. It returns a two-element sequence: a start frame at time 0 and an
             * end frame at duration, each with KeyValues for scaleX, scaleY and scaleZ.
             */
            @ScriptPrivate
            public Sequence<? extends KeyFrame> build() {
                // Sets the 0x38 bits of each flag to 8 before its applyDefaults$ call. 56 is 0x38,
                // the mask that applyDefaults$ passes to varTestBits$ together with the value 8.
                VFLG$Frames$myNode = (short)((VFLG$Frames$myNode & ~0x38) | 8);
                applyDefaults$(VOFF$Frames$myNode);
                VFLG$Frames$fsx = (short)((VFLG$Frames$fsx & ~0x38) | 8);
                applyDefaults$(VOFF$Frames$fsx);
                VFLG$Frames$fsy = (short)((VFLG$Frames$fsy & ~0x38) | 8);
                applyDefaults$(VOFF$Frames$fsy);
                VFLG$Frames$fsz = (short)((VFLG$Frames$fsz & ~0x38) | 8);
                applyDefaults$(VOFF$Frames$fsz);
                VFLG$Frames$tsx = (short)((VFLG$Frames$tsx & ~0x38) | 8);
                applyDefaults$(VOFF$Frames$tsx);
                // toX wins over the step: when it is set, it replaces the value computed from byX.
                // Example: start 1.5, byX 0.5 and toX 3.0 give 3.0.
                this.$Frames$tsx = ScaleTransition.this.get$toX() == Transition.get$UNDEFINED() ? get$Frames$tsx() : ScaleTransition.this.get$toX();
                VFLG$Frames$tsy = (short)((VFLG$Frames$tsy & ~0x38) | 8);
                applyDefaults$(VOFF$Frames$tsy);
                this.$Frames$tsy = ScaleTransition.this.get$toY() == Transition.get$UNDEFINED() ? get$Frames$tsy() : ScaleTransition.this.get$toY();
                VFLG$Frames$tsz = (short)((VFLG$Frames$tsz & ~0x38) | 8);
                applyDefaults$(VOFF$Frames$tsz);
                this.$Frames$tsz = ScaleTransition.this.get$toZ() == Transition.get$UNDEFINED() ? get$Frames$tsz() : ScaleTransition.this.get$toZ();
                // When any start is UNDEFINED, it depends on the node's current scale, so
                // alwaysRebuild is set true. With all three starts given, it is set false.
                ScaleTransition.this.set$alwaysRebuild((ScaleTransition.this.get$fromX() == Transition.get$UNDEFINED() || ScaleTransition.this.get$fromY() == Transition.get$UNDEFINED() || ScaleTransition.this.get$fromZ() == Transition.get$UNDEFINED()));
                // Capacity 2, for the start and end frames.
                ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence<KeyFrame>(2, TypeInfo.getTypeInfo());
                // Created through the partial constructor, then filled step by step: initVars$,
                // flag setup, per-variable assignment, and finally complete$.
                KeyFrame startFrame = new KeyFrame(true);
                {
                    startFrame.initVars$();
                    ObjectArraySequence<KeyValue> startValues = new ObjectArraySequence<KeyValue>(3, TypeInfo.getTypeInfo());
                    // Every one of the six KeyValues is built this way; only the function id and
                    // the target scale variable differ.
                    KeyValue startX = new KeyValue(true);
                    {
                        startX.initVars$();
                        // Phase -1 clears every flag bit, so the flags of value, target and
                        // interpolate become exactly 8 before the loop runs.
                        startX.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                        startX.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                        startX.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                        int varCount = startX.count$();
                        short[] varMap = ScaleTransition.GETMAP$javafx$animation$KeyValue();
                        {
                            // Visits every variable of the KeyValue. 8 is ORed into each one's
                            // flags, then the map chooses between an explicit assignment and the
                            // KeyValue's own default.
                            for(int i$ = 0;(i$ < varCount);i$ = (i$ + 1)) {
                                startX.varChangeBits$(i$, 0, 8);
                                // makeInitMap$ received value, target and interpolate in that
                                // order, and this switch treats entries 1, 2 and 3 as those; 0
                                // falls to the default.
                                switch(varMap[i$]) {
                                    case 1:
                                    // The value is a callback rather than a number: id FCNT$ + 0
                                    // matches invoke$ case 0, which returns fsx.
                                    startX.set$value(new Function0<>(this, FCNT$ + 0));
                                    break;
                                    
                                    case 2:
                                    // Points at myNode's scaleX by its variable offset, typed as a
                                    // float target.
                                    startX.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, get$Frames$myNode(), Node.VOFF$scaleX));
                                    break;
                                    
                                    case 3:
                                    // Each KeyValue takes the interpolator ScaleTransition holds
                                    // at the moment build runs.
                                    startX.set$interpolate(ScaleTransition.this.get$interpolator());
                                    break;
                                    
                                    default:
                                    startX.applyDefaults$(i$);
                                    break;}
                                
                            }
                            
                        }
                        // Finishes the KeyValue after all of its variables have been assigned.
                        startX.complete$();
                    }
                    startValues.add(startX);
                    KeyValue startY = new KeyValue(true);
                    {
                        startY.initVars$();
                        startY.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                        startY.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                        startY.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                        int varCount = startY.count$();
                        short[] varMap = ScaleTransition.GETMAP$javafx$animation$KeyValue();
                        {
                            for(int i$1 = 0;(i$1 < varCount);i$1 = (i$1 + 1)) {
                                startY.varChangeBits$(i$1, 0, 8);
                                switch(varMap[i$1]) {
                                    case 1:
                                    // Id FCNT$ + 1 matches invoke$ case 1, which returns fsy.
                                    startY.set$value(new Function0<>(this, FCNT$ + 1));
                                    break;
                                    
                                    case 2:
                                    startY.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, get$Frames$myNode(), Node.VOFF$scaleY));
                                    break;
                                    
                                    case 3:
                                    startY.set$interpolate(ScaleTransition.this.get$interpolator());
                                    break;
                                    
                                    default:
                                    startY.applyDefaults$(i$1);
                                    break;}
                                
                            }
                            
                        }
                        startY.complete$();
                    }
                    startValues.add(startY);
                    KeyValue startZ = new KeyValue(true);
                    {
                        startZ.initVars$();
                        startZ.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                        startZ.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                        startZ.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                        int varCount = startZ.count$();
                        short[] varMap = ScaleTransition.GETMAP$javafx$animation$KeyValue();
                        {
                            for(int i$2 = 0;(i$2 < varCount);i$2 = (i$2 + 1)) {
                                startZ.varChangeBits$(i$2, 0, 8);
                                switch(varMap[i$2]) {
                                    case 1:
                                    // Id FCNT$ + 2 matches invoke$ case 2, which returns fsz.
                                    startZ.set$value(new Function0<>(this, FCNT$ + 2));
                                    break;
                                    
                                    case 2:
                                    startZ.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, get$Frames$myNode(), Node.VOFF$scaleZ));
                                    break;
                                    
                                    case 3:
                                    startZ.set$interpolate(ScaleTransition.this.get$interpolator());
                                    break;
                                    
                                    default:
                                    startZ.applyDefaults$(i$2);
                                    break;}
                                
                            }
                            
                        }
                        startZ.complete$();
                    }
                    startValues.add(startZ);
                    startFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    startFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                    int varCount = startFrame.count$();
                    short[] varMap = ScaleTransition.GETMAP$javafx$animation$KeyFrame();
                    {
                        for(int i$3 = 0;(i$3 < varCount);i$3 = (i$3 + 1)) {
                            startFrame.varChangeBits$(i$3, 0, 8);
                            switch(varMap[i$3]) {
                                case 1:
                                // The start frame sits at time zero and holds the resolved start
                                // scales.
                                startFrame.set$time(Duration.valueOf(0.0));
                                break;
                                
                                case 2:
                                // values is a sequence variable, so it is assigned through
                                // Sequences.set with its offset rather than through a setter.
                                Sequences.set(startFrame, KeyFrame.VOFF$values, startValues);
                                break;
                                
                                default:
                                startFrame.applyDefaults$(i$3);
                                break;}
                            
                        }
                        
                    }
                    startFrame.complete$();
                }
                // The start frame is added first, so index 0 of the result is the frame at time
                // zero.
                frames.add(startFrame);
                KeyFrame endFrame = new KeyFrame(true);
                {
                    endFrame.initVars$();
                    // The end frame's three KeyValues target the same node variables as the start
                    // frame's, but read the ts* values through ids 3 to 5.
                    ObjectArraySequence<KeyValue> endValues = new ObjectArraySequence<KeyValue>(3, TypeInfo.getTypeInfo());
                    KeyValue endX = new KeyValue(true);
                    {
                        endX.initVars$();
                        endX.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                        endX.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                        endX.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                        int varCount = endX.count$();
                        short[] varMap = ScaleTransition.GETMAP$javafx$animation$KeyValue();
                        {
                            for(int i$4 = 0;(i$4 < varCount);i$4 = (i$4 + 1)) {
                                endX.varChangeBits$(i$4, 0, 8);
                                switch(varMap[i$4]) {
                                    case 1:
                                    // Id FCNT$ + 3 matches invoke$ case 3, which returns tsx.
                                    endX.set$value(new Function0<>(this, FCNT$ + 3));
                                    break;
                                    
                                    case 2:
                                    endX.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, get$Frames$myNode(), Node.VOFF$scaleX));
                                    break;
                                    
                                    case 3:
                                    endX.set$interpolate(ScaleTransition.this.get$interpolator());
                                    break;
                                    
                                    default:
                                    endX.applyDefaults$(i$4);
                                    break;}
                                
                            }
                            
                        }
                        endX.complete$();
                    }
                    endValues.add(endX);
                    KeyValue endY = new KeyValue(true);
                    {
                        endY.initVars$();
                        endY.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                        endY.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                        endY.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                        int varCount = endY.count$();
                        short[] varMap = ScaleTransition.GETMAP$javafx$animation$KeyValue();
                        {
                            for(int i$5 = 0;(i$5 < varCount);i$5 = (i$5 + 1)) {
                                endY.varChangeBits$(i$5, 0, 8);
                                switch(varMap[i$5]) {
                                    case 1:
                                    // Id FCNT$ + 4 matches invoke$ case 4, which returns tsy.
                                    endY.set$value(new Function0<>(this, FCNT$ + 4));
                                    break;
                                    
                                    case 2:
                                    endY.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, get$Frames$myNode(), Node.VOFF$scaleY));
                                    break;
                                    
                                    case 3:
                                    endY.set$interpolate(ScaleTransition.this.get$interpolator());
                                    break;
                                    
                                    default:
                                    endY.applyDefaults$(i$5);
                                    break;}
                                
                            }
                            
                        }
                        endY.complete$();
                    }
                    endValues.add(endY);
                    KeyValue endZ = new KeyValue(true);
                    {
                        endZ.initVars$();
                        endZ.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                        endZ.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                        endZ.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                        int varCount = endZ.count$();
                        short[] varMap = ScaleTransition.GETMAP$javafx$animation$KeyValue();
                        {
                            for(int i$6 = 0;(i$6 < varCount);i$6 = (i$6 + 1)) {
                                endZ.varChangeBits$(i$6, 0, 8);
                                switch(varMap[i$6]) {
                                    case 1:
                                    // Id FCNT$ + 5 matches invoke$ case 5, which returns tsz.
                                    endZ.set$value(new Function0<>(this, FCNT$ + 5));
                                    break;
                                    
                                    case 2:
                                    endZ.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, get$Frames$myNode(), Node.VOFF$scaleZ));
                                    break;
                                    
                                    case 3:
                                    endZ.set$interpolate(ScaleTransition.this.get$interpolator());
                                    break;
                                    
                                    default:
                                    endZ.applyDefaults$(i$6);
                                    break;}
                                
                            }
                            
                        }
                        endZ.complete$();
                    }
                    endValues.add(endZ);
                    endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    endFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                    // Unlike the start frame, the end frame also has its action flags reset, since
                    // only this frame is given an action below.
                    endFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                    int varCount = endFrame.count$();
                    short[] varMap = ScaleTransition.GETMAP$javafx$animation$KeyFrame();
                    {
                        for(int i$7 = 0;(i$7 < varCount);i$7 = (i$7 + 1)) {
                            endFrame.varChangeBits$(i$7, 0, 8);
                            switch(varMap[i$7]) {
                                case 1:
                                // The end time equals duration, matching the cycleDuration that
                                // onReplace$duration keeps.
                                endFrame.set$time(ScaleTransition.this.get$duration());
                                break;
                                
                                case 2:
                                Sequences.set(endFrame, KeyFrame.VOFF$values, endValues);
                                break;
                                
                                case 3:
                                // calls the transition's action when the last frame is reached
                                endFrame.set$action(new Function0<>(this, FCNT$ + 6));
                                break;
                                
                                default:
                                endFrame.applyDefaults$(i$7);
                                break;}
                            
                        }
                        
                    }
                    endFrame.complete$();
                }
                frames.add(endFrame);
                return frames;
            }
        }
        // The values resolved here stay with this Frames object and the callbacks held by its
        // KeyValues.
        return new Frames().build();
    }

    
    /**
     * Builds the KeyValue index map on first use and caches it in the static field, so later calls
     * return the same array. build reads the entries at VOFF$value, VOFF$target and
     * VOFF$interpolate as 1, 2 and 3.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return (MAP$javafx$animation$KeyValue != null) ? MAP$javafx$animation$KeyValue : (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(), KeyValue.VOFF$value, KeyValue.VOFF$target, KeyValue.VOFF$interpolate));
    }
    
    /**
     * Same caching for KeyFrame, where build reads time, values and action as entries 1, 2 and 3.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return (MAP$javafx$animation$KeyFrame != null) ? MAP$javafx$animation$KeyFrame : (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$values, KeyFrame.VOFF$action));
    }

}
