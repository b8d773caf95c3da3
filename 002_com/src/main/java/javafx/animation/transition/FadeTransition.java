/*
 * Keeps four properties, each with a getter, a setter that runs invalidate, assign, invalidate and
 * onReplace in that order, and a case in the number-keyed dispatchers get$, set$, invalidate$ and
 * varChangeBits$, which find a property by its distance below VCNT$. Every onReplace calls
 * markDirty, and a duration change also copies into cycleDuration. rebuildKeyFrames works out the
 * start and end opacity from these properties and the node, and hands one opacity target to
 * TweenFrames.build. VCNT$() must have run before any dispatcher, since they read the VCNT$ field
 * directly; each constructor does this.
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
 * Fades the node: moves its opacity from fromValue (or the opacity it has when the transition
 * starts) to toValue, or by byValue, over duration.
 */
@Public
public class FadeTransition extends Transition implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; after that it is the total variable count, this class's
     * four included.
     */
    private static int VCNT$ = -1;
    public static int VOFF$duration;
    public static int VOFF$fromValue;
    public static int VOFF$toValue;
    public static int VOFF$byValue;
    /**
     * One flag word per property: each setter resets its low three bits to 1, invalidation sets
     * them to phase$ >> 4, and each setter tests bits 0x10 and 0x200.
     */
    public short VFLG$duration = 1;
    public short VFLG$fromValue = 1;
    public short VFLG$toValue = 1;
    public short VFLG$byValue = 1;
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    @Public
    @SourceName("fromValue")
    public float $fromValue;
    @Public
    @SourceName("toValue")
    public float $toValue;
    @Public
    @SourceName("byValue")
    public float $byValue;

    /**
     * Appends four variables after Transition's. If Transition.VCNT$() returns 10, the count
     * becomes 14, with duration at 10, fromValue at 11, toValue at 12 and byValue at 13, which is
     * why the dispatchers' cases run from -4 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Transition.VCNT$() + 4;
            VOFF$duration = count - 4;
            VOFF$fromValue = count - 3;
            VOFF$toValue = count - 2;
            VOFF$byValue = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Duration get$duration() {
        return this.$duration;
    }

    public Duration set$duration(Duration value) {
        // When bit 0x200 is set, restrictSet$ is called before the value is touched.
        if ((VFLG$duration & 0x200) != 0) restrictSet$(VFLG$duration);
        Duration oldValue = this.$duration;
        short oldFlags = VFLG$duration;
        VFLG$duration |= 0x18;
        // The steps run even for an equal value if bit 0x10 was clear before, so the first set
        // always reaches onReplace; the |= 0x18 above sets that bit, so later equal sets are
        // skipped.
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$duration(97);
            this.$duration = value;
            invalidate$duration(94);
            onReplace$duration(oldValue, value);
        }
        // Whether or not the value changed, the low three bits end at 1, ready for the next
        // invalidation pair.
        VFLG$duration = (short) ((VFLG$duration & ~7) | 1);
        return this.$duration;
    }

    /**
     * Proceeds only when phase$ contains every set bit of the low three flags. From flags 1, phase
     * 97 contains bit 1, so the flags become 97 >> 4 = 6 and dependents get 97 & ~0x22 = 65; phase
     * 94 contains 6, so the flags become 5 and dependents get 92; a second 97 while at 6 is
     * dropped, because 97 & 6 is 0.
     */
    public void invalidate$duration(int phase$) {
        int flags = VFLG$duration & 7;
        if ((flags & phase$) == flags) {
            VFLG$duration = (short) ((VFLG$duration & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$duration, phase$ & ~0x22);
        }
    }

    /**
     * Mirrors duration into the inherited cycleDuration so the two stay equal, then calls
     * markDirty, since rebuildKeyFrames reads duration.
     */
    public void onReplace$duration(Duration oldValue, Duration newValue) {
        set$cycleDuration(get$duration());
        markDirty();
    }

    public float get$fromValue() {
        return this.$fromValue;
    }

    public float set$fromValue(float value) {
        if ((VFLG$fromValue & 0x200) != 0) restrictSet$(VFLG$fromValue);
        float oldValue = this.$fromValue;
        short oldFlags = VFLG$fromValue;
        VFLG$fromValue |= 0x18;
        // Plain float comparison: NaN is unequal to itself, so setting NaN always runs the change
        // steps.
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$fromValue(97);
            this.$fromValue = value;
            invalidate$fromValue(94);
            onReplace$fromValue(oldValue, value);
        }
        VFLG$fromValue = (short) ((VFLG$fromValue & ~7) | 1);
        return this.$fromValue;
    }

    public void invalidate$fromValue(int phase$) {
        int flags = VFLG$fromValue & 7;
        if ((flags & phase$) == flags) {
            VFLG$fromValue = (short) ((VFLG$fromValue & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$fromValue, phase$ & ~0x22);
        }
    }

    /**
     * All three opacity values feed rebuildKeyFrames, so each onReplace only calls markDirty.
     */
    public void onReplace$fromValue(float oldValue, float newValue) {
        markDirty();
    }

    public float get$toValue() {
        return this.$toValue;
    }

    public float set$toValue(float value) {
        if ((VFLG$toValue & 0x200) != 0) restrictSet$(VFLG$toValue);
        float oldValue = this.$toValue;
        short oldFlags = VFLG$toValue;
        VFLG$toValue |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$toValue(97);
            this.$toValue = value;
            invalidate$toValue(94);
            onReplace$toValue(oldValue, value);
        }
        VFLG$toValue = (short) ((VFLG$toValue & ~7) | 1);
        return this.$toValue;
    }

    public void invalidate$toValue(int phase$) {
        int flags = VFLG$toValue & 7;
        if ((flags & phase$) == flags) {
            VFLG$toValue = (short) ((VFLG$toValue & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$toValue, phase$ & ~0x22);
        }
    }

    public void onReplace$toValue(float oldValue, float newValue) {
        markDirty();
    }

    public float get$byValue() {
        return this.$byValue;
    }

    public float set$byValue(float value) {
        if ((VFLG$byValue & 0x200) != 0) restrictSet$(VFLG$byValue);
        float oldValue = this.$byValue;
        short oldFlags = VFLG$byValue;
        VFLG$byValue |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$byValue(97);
            this.$byValue = value;
            invalidate$byValue(94);
            onReplace$byValue(oldValue, value);
        }
        VFLG$byValue = (short) ((VFLG$byValue & ~7) | 1);
        return this.$byValue;
    }

    public void invalidate$byValue(int phase$) {
        int flags = VFLG$byValue & 7;
        if ((flags & phase$) == flags) {
            VFLG$byValue = (short) ((VFLG$byValue & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$byValue, phase$ & ~0x22);
        }
    }

    public void onReplace$byValue(float oldValue, float newValue) {
        markDirty();
    }

    /**
     * Acts only when varTestBits$(varNum$, 56, 8) holds. Duration defaults to
     * Duration.valueOf(400.0), and the opacity values default to UNDEFINED, which rebuildKeyFrames
     * tests to tell a given value from one left out.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            case -4:
            set$duration(Duration.valueOf(400.0)); break;
            case -3:
            set$fromValue(Transition.get$UNDEFINED()); break;
            case -2:
            set$toValue(Transition.get$UNDEFINED()); break;
            case -1:
            set$byValue(Transition.get$UNDEFINED()); break;
            default: super.applyDefaults$(varNum$);
        }
    }

    /**
     * Floats are boxed as Float here; set$ unboxes them with Util.objectToFloat and casts the
     * duration, so a value that is not a Duration throws ClassCastException.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -4:
            return get$duration();
            case -3:
            return new Float(get$fromValue());
            case -2:
            return new Float(get$toValue());
            case -1:
            return new Float(get$byValue());
            default: return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -4:
            set$duration((Duration) value$);
            return;
            case -3:
            set$fromValue(Util.objectToFloat(value$));
            return;
            case -2:
            set$toValue(Util.objectToFloat(value$));
            return;
            case -1:
            set$byValue(Util.objectToFloat(value$));
            return;
            default: super.set$(varNum$, value$);
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -4:
            invalidate$duration(phase$);
            return;
            case -3:
            invalidate$fromValue(phase$);
            return;
            case -2:
            invalidate$toValue(phase$);
            return;
            case -1:
            invalidate$byValue(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Clears, then sets, and returns the new flags: flags 1 with clearBits$ 7 and setBits$ 8
     * become 8.
     */
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -4:
            return VFLG$duration = (short) ((VFLG$duration & ~clearBits$) | setBits$);
            case -3:
            return VFLG$fromValue = (short) ((VFLG$fromValue & ~clearBits$) | setBits$);
            case -2:
            return VFLG$toValue = (short) ((VFLG$toValue & ~clearBits$) | setBits$);
            case -1:
            return VFLG$byValue = (short) ((VFLG$byValue & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public FadeTransition() {
        this(false);
        initialize$(true);
    }

    public FadeTransition(boolean dummy) {
        super(dummy);
        VCNT$();
        VFLG$cycleDuration |= 1;
    }

    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        Node node = getTargetNode();
        // The start is fromValue if given, otherwise the node's current opacity, or 0 when there
        // is no node.
        float opacityFrom = get$fromValue() != Transition.get$UNDEFINED() ? get$fromValue() : node != null ? node.get$opacity() : 0.0F;
        // toValue takes precedence over byValue, byValue is added to the start, and with neither
        // given the end equals the start. For example, with only byValue 0.5 set and a node
        // opacity of 0.3, the fade runs from 0.3 to 0.8.
        float opacityTo = get$toValue() != Transition.get$UNDEFINED() ? get$toValue() : get$byValue() != Transition.get$UNDEFINED() ? opacityFrom + get$byValue() : opacityFrom;
        // True exactly when fromValue is UNDEFINED, that is, when the start was read from the node
        // or fell back to 0.
        set$alwaysRebuild(get$fromValue() == Transition.get$UNDEFINED());
        // One target, the node's opacity reached through Pointer.make and Node.VOFF$opacity,
        // paired with one start value and one end value; with no node, that target slot is null.
        return TweenFrames.build(this, get$duration(),
                new KeyValueTarget[] {node == null ? null : Pointer.make(KeyValueTarget.Type.FLOAT, node, Node.VOFF$opacity)},
                new Object[] {opacityFrom}, new Object[] {opacityTo});
    }
}
