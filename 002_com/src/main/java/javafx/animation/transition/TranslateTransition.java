/*
 * Holds the seven settable properties of a translation transition and turns them into two key
 * frames when rebuildKeyFrames is called. Each property has a value field, a flag word and a slot
 * number placed after the Transition's own variables. Setters store the value between two
 * invalidation passes, then call an onReplace hook that calls markDirty; for duration, that hook
 * also copies the value into cycleDuration. The generic accessors get$, set$, invalidate$ and
 * varChangeBits$ find the property from its distance below VCNT$. rebuildKeyFrames fills unset
 * start values from the node's current translateX and translateY and passes both axes to
 * TweenFrames.build.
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

import javafx.animation.KeyFrame;
import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;
import javafx.scene.Node;

/**
 * Moves the node: moves its translateX and translateY from fromX and fromY (or the values they
 * have when the transition starts) to toX and toY, or by byX and byY, over duration.
 */
@Public
public class TranslateTransition extends Transition implements FXObject {
    /**
     * Variable count, including the variables inherited from Transition; it is -1 until VCNT$()
     * computes it.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers, zero until VCNT$() has run; the constructor calls it before anything else here
     * uses them.
     */
    public static int VOFF$duration;
    public static int VOFF$fromX;
    public static int VOFF$fromY;
    public static int VOFF$toX;
    public static int VOFF$toY;
    public static int VOFF$byX;
    public static int VOFF$byY;
    /**
     * Flag words, one per property, each starting at 1; the setters restore the low three bits to
     * 1 after every call.
     */
    public short VFLG$duration = 1;
    public short VFLG$fromX = 1;
    public short VFLG$fromY = 1;
    public short VFLG$toX = 1;
    public short VFLG$toY = 1;
    public short VFLG$byX = 1;
    public short VFLG$byY = 1;
    /**
     * Initialized to ZERO; applyDefaults$ sets Duration.valueOf(400.0) when the duration slot's
     * defaults apply.
     */
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    /**
     * All six coordinates start as UNDEFINED through applyDefaults$; rebuildKeyFrames checks each
     * against that value to decide whether it was given.
     */
    @Public
    @SourceName("fromX")
    public float $fromX;
    @Public
    @SourceName("fromY")
    public float $fromY;
    @Public
    @SourceName("toX")
    public float $toX;
    @Public
    @SourceName("toY")
    public float $toY;
    @Public
    @SourceName("byX")
    public float $byX;
    @Public
    @SourceName("byY")
    public float $byY;

    /**
     * Set once: with, say, 10 inherited variables, VCNT$ becomes 17, and duration through byY get
     * slots 10 to 16. That places them at VCNT$ minus 7 through minus 1, which are the cases in
     * the switches below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Transition.VCNT$() + 7;
            VOFF$duration = count - 7;
            VOFF$fromX = count - 6;
            VOFF$fromY = count - 5;
            VOFF$toX = count - 4;
            VOFF$toY = count - 3;
            VOFF$byX = count - 2;
            VOFF$byY = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of VCNT$(), so any object can report its variable count.
     */
    public int count$() {
        return VCNT$();
    }

    public Duration get$duration() {
        return this.$duration;
    }

    /**
     * Calls restrictSet$ first when bit 0x200 is set. The old flag word is saved before bits 0x18
     * are set, so a first assignment, made while 0x10 was clear, runs the store and onReplace even
     * when the value is equal.
     */
    public Duration set$duration(Duration value) {
        if ((VFLG$duration & 0x200) != 0) restrictSet$(VFLG$duration);
        Duration oldValue = this.$duration;
        short oldFlags = VFLG$duration;
        VFLG$duration |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            // Store sits between two passes, phase 97 before and 94 after. From low bits 1, these
            // leave 6 and then 5, and the line after the if sets them back to 1.
            invalidate$duration(97);
            this.$duration = value;
            invalidate$duration(94);
            onReplace$duration(oldValue, value);
        }
        VFLG$duration = (short) ((VFLG$duration & ~7) | 1);
        return this.$duration;
    }

    /**
     * Does nothing unless every current low bit also appears in phase$. For example, bits 1 accept
     * phase 97 since 97 & 1 is 1. Dependents are notified with bits 0x22 removed, turning 97 into
     * 65 and 94 into 92.
     */
    public void invalidate$duration(int phase$) {
        int flags = VFLG$duration & 7;
        if ((flags & phase$) == flags) {
            VFLG$duration = (short) ((VFLG$duration & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$duration, phase$ & ~0x22);
        }
    }

    /**
     * Mirrors duration into the inherited cycleDuration, then calls markDirty.
     */
    public void onReplace$duration(Duration oldValue, Duration newValue) {
        set$cycleDuration(get$duration());
        markDirty();
    }

    public float get$fromX() {
        return this.$fromX;
    }

    /**
     * Uses != on floats, so assigning NaN counts as a change each time.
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

    public void invalidate$fromX(int phase$) {
        int flags = VFLG$fromX & 7;
        if ((flags & phase$) == flags) {
            VFLG$fromX = (short) ((VFLG$fromX & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$fromX, phase$ & ~0x22);
        }
    }

    /**
     * Every coordinate's onReplace only calls markDirty; the new value is read at the next
     * rebuildKeyFrames.
     */
    public void onReplace$fromX(float oldValue, float newValue) {
        markDirty();
    }

    public float get$fromY() {
        return this.$fromY;
    }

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
            notifyDependents$(VOFF$fromY, phase$ & ~0x22);
        }
    }

    public void onReplace$fromY(float oldValue, float newValue) {
        markDirty();
    }

    public float get$toX() {
        return this.$toX;
    }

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
            notifyDependents$(VOFF$toX, phase$ & ~0x22);
        }
    }

    public void onReplace$toX(float oldValue, float newValue) {
        markDirty();
    }

    public float get$toY() {
        return this.$toY;
    }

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
            notifyDependents$(VOFF$toY, phase$ & ~0x22);
        }
    }

    public void onReplace$toY(float oldValue, float newValue) {
        markDirty();
    }

    public float get$byX() {
        return this.$byX;
    }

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
            notifyDependents$(VOFF$byX, phase$ & ~0x22);
        }
    }

    public void onReplace$byX(float oldValue, float newValue) {
        markDirty();
    }

    public float get$byY() {
        return this.$byY;
    }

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
            notifyDependents$(VOFF$byY, phase$ & ~0x22);
        }
    }

    public void onReplace$byY(float oldValue, float newValue) {
        markDirty();
    }

    /**
     * Acts only when varTestBits$ passes for this slot. Each of the seven cases assigns a default
     * through the normal setter, so the flags and onReplace hooks run as for any set, and other
     * slots go to super.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            case -7:
            set$duration(Duration.valueOf(400.0)); break;
            case -6:
            set$fromX(Transition.get$UNDEFINED()); break;
            case -5:
            set$fromY(Transition.get$UNDEFINED()); break;
            case -4:
            set$toX(Transition.get$UNDEFINED()); break;
            case -3:
            set$toY(Transition.get$UNDEFINED()); break;
            case -2:
            set$byX(Transition.get$UNDEFINED()); break;
            case -1:
            set$byY(Transition.get$UNDEFINED()); break;
            default: super.applyDefaults$(varNum$);
        }
    }

    /**
     * Boxes each float as Float; duration is returned as is, and inherited slots go to super.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -7:
            return get$duration();
            case -6:
            return new Float(get$fromX());
            case -5:
            return new Float(get$fromY());
            case -4:
            return new Float(get$toX());
            case -3:
            return new Float(get$toY());
            case -2:
            return new Float(get$byX());
            case -1:
            return new Float(get$byY());
            default: return super.get$(varNum$);
        }
    }

    /**
     * Duration is cast and the coordinates are converted with Util.objectToFloat; a non-Duration
     * value for duration fails at the cast.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -7:
            set$duration((Duration) value$);
            return;
            case -6:
            set$fromX(Util.objectToFloat(value$));
            return;
            case -5:
            set$fromY(Util.objectToFloat(value$));
            return;
            case -4:
            set$toX(Util.objectToFloat(value$));
            return;
            case -3:
            set$toY(Util.objectToFloat(value$));
            return;
            case -2:
            set$byX(Util.objectToFloat(value$));
            return;
            case -1:
            set$byY(Util.objectToFloat(value$));
            return;
            default: super.set$(varNum$, value$);
        }
    }

    /**
     * Only phase$ matters for these single-valued properties; the other arguments are passed on
     * only to super.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -7:
            invalidate$duration(phase$);
            return;
            case -6:
            invalidate$fromX(phase$);
            return;
            case -5:
            invalidate$fromY(phase$);
            return;
            case -4:
            invalidate$toX(phase$);
            return;
            case -3:
            invalidate$toY(phase$);
            return;
            case -2:
            invalidate$byX(phase$);
            return;
            case -1:
            invalidate$byY(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Clears, then sets, so a bit present in both masks ends up set; returns the updated flag
     * word.
     */
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -7:
            return VFLG$duration = (short) ((VFLG$duration & ~clearBits$) | setBits$);
            case -6:
            return VFLG$fromX = (short) ((VFLG$fromX & ~clearBits$) | setBits$);
            case -5:
            return VFLG$fromY = (short) ((VFLG$fromY & ~clearBits$) | setBits$);
            case -4:
            return VFLG$toX = (short) ((VFLG$toX & ~clearBits$) | setBits$);
            case -3:
            return VFLG$toY = (short) ((VFLG$toY & ~clearBits$) | setBits$);
            case -2:
            return VFLG$byX = (short) ((VFLG$byX & ~clearBits$) | setBits$);
            case -1:
            return VFLG$byY = (short) ((VFLG$byY & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * The no-argument constructor runs initialize$(true) after construction; the boolean one
     * leaves that step to its caller.
     */
    public TranslateTransition() {
        this(false);
        initialize$(true);
    }

    public TranslateTransition(boolean dummy) {
        super(dummy);
        VCNT$();
        // Sets bit 1 in the flag word inherited for cycleDuration.
        VFLG$cycleDuration |= 1;
    }

    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        // Each axis is worked out separately. Start is the from value if given, else the node's
        // current translate value, else 0 with no node. For the end, to wins over by, by is added
        // to the start, and with neither the axis stays still. Example: translateX 10, byX 50 and
        // toY 0, with fromY unset, moves x from 10 to 60 and y from its current value to 0.
        Node node = getTargetNode();
        float xFrom = get$fromX() != Transition.get$UNDEFINED() ? get$fromX() : node != null ? node.get$translateX() : 0.0F;
        float xTo = get$toX() != Transition.get$UNDEFINED() ? get$toX() : get$byX() != Transition.get$UNDEFINED() ? xFrom + get$byX() : xFrom;
        float yFrom = get$fromY() != Transition.get$UNDEFINED() ? get$fromY() : node != null ? node.get$translateY() : 0.0F;
        float yTo = get$toY() != Transition.get$UNDEFINED() ? get$toY() : get$byY() != Transition.get$UNDEFINED() ? yFrom + get$byY() : yFrom;
        // If either start comes from the node, it depends on the node's state at build time, so
        // the frames are rebuilt every time.
        set$alwaysRebuild(get$fromX() == Transition.get$UNDEFINED() || get$fromY() == Transition.get$UNDEFINED());
        // Without a node, both targets are null and TweenFrames drops them, so the two frames
        // carry no values.
        return TweenFrames.build(this, get$duration(),
                new KeyValueTarget[] {node == null ? null : Pointer.make(KeyValueTarget.Type.FLOAT, node, Node.VOFF$translateX),
                        node == null ? null : Pointer.make(KeyValueTarget.Type.FLOAT, node, Node.VOFF$translateY)},
                new Object[] {xFrom, yFrom}, new Object[] {xTo, yTo});
    }
}
