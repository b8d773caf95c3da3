/*
 * Implements a transition that only waits: its one variable, duration, produces a single key
 * frame. Writing duration through set$duration copies it into cycleDuration and marks the
 * transition dirty. rebuildKeyFrames then builds one KeyFrame whose time is the duration and whose
 * action calls back into invoke$ to run this transition's action. The generic get$, set$,
 * invalidate$ and varChangeBits$ methods route duration by its slot number and pass every other
 * number to Transition. The static counts VCNT$ and FCNT$ must be computed before any of this
 * dispatch runs.
 */
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.KeyFrame;
import javafx.lang.Duration;

/**
 * Pause transition.
 */
@Public
public class PauseTransition extends Transition implements FXObject {
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    public PauseTransition () {
        this(false);
        initialize$(true);
    }
    public PauseTransition (final boolean $present) {
        super($present);
        // Forces the lazy static counts so VCNT$ and FCNT$ hold real values before
        // rebuildKeyFrames, invoke$ or the dispatch switches read those fields directly.
        VCNT$();
        FCNT$();
        VFLG$cycleDuration |= 1;
    }

    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        PauseTransition $sequence_changes1 = (PauseTransition) this;
        ObjectArraySequence<KeyFrame> $rebuildKeyFrames$keyframe = new ObjectArraySequence<KeyFrame>(1, TypeInfo.<KeyFrame>getTypeInfo());
        KeyFrame $instance = new KeyFrame (true);
        $instance.initVars$();
        // Sets change bits on time and action before the loop, which fills every KeyFrame variable
        // in slot order.
        $instance.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        $instance.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int $ifcv$ = $instance.count$() ;
        short[] $map$ = GETMAP$javafx$animation$KeyFrame() ;
        for ( int i$ = 0 ; i$ < $ifcv$ ; i$ ++ )
        {
            $instance.varChangeBits$(i$, 0, 8);
            // The map is built from the time and action offsets in that order, so entry 1 is time,
            // entry 2 is action, and all other slots take KeyFrame defaults.
            switch ($map$[i$])
            {
            case 1: {
                $instance.set$time(get$duration());
            }
            break;
            case 2: {
                // Function number FCNT$ + 0 is the first number after Transition's functions, so
                // invoke$ sees a difference of 0 and calls this transition's action.
                $instance.set$action(new com.sun.javafx.functions.Function0<Object>($sequence_changes1, PauseTransition.FCNT$ + 0));
            }
            break;
            default:
            $instance.applyDefaults$(i$);
            break;
            }
        }
        {
            // Called once after every slot is set, before the frame is added to the one-element
            // sequence.
            $instance.complete$();
        }
        $rebuildKeyFrames$keyframe.add($instance);
        return $rebuildKeyFrames$keyframe;
    }

    public int count$ () {
        return VCNT$() ;
    }

    public Duration get$duration () {
        return this.$duration;
    }

    public Duration set$duration (Duration $duration) {
        // Bit 0x200 sends the write to restrictSet$ before any state changes.
        if ((VFLG$duration & 0x200) != 0)
            PauseTransition.this.restrictSet$(VFLG$duration);
        final Duration oldValue$ = PauseTransition.this.$duration;
        final short flags$ = VFLG$duration;
        PauseTransition.this.VFLG$duration |= 0x18;
        // A replace happens when the value differs, or when bit 0x10 was clear before this call,
        // so the first write runs even for an equal value.
        if (!Checks.equals(oldValue$, $duration) ||
            (flags$ & 0x10) == 0)
        {
            invalidate$duration(97);
            PauseTransition.this.$duration = $duration;
            invalidate$duration(94);
            onReplace$duration(oldValue$, $duration);
        }
        // Whatever path was taken, the low three state bits end as 1.
        PauseTransition.this.VFLG$duration = (short) ((PauseTransition.this.VFLG$duration & ~7) | 1);
        return PauseTransition.this.$duration;
    }

    public void invalidate$duration (final int phase$) {
        final int $ps$ = VFLG$duration & 7;
        // Proceeds only if every current state bit is in phase$. From state 1, phase 97 sets the
        // state to 6 (97 >> 4), then phase 94 is allowed because 94 & 6 == 6, and the state
        // becomes 5.
        if (($ps$ & phase$) == $ps$) {
            VFLG$duration = (short) ((VFLG$duration & ~7) | (phase$ >> 4));
            final int VFF$duration = VFLG$duration;
            final int phase2$ = phase$ & ~0x22;
            notifyDependents$(VOFF$duration, phase2$);
            // After masking out 0x22, 97 becomes 65 and 94 becomes 92. Only 92 has bit 8, so the
            // getter is called only on the second pass, and only when bit 0x40 is set, which the
            // initial flags 65 include.
            if ((phase2$ & 8) == 8 &&
                (VFF$duration & 0x40) == 64)
                PauseTransition.this.get$duration();
        }
    }

    public void onReplace$duration (final Duration oldValue$, final Duration newValue$) {
        // Keeps cycleDuration equal to the new duration and calls markDirty.
        set$cycleDuration(get$duration());
        markDirty();
    }

    public void applyDefaults$ (final int varNum$) {
        // If the bit test passes, a duration slot that still needs a value gets
        // Duration.valueOf(400.0), and other slots go to Transition.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
            case -1 : {
                this.set$duration(Duration.valueOf(400.0));
            }
            return;
            default:
            super.applyDefaults$(varNum$);
            break;
            }
        }
    }

    public Object invoke$ (final int funNum$, Object I$0, Object I$1, Object[] rest$) {
        switch (funNum$ - FCNT$) {
        case 0: {
            if (PauseTransition.this.get$action() != null) {
                PauseTransition.this.get$action().invoke$(null, null, null);
            }
            return null;
        }
        default:
        return super.invoke$(funNum$, I$0, I$1, rest$);
        }
    }

    public short VFLG$duration = 65;
    public static int VOFF$duration;

    static short MAP$javafx$animation$KeyFrame[];

    private static int VCNT$ = -1;

    public static int VCNT$ () {
        if (VCNT$ == -1) {
            // Duration takes the slot right after Transition's variables. If Transition reports
            // 10, VCNT$ becomes 11 and VOFF$duration 10, so the switches below match duration on
            // varNum$ - VCNT$ == -1.
            VOFF$duration = (VCNT$ = Transition.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }

    private static int FCNT$ = -1;

    public static int FCNT$ () {
        if (FCNT$ == -1) {
            FCNT$ = Transition.FCNT$();
        }
        // Stores Transition's count and returns one more, reserving a single function number for
        // the key frame action.
        return FCNT$ + 1;
    }

    public Object get$ (final int varNum$) {
        switch (varNum$ - VCNT$) {
        case -1: {
            return get$duration();
        }
        default:
        return super.get$(varNum$);
        }
    }

    public void set$ (final int varNum$, final Object I$0) {
        switch (varNum$ - VCNT$) {
        case -1: {
            this.set$duration(((Duration) I$0));
        }
        break;
        default:
        super.set$(varNum$, I$0);
        break;
        }
    }

    public void invalidate$ (final int varNum$, final int phase$, final int lo$, final int hi$, final int count$) {
        switch (varNum$ - VCNT$) {
        case -1:
        PauseTransition.this.invalidate$duration(count$);
        break;
        default:
        super.invalidate$(varNum$, phase$, lo$, hi$, count$);
        break;
        }
    }

    public int varChangeBits$ (final int varNum$, final int phase$, final int changeBits$) {
        switch (varNum$ - VCNT$) {
        case -1: {
            return VFLG$duration = (short) ((VFLG$duration & ~phase$) | changeBits$);
        }
        default:
        return super.varChangeBits$(varNum$, phase$, changeBits$);
        }
    }

    public static short[] GETMAP$javafx$animation$KeyFrame () {
        // Built once, cached, and reused by every later rebuildKeyFrames call.
        return (MAP$javafx$animation$KeyFrame != null) ? MAP$javafx$animation$KeyFrame : (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$action));
    }


}
