/*
 * Holds the five settable properties of a rotation transition and turns them into two key frames
 * when rebuildKeyFrames is called. Each property has a value field, a flag word and a slot number
 * placed after the Transition's own variables. Each setter runs two invalidation passes around the
 * store, then an onReplace hook that calls markDirty; for duration, that hook also copies the
 * value into cycleDuration. The generic get$, set$, invalidate$ and varChangeBits$ methods find a
 * property from its distance below VCNT$. rebuildKeyFrames fills unset angles from the node's
 * current rotate and passes start and end values to TweenFrames.build.
 */
package javafx.animation.transition;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.Point3D;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;
import javafx.scene.Node;

/**
 * Turns the node: moves its rotate angle from fromAngle (or the angle it has when the transition
 * starts) to toAngle, or by byAngle, over duration; an axis given becomes the node's rotation axis
 * when the transition starts.
 */
@Public
public class RotateTransition extends Transition implements FXObject {
    /**
     * Total variable count, including the variables inherited from Transition; it stays -1 until
     * VCNT$() first runs.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the five properties, set by VCNT$(); they are zero until then, which is why
     * the constructor calls VCNT$() first.
     */
    public static int VOFF$duration;
    public static int VOFF$axis;
    public static int VOFF$fromAngle;
    public static int VOFF$toAngle;
    public static int VOFF$byAngle;
    /**
     * Flag words, one per property; each starts at 1, and each setter puts its low three bits back
     * to 1 when it finishes.
     */
    public short VFLG$duration = 1;
    public short VFLG$axis = 1;
    public short VFLG$fromAngle = 1;
    public short VFLG$toAngle = 1;
    public short VFLG$byAngle = 1;
    /**
     * Starts as ZERO, but applyDefaults$ replaces it with Duration.valueOf(400.0) when that slot's
     * defaults apply.
     */
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    /**
     * No default is set for axis in applyDefaults$, so it stays null unless assigned; while it is
     * null, rebuildKeyFrames adds no axis key value.
     */
    @Public
    @SourceName("axis")
    public Point3D $axis;
    /**
     * applyDefaults$ sets all three angles to Transition's UNDEFINED, which rebuildKeyFrames
     * treats as not given.
     */
    @Public
    @SourceName("fromAngle")
    public float $fromAngle;
    @Public
    @SourceName("toAngle")
    public float $toAngle;
    @Public
    @SourceName("byAngle")
    public float $byAngle;

    /**
     * Computed once: with, say, 10 inherited variables, VCNT$ becomes 15 and the offsets are
     * duration 10, axis 11, fromAngle 12, toAngle 13 and byAngle 14. That places them at VCNT$
     * minus 5 through minus 1, matching the switch cases below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Transition.VCNT$() + 5;
            VOFF$duration = count - 5;
            VOFF$axis = count - 4;
            VOFF$fromAngle = count - 3;
            VOFF$toAngle = count - 2;
            VOFF$byAngle = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Duration get$duration() {
        return this.$duration;
    }

    /**
     * If bit 0x200 is set, restrictSet$ is called first. Bits 0x18 are set before the comparison,
     * but the old flags are kept, so while 0x10 was clear even an equal value is stored and
     * onReplace runs.
     */
    public Duration set$duration(Duration value) {
        if ((VFLG$duration & 0x200) != 0) restrictSet$(VFLG$duration);
        Duration oldValue = this.$duration;
        short oldFlags = VFLG$duration;
        VFLG$duration |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            // Phase 97 runs before the store and 94 after it. Starting from low bits 1, pass 97
            // leaves them at 6 (97 >> 4), pass 94 leaves them at 5 (94 >> 4), and the line after
            // the if restores 1.
            invalidate$duration(97);
            this.$duration = value;
            invalidate$duration(94);
            onReplace$duration(oldValue, value);
        }
        VFLG$duration = (short) ((VFLG$duration & ~7) | 1);
        return this.$duration;
    }

    /**
     * Acts only when every current low bit is also in phase$, so an out-of-order pass does
     * nothing; with bits 6, phase 94 passes because 94 & 6 is 6. Dependents get phase$ with bits
     * 0x22 cleared: 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$duration(int phase$) {
        int flags = VFLG$duration & 7;
        if ((flags & phase$) == flags) {
            VFLG$duration = (short) ((VFLG$duration & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$duration, phase$ & ~0x22);
        }
    }

    /**
     * Keeps the inherited cycleDuration equal to duration before calling markDirty.
     */
    public void onReplace$duration(Duration oldValue, Duration newValue) {
        set$cycleDuration(get$duration());
        markDirty();
    }

    public Point3D get$axis() {
        return this.$axis;
    }

    public Point3D set$axis(Point3D value) {
        if ((VFLG$axis & 0x200) != 0) restrictSet$(VFLG$axis);
        Point3D oldValue = this.$axis;
        short oldFlags = VFLG$axis;
        VFLG$axis |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$axis(97);
            this.$axis = value;
            invalidate$axis(94);
            onReplace$axis(oldValue, value);
        }
        VFLG$axis = (short) ((VFLG$axis & ~7) | 1);
        return this.$axis;
    }

    public void invalidate$axis(int phase$) {
        int flags = VFLG$axis & 7;
        if ((flags & phase$) == flags) {
            VFLG$axis = (short) ((VFLG$axis & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$axis, phase$ & ~0x22);
        }
    }

    /**
     * Only calls markDirty; the axis is read again by the next rebuildKeyFrames.
     */
    public void onReplace$axis(Point3D oldValue, Point3D newValue) {
        markDirty();
    }

    public float get$fromAngle() {
        return this.$fromAngle;
    }

    /**
     * Floats are compared with !=, so a NaN value counts as a change on every set, because NaN !=
     * NaN is true.
     */
    public float set$fromAngle(float value) {
        if ((VFLG$fromAngle & 0x200) != 0) restrictSet$(VFLG$fromAngle);
        float oldValue = this.$fromAngle;
        short oldFlags = VFLG$fromAngle;
        VFLG$fromAngle |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$fromAngle(97);
            this.$fromAngle = value;
            invalidate$fromAngle(94);
            onReplace$fromAngle(oldValue, value);
        }
        VFLG$fromAngle = (short) ((VFLG$fromAngle & ~7) | 1);
        return this.$fromAngle;
    }

    public void invalidate$fromAngle(int phase$) {
        int flags = VFLG$fromAngle & 7;
        if ((flags & phase$) == flags) {
            VFLG$fromAngle = (short) ((VFLG$fromAngle & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$fromAngle, phase$ & ~0x22);
        }
    }

    public void onReplace$fromAngle(float oldValue, float newValue) {
        markDirty();
    }

    public float get$toAngle() {
        return this.$toAngle;
    }

    public float set$toAngle(float value) {
        if ((VFLG$toAngle & 0x200) != 0) restrictSet$(VFLG$toAngle);
        float oldValue = this.$toAngle;
        short oldFlags = VFLG$toAngle;
        VFLG$toAngle |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$toAngle(97);
            this.$toAngle = value;
            invalidate$toAngle(94);
            onReplace$toAngle(oldValue, value);
        }
        VFLG$toAngle = (short) ((VFLG$toAngle & ~7) | 1);
        return this.$toAngle;
    }

    public void invalidate$toAngle(int phase$) {
        int flags = VFLG$toAngle & 7;
        if ((flags & phase$) == flags) {
            VFLG$toAngle = (short) ((VFLG$toAngle & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$toAngle, phase$ & ~0x22);
        }
    }

    public void onReplace$toAngle(float oldValue, float newValue) {
        markDirty();
    }

    public float get$byAngle() {
        return this.$byAngle;
    }

    public float set$byAngle(float value) {
        if ((VFLG$byAngle & 0x200) != 0) restrictSet$(VFLG$byAngle);
        float oldValue = this.$byAngle;
        short oldFlags = VFLG$byAngle;
        VFLG$byAngle |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$byAngle(97);
            this.$byAngle = value;
            invalidate$byAngle(94);
            onReplace$byAngle(oldValue, value);
        }
        VFLG$byAngle = (short) ((VFLG$byAngle & ~7) | 1);
        return this.$byAngle;
    }

    public void invalidate$byAngle(int phase$) {
        int flags = VFLG$byAngle & 7;
        if ((flags & phase$) == flags) {
            VFLG$byAngle = (short) ((VFLG$byAngle & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$byAngle, phase$ & ~0x22);
        }
    }

    public void onReplace$byAngle(float oldValue, float newValue) {
        markDirty();
    }

    /**
     * Runs only when varTestBits$ passes for the slot. Axis (case -4) has no entry here, so it
     * goes to the superclass like the inherited slots do.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            case -5:
            set$duration(Duration.valueOf(400.0)); break;
            case -3:
            set$fromAngle(Transition.get$UNDEFINED()); break;
            case -2:
            set$toAngle(Transition.get$UNDEFINED()); break;
            case -1:
            set$byAngle(Transition.get$UNDEFINED()); break;
            default: super.applyDefaults$(varNum$);
        }
    }

    /**
     * Floats are boxed as Float so every slot can be returned as Object; slots below VCNT$ minus 5
     * belong to Transition.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -5:
            return get$duration();
            case -4:
            return get$axis();
            case -3:
            return new Float(get$fromAngle());
            case -2:
            return new Float(get$toAngle());
            case -1:
            return new Float(get$byAngle());
            default: return super.get$(varNum$);
        }
    }

    /**
     * Values are cast for duration and axis and converted with Util.objectToFloat for the angles;
     * a value of the wrong class for duration or axis fails at the cast.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -5:
            set$duration((Duration) value$);
            return;
            case -4:
            set$axis((Point3D) value$);
            return;
            case -3:
            set$fromAngle(Util.objectToFloat(value$));
            return;
            case -2:
            set$toAngle(Util.objectToFloat(value$));
            return;
            case -1:
            set$byAngle(Util.objectToFloat(value$));
            return;
            default: super.set$(varNum$, value$);
        }
    }

    /**
     * These properties hold one value each, so only phase$ is used; the position and length
     * arguments matter only to super.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -5:
            invalidate$duration(phase$);
            return;
            case -4:
            invalidate$axis(phase$);
            return;
            case -3:
            invalidate$fromAngle(phase$);
            return;
            case -2:
            invalidate$toAngle(phase$);
            return;
            case -1:
            invalidate$byAngle(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Clears before setting, so a bit named in both masks ends up set; the method returns the new
     * flag word.
     */
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -5:
            return VFLG$duration = (short) ((VFLG$duration & ~clearBits$) | setBits$);
            case -4:
            return VFLG$axis = (short) ((VFLG$axis & ~clearBits$) | setBits$);
            case -3:
            return VFLG$fromAngle = (short) ((VFLG$fromAngle & ~clearBits$) | setBits$);
            case -2:
            return VFLG$toAngle = (short) ((VFLG$toAngle & ~clearBits$) | setBits$);
            case -1:
            return VFLG$byAngle = (short) ((VFLG$byAngle & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * The no-argument form builds the object and then runs initialize$(true); the boolean form
     * leaves initialization to its caller.
     */
    public RotateTransition() {
        this(false);
        initialize$(true);
    }

    public RotateTransition(boolean dummy) {
        super(dummy);
        VCNT$();
        // Sets bit 1 in the flag word inherited for cycleDuration.
        VFLG$cycleDuration |= 1;
    }

    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        // Start angle is fromAngle if given, else the node's current rotate, else 0 when there is
        // no node. For the end angle, toAngle wins over byAngle, and byAngle is added to the
        // start; with neither given, end equals start and nothing turns. Example: node at 30, only
        // byAngle 90 given, turns from 30 to 120.
        Node node = getTargetNode();
        float angleFrom = get$fromAngle() != Transition.get$UNDEFINED() ? get$fromAngle() : node != null ? node.get$rotate() : 0.0F;
        float angleTo = get$toAngle() != Transition.get$UNDEFINED() ? get$toAngle() : get$byAngle() != Transition.get$UNDEFINED() ? angleFrom + get$byAngle() : angleFrom;
        // When the start angle comes from the node, it depends on the node's rotate at build time,
        // so the frames are rebuilt every time.
        set$alwaysRebuild(get$fromAngle() == Transition.get$UNDEFINED());
        // With no node, both targets are null and TweenFrames leaves them out, so the frames carry
        // no values. The axis target also needs a non-null axis, and both frames hold the same
        // axis, so it is set rather than changed over time.
        boolean turn = node != null;
        boolean axis = turn && get$axis() != null;
        return TweenFrames.build(this, get$duration(),
                new KeyValueTarget[] {turn ? Pointer.make(KeyValueTarget.Type.FLOAT, node, Node.VOFF$rotate) : null,
                        axis ? Pointer.make(KeyValueTarget.Type.OBJECT, node, Node.VOFF$rotationAxis) : null},
                new Object[] {angleFrom, get$axis()}, new Object[] {angleTo, get$axis()});
    }
}
