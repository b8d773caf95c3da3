/*
 * Holds duration, path and orientation behind the same setter and number-keyed dispatch pattern,
 * with VCNT$ placing their offsets after Transition's. Every change calls markDirty, and a
 * duration change also copies into cycleDuration. rebuildKeyFrames reads only duration and passes
 * TweenFrames.build empty target and value arrays, so path and orientation shape no frame it
 * builds.
 */
package javafx.animation.transition;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;

/**
 * Moves the node along path over duration, turned as orientation says. An AnimationPath has no
 * points, so the node stays where it is while the transition takes its time and then runs its
 * action.
 */
@Public
public class PathTransition extends Transition implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; the dispatchers subtract the field from a variable
     * number, so each constructor calls VCNT$() first.
     */
    private static int VCNT$ = -1;
    public static int VOFF$duration;
    public static int VOFF$path;
    public static int VOFF$orientation;
    public short VFLG$duration = 1;
    public short VFLG$path = 1;
    public short VFLG$orientation = 1;
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    @Public
    @SourceName("path")
    public AnimationPath $path;
    @Public
    @SourceName("orientation")
    public OrientationType $orientation;

    /**
     * If Transition.VCNT$() returns 10, the count becomes 13, with duration at 10, path at 11 and
     * orientation at 12, matching cases -3, -2 and -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Transition.VCNT$() + 3;
            VOFF$duration = count - 3;
            VOFF$path = count - 2;
            VOFF$orientation = count - 1;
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
        // A set 0x200 bit makes restrictSet$ run before anything else.
        if ((VFLG$duration & 0x200) != 0) restrictSet$(VFLG$duration);
        Duration oldValue = this.$duration;
        short oldFlags = VFLG$duration;
        VFLG$duration |= 0x18;
        // Checks.equals decides equality. An equal value still goes through while bit 0x10 was
        // clear before, and the |= 0x18 above sets that bit, so only the first equal set passes.
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$duration(97);
            this.$duration = value;
            invalidate$duration(94);
            onReplace$duration(oldValue, value);
        }
        // The low three bits return to 1 whether or not anything changed.
        VFLG$duration = (short) ((VFLG$duration & ~7) | 1);
        return this.$duration;
    }

    /**
     * Goes ahead only when phase$ covers the current low three bits. From 1, phase 97 moves them
     * to 6 and phase 94 then moves them to 5, so the setter's pair must come in that order, and a
     * repeated 97 at 6 is dropped.
     */
    public void invalidate$duration(int phase$) {
        int flags = VFLG$duration & 7;
        if ((flags & phase$) == flags) {
            VFLG$duration = (short) ((VFLG$duration & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$duration, phase$ & ~0x22);
        }
    }

    /**
     * Keeps cycleDuration equal to duration, then calls markDirty.
     */
    public void onReplace$duration(Duration oldValue, Duration newValue) {
        set$cycleDuration(get$duration());
        markDirty();
    }

    public AnimationPath get$path() {
        return this.$path;
    }

    public AnimationPath set$path(AnimationPath value) {
        if ((VFLG$path & 0x200) != 0) restrictSet$(VFLG$path);
        AnimationPath oldValue = this.$path;
        short oldFlags = VFLG$path;
        VFLG$path |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$path(97);
            this.$path = value;
            invalidate$path(94);
            onReplace$path(oldValue, value);
        }
        VFLG$path = (short) ((VFLG$path & ~7) | 1);
        return this.$path;
    }

    public void invalidate$path(int phase$) {
        int flags = VFLG$path & 7;
        if ((flags & phase$) == flags) {
            VFLG$path = (short) ((VFLG$path & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$path, phase$ & ~0x22);
        }
    }

    /**
     * rebuildKeyFrames does not read path, but a change still calls markDirty.
     */
    public void onReplace$path(AnimationPath oldValue, AnimationPath newValue) {
        markDirty();
    }

    public OrientationType get$orientation() {
        return this.$orientation;
    }

    public OrientationType set$orientation(OrientationType value) {
        if ((VFLG$orientation & 0x200) != 0) restrictSet$(VFLG$orientation);
        OrientationType oldValue = this.$orientation;
        short oldFlags = VFLG$orientation;
        VFLG$orientation |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$orientation(97);
            this.$orientation = value;
            invalidate$orientation(94);
            onReplace$orientation(oldValue, value);
        }
        VFLG$orientation = (short) ((VFLG$orientation & ~7) | 1);
        return this.$orientation;
    }

    public void invalidate$orientation(int phase$) {
        int flags = VFLG$orientation & 7;
        if ((flags & phase$) == flags) {
            VFLG$orientation = (short) ((VFLG$orientation & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$orientation, phase$ & ~0x22);
        }
    }

    public void onReplace$orientation(OrientationType oldValue, OrientationType newValue) {
        markDirty();
    }

    /**
     * Acts only when varTestBits$(varNum$, 56, 8) holds. Duration defaults to
     * Duration.valueOf(400.0) and orientation to NONE; path has no case, so its number goes to
     * super.applyDefaults$.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            case -3:
            set$duration(Duration.valueOf(400.0)); break;
            case -1:
            set$orientation(OrientationType.NONE); break;
            default: super.applyDefaults$(varNum$);
        }
    }

    /**
     * Returns each value as stored; set$ casts its argument, so a value of the wrong type throws
     * ClassCastException.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -3:
            return get$duration();
            case -2:
            return get$path();
            case -1:
            return get$orientation();
            default: return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -3:
            set$duration((Duration) value$);
            return;
            case -2:
            set$path((AnimationPath) value$);
            return;
            case -1:
            set$orientation((OrientationType) value$);
            return;
            default: super.set$(varNum$, value$);
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -3:
            invalidate$duration(phase$);
            return;
            case -2:
            invalidate$path(phase$);
            return;
            case -1:
            invalidate$orientation(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Clears clearBits$, then sets setBits$ on the chosen flag word and returns it: clearing 0x18
     * and setting 1 turns 0x19 into 1.
     */
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -3:
            return VFLG$duration = (short) ((VFLG$duration & ~clearBits$) | setBits$);
            case -2:
            return VFLG$path = (short) ((VFLG$path & ~clearBits$) | setBits$);
            case -1:
            return VFLG$orientation = (short) ((VFLG$orientation & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Chains to the boolean constructor, which settles VCNT$, and only then calls
     * initialize$(true).
     */
    public PathTransition() {
        this(false);
        initialize$(true);
    }

    public PathTransition(boolean dummy) {
        super(dummy);
        VCNT$();
        VFLG$cycleDuration |= 1;
    }

    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        // Uses only duration; with the three empty arrays, no value is targeted or interpolated.
        return TweenFrames.build(this, get$duration(), new KeyValueTarget[0], new Object[0], new Object[0]);
    }
}
