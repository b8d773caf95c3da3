/*
 * Plays the key frames through a Play, which is built when play() starts. The Play sorts the
 * frames, groups the key values per unwrapped target into Tracks, and receives progress in
 * nanoseconds from a Clip made by the shared provider. Each pulse goes through timePulse, which
 * runs the actions of the frames passed via pass and passInCycle and writes the targets' values
 * through Track.valueAt. It also writes time through showTime, whose ticking flag keeps
 * onReplace$time from seeking again. The fields play, clip, paused, startNS and ticking are shared
 * by play, pause, stop, seek and the Play itself. Changing rate or time while playing stops the
 * current clip and starts a new one from play.last.
 */
package javafx.animation;

import com.sun.javafx.animation.AnimationProvider;
import com.sun.javafx.animation.Clip;
import com.sun.javafx.animation.TimingTarget;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.scenario.animation.AnimationProviderImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;

import javafx.lang.Duration;

/**
 * Plays key frames on the master timer. A cycle runs from 0 to the latest key frame's time (a
 * subclass may give a longer cycleDuration); the timeline plays repeatCount cycles (INDEFINITE for
 * no end), every other one backwards when autoReverse is set, at rate times the timer's speed
 * (a negative rate plays from the end back to the start, running no frame's action).
 * While it plays, every target of the key values takes the value between the key values before
 * and after the time (just the one before when interpolate is off), time shows the time in the
 * cycle, and each key frame passed runs its action, after its values are in place. A play reads
 * the key frames and the key values' values as they are when it starts; a target with no key
 * value at time 0 starts from the value it has then. framerate is kept for the callers that set
 * it; the timeline takes every pulse of the timer.
 */
@Public
public class Timeline extends FXBase implements FXObject {
    /**
     * Nine variables at offsets 0 to 8, filled in by VCNT$(); the dispatch methods reach keyFrames
     * through case -9 and cycleDuration through -1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$keyFrames;
    public static int VOFF$repeatCount;
    public static int VOFF$autoReverse;
    public static int VOFF$rate;
    public static int VOFF$time;
    public static int VOFF$interpolate;
    public static int VOFF$framerate;
    public static int VOFF$running;
    public static int VOFF$cycleDuration;
    /**
     * keyFrames starts with flag value 129, while every other variable starts at 1.
     */
    public short VFLG$keyFrames = 129;
    public short VFLG$repeatCount = 1;
    public short VFLG$autoReverse = 1;
    public short VFLG$rate = 1;
    public short VFLG$time = 1;
    public short VFLG$interpolate = 1;
    public short VFLG$framerate = 1;
    public short VFLG$running = 1;
    public short VFLG$cycleDuration = 1;
    @Public
    @SourceName("keyFrames")
    public Sequence<? extends KeyFrame> $keyFrames = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("repeatCount")
    public float $repeatCount;
    @Public
    @SourceName("autoReverse")
    public boolean $autoReverse;
    @Public
    @SourceName("rate")
    public float $rate;
    @Public
    @SourceName("time")
    public Duration $time = Duration.$ZERO;
    @Public
    @SourceName("interpolate")
    public boolean $interpolate;
    @Public
    @SourceName("framerate")
    public float $framerate;
    @PublicReadable
    @Protected
    @SourceName("running")
    public boolean $running;
    @PublicReadable
    @Protected
    @SourceName("cycleDuration")
    public Duration $cycleDuration = Duration.$ZERO;

    /**
     * Computes the count and offsets once, with no superclass count added, so offsets run from
     * keyFrames at 0 to cycleDuration at 8.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = 9;
            VOFF$keyFrames = count - 9;
            VOFF$repeatCount = count - 8;
            VOFF$autoReverse = count - 7;
            VOFF$rate = count - 6;
            VOFF$time = count - 5;
            VOFF$interpolate = count - 4;
            VOFF$framerate = count - 3;
            VOFF$running = count - 2;
            VOFF$cycleDuration = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends KeyFrame> get$keyFrames() {
        return this.$keyFrames;
    }

    public KeyFrame elem$keyFrames(int position) {
        return this.$keyFrames.get(position);
    }

    public int size$keyFrames() {
        return this.$keyFrames.size();
    }

    /**
     * Does nothing unless bit 0x10 is set. Dependents always hear the range, but
     * onReplace$keyFrames runs only in a phase carrying bit 8, with startPos at least 0 and both
     * bits 0x10 and 0x08 set.
     */
    public void invalidate$keyFrames(int startPos, int endPos, int newLength, int phase$) {
        if ((VFLG$keyFrames & 0x10) == 16) {
            notifyDependents$(VOFF$keyFrames, startPos, endPos, newLength, phase$);
            if ((phase$ & 8) == 8 && startPos >= 0 && (VFLG$keyFrames & 0x18) == 24) {
                onReplace$keyFrames(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Sets cycleDuration to the latest frame time, in milliseconds, whatever it held before.
     * Example: frames at 500 ms and 2 s give 2,000,000,000 ns, and so 2000 ms.
     */
    public void onReplace$keyFrames(int startPos, int endPos, int newLength) {
        set$cycleDuration(Duration.valueOf(latestFrameTime() / 1.0E6));
    }

    public float get$repeatCount() {
        return this.$repeatCount;
    }

    public float set$repeatCount(float value) {
        if ((VFLG$repeatCount & 0x200) != 0) restrictSet$(VFLG$repeatCount);
        float oldValue = this.$repeatCount;
        short oldFlags = VFLG$repeatCount;
        VFLG$repeatCount |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$repeatCount(97);
            this.$repeatCount = value;
            invalidate$repeatCount(94);
            onReplace$repeatCount(oldValue, value);
        }
        VFLG$repeatCount = (short) ((VFLG$repeatCount & ~7) | 1);
        return this.$repeatCount;
    }

    public void invalidate$repeatCount(int phase$) {
        int flags = VFLG$repeatCount & 7;
        if ((flags & phase$) == flags) {
            VFLG$repeatCount = (short) ((VFLG$repeatCount & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$repeatCount, phase$ & ~0x22);
        }
    }

    public void onReplace$repeatCount(float oldValue, float newValue) {}

    public boolean get$autoReverse() {
        return this.$autoReverse;
    }

    public boolean set$autoReverse(boolean value) {
        if ((VFLG$autoReverse & 0x200) != 0) restrictSet$(VFLG$autoReverse);
        boolean oldValue = this.$autoReverse;
        short oldFlags = VFLG$autoReverse;
        VFLG$autoReverse |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$autoReverse(97);
            this.$autoReverse = value;
            invalidate$autoReverse(94);
            onReplace$autoReverse(oldValue, value);
        }
        VFLG$autoReverse = (short) ((VFLG$autoReverse & ~7) | 1);
        return this.$autoReverse;
    }

    public void invalidate$autoReverse(int phase$) {
        int flags = VFLG$autoReverse & 7;
        if ((flags & phase$) == flags) {
            VFLG$autoReverse = (short) ((VFLG$autoReverse & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$autoReverse, phase$ & ~0x22);
        }
    }

    public void onReplace$autoReverse(boolean oldValue, boolean newValue) {}

    public float get$rate() {
        return this.$rate;
    }

    public float set$rate(float value) {
        if ((VFLG$rate & 0x200) != 0) restrictSet$(VFLG$rate);
        float oldValue = this.$rate;
        short oldFlags = VFLG$rate;
        VFLG$rate |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$rate(97);
            this.$rate = value;
            invalidate$rate(94);
            onReplace$rate(oldValue, value);
        }
        VFLG$rate = (short) ((VFLG$rate & ~7) | 1);
        return this.$rate;
    }

    public void invalidate$rate(int phase$) {
        int flags = VFLG$rate & 7;
        if ((flags & phase$) == flags) {
            VFLG$rate = (short) ((VFLG$rate & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$rate, phase$ & ~0x22);
        }
    }

    /**
     * A paused timeline needs nothing here, because play() reads the rate again when it calls run.
     */
    public void onReplace$rate(float oldValue, float newValue) {
        // the running clip goes on from where it is at the new rate
        if (play != null && !paused) {
            clip.stop();
            run(play.last);
        }
    }

    public Duration get$time() {
        return this.$time;
    }

    public Duration set$time(Duration value) {
        if ((VFLG$time & 0x200) != 0) restrictSet$(VFLG$time);
        Duration oldValue = this.$time;
        short oldFlags = VFLG$time;
        VFLG$time |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$time(97);
            this.$time = value;
            invalidate$time(94);
            onReplace$time(oldValue, value);
        }
        VFLG$time = (short) ((VFLG$time & ~7) | 1);
        return this.$time;
    }

    public void invalidate$time(int phase$) {
        int flags = VFLG$time & 7;
        if ((flags & phase$) == flags) {
            VFLG$time = (short) ((VFLG$time & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$time, phase$ & ~0x22);
        }
    }

    /**
     * The ticking guard is needed because showTime writes time on every pulse. Without it, each
     * pulse would seek, stopping the clip and starting a new one.
     */
    public void onReplace$time(Duration oldValue, Duration newValue) {
        if (!ticking) {
            seek(nanos(newValue));
        }
    }

    public boolean get$interpolate() {
        return this.$interpolate;
    }

    public boolean set$interpolate(boolean value) {
        if ((VFLG$interpolate & 0x200) != 0) restrictSet$(VFLG$interpolate);
        boolean oldValue = this.$interpolate;
        short oldFlags = VFLG$interpolate;
        VFLG$interpolate |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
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

    public void onReplace$interpolate(boolean oldValue, boolean newValue) {}

    public float get$framerate() {
        return this.$framerate;
    }

    public float set$framerate(float value) {
        if ((VFLG$framerate & 0x200) != 0) restrictSet$(VFLG$framerate);
        float oldValue = this.$framerate;
        short oldFlags = VFLG$framerate;
        VFLG$framerate |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$framerate(97);
            this.$framerate = value;
            invalidate$framerate(94);
            onReplace$framerate(oldValue, value);
        }
        VFLG$framerate = (short) ((VFLG$framerate & ~7) | 1);
        return this.$framerate;
    }

    public void invalidate$framerate(int phase$) {
        int flags = VFLG$framerate & 7;
        if ((flags & phase$) == flags) {
            VFLG$framerate = (short) ((VFLG$framerate & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$framerate, phase$ & ~0x22);
        }
    }

    public void onReplace$framerate(float oldValue, float newValue) {}

    public boolean get$running() {
        return this.$running;
    }

    public boolean set$running(boolean value) {
        if ((VFLG$running & 0x200) != 0) restrictSet$(VFLG$running);
        boolean oldValue = this.$running;
        short oldFlags = VFLG$running;
        VFLG$running |= 0x18;
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$running(97);
            this.$running = value;
            invalidate$running(94);
            onReplace$running(oldValue, value);
        }
        VFLG$running = (short) ((VFLG$running & ~7) | 1);
        return this.$running;
    }

    public void invalidate$running(int phase$) {
        int flags = VFLG$running & 7;
        if ((flags & phase$) == flags) {
            VFLG$running = (short) ((VFLG$running & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$running, phase$ & ~0x22);
        }
    }

    public void onReplace$running(boolean oldValue, boolean newValue) {}

    public Duration get$cycleDuration() {
        return this.$cycleDuration;
    }

    public Duration set$cycleDuration(Duration value) {
        if ((VFLG$cycleDuration & 0x200) != 0) restrictSet$(VFLG$cycleDuration);
        Duration oldValue = this.$cycleDuration;
        short oldFlags = VFLG$cycleDuration;
        VFLG$cycleDuration |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$cycleDuration(97);
            this.$cycleDuration = value;
            invalidate$cycleDuration(94);
            onReplace$cycleDuration(oldValue, value);
        }
        VFLG$cycleDuration = (short) ((VFLG$cycleDuration & ~7) | 1);
        return this.$cycleDuration;
    }

    public void invalidate$cycleDuration(int phase$) {
        int flags = VFLG$cycleDuration & 7;
        if ((flags & phase$) == flags) {
            VFLG$cycleDuration = (short) ((VFLG$cycleDuration & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$cycleDuration, phase$ & ~0x22);
        }
    }

    public void onReplace$cycleDuration(Duration oldValue, Duration newValue) {}

    /**
     * Offsets 1, 3 and 5 get repeatCount 1, rate 1 and interpolate true. autoReverse, framerate
     * and running keep their Java defaults, and time and cycleDuration keep their field
     * initialisers.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            case -8:
            set$repeatCount(1.0F); break;
            case -6:
            set$rate(1.0F); break;
            case -4:
            set$interpolate(true); break;
            default: super.applyDefaults$(varNum$);
        }
    }

    /**
     * Primitives come back boxed, so callers get Float or Boolean objects.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -9:
            return get$keyFrames();
            case -8:
            return new Float(get$repeatCount());
            case -7:
            return new Boolean(get$autoReverse());
            case -6:
            return new Float(get$rate());
            case -5:
            return get$time();
            case -4:
            return new Boolean(get$interpolate());
            case -3:
            return new Float(get$framerate());
            case -2:
            return new Boolean(get$running());
            case -1:
            return get$cycleDuration();
            default: return super.get$(varNum$);
        }
    }

    public Object elem$(int varNum$, int position) {
        switch (varNum$ - VCNT$) {
            case -9:
            return elem$keyFrames(position);
            default: return super.elem$(varNum$, position);
        }
    }

    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -9:
            return size$keyFrames();
            default: return super.size$(varNum$);
        }
    }

    /**
     * Stores the sequence straight into the field, with no invalidation and no
     * onReplace$keyFrames.
     */
    public void seq$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -9:
            this.$keyFrames = (Sequence<? extends KeyFrame>) value$;
            return;
            default: super.seq$(varNum$, value$);
        }
    }

    /**
     * keyFrames goes through Sequences.set with its offset, not through a plain field write as in
     * seq$; every other case goes through its typed setter.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -9:
            Sequences.set(this, VOFF$keyFrames, (Sequence) value$);
            return;
            case -8:
            set$repeatCount(Util.objectToFloat(value$));
            return;
            case -7:
            set$autoReverse(Util.objectToBoolean(value$));
            return;
            case -6:
            set$rate(Util.objectToFloat(value$));
            return;
            case -5:
            set$time((Duration) value$);
            return;
            case -4:
            set$interpolate(Util.objectToBoolean(value$));
            return;
            case -3:
            set$framerate(Util.objectToFloat(value$));
            return;
            case -2:
            set$running(Util.objectToBoolean(value$));
            return;
            case -1:
            set$cycleDuration((Duration) value$);
            return;
            default: super.set$(varNum$, value$);
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -9:
            invalidate$keyFrames(startPos$, endPos$, newLength$, phase$);
            return;
            case -8:
            invalidate$repeatCount(phase$);
            return;
            case -7:
            invalidate$autoReverse(phase$);
            return;
            case -6:
            invalidate$rate(phase$);
            return;
            case -5:
            invalidate$time(phase$);
            return;
            case -4:
            invalidate$interpolate(phase$);
            return;
            case -3:
            invalidate$framerate(phase$);
            return;
            case -2:
            invalidate$running(phase$);
            return;
            case -1:
            invalidate$cycleDuration(phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -9:
            return VFLG$keyFrames = (short) ((VFLG$keyFrames & ~clearBits$) | setBits$);
            case -8:
            return VFLG$repeatCount = (short) ((VFLG$repeatCount & ~clearBits$) | setBits$);
            case -7:
            return VFLG$autoReverse = (short) ((VFLG$autoReverse & ~clearBits$) | setBits$);
            case -6:
            return VFLG$rate = (short) ((VFLG$rate & ~clearBits$) | setBits$);
            case -5:
            return VFLG$time = (short) ((VFLG$time & ~clearBits$) | setBits$);
            case -4:
            return VFLG$interpolate = (short) ((VFLG$interpolate & ~clearBits$) | setBits$);
            case -3:
            return VFLG$framerate = (short) ((VFLG$framerate & ~clearBits$) | setBits$);
            case -2:
            return VFLG$running = (short) ((VFLG$running & ~clearBits$) | setBits$);
            case -1:
            return VFLG$cycleDuration = (short) ((VFLG$cycleDuration & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    @Static
    @Def
    @Public
    @SourceName("INDEFINITE")
    public static int $INDEFINITE;
    public static Timeline$Script $script$javafx$animation$Timeline$ = new Timeline$Script(false);

    static {
        // Initialises the script object and then applies its defaults, which is where INDEFINITE
        // becomes -1 before any Timeline is made.
        $script$javafx$animation$Timeline$.initialize$(false);
        $script$javafx$animation$Timeline$.applyDefaults$();
    }

    public static int get$INDEFINITE() {
        return $INDEFINITE;
    }

    /**
     * One provider for the class; every timeline makes its clips from its clip factory.
     */
    private static final AnimationProvider PROVIDER = new AnimationProviderImpl();

    /** The play going on, null while stopped. */
    private Play play;
    /**
     * The clip feeding the current play. A paused play keeps its stopped clip here, and stop()
     * then calls stop on it again.
     */
    private Clip clip;
    private boolean paused;
    /** Where the next play starts, in nanoseconds from the start of the first cycle. */
    private long startNS;
    /** Set while the timeline itself writes time. */
    private boolean ticking;

    public Timeline() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the offsets before the no-arg constructor's initialize$(true) can use them.
     */
    public Timeline(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Plays from where the timeline is: from the pause, from the time set while stopped, or from
     * the start (the end at a negative rate). Does nothing while it plays.
     */
    @Public
    public void play() {
        // play is assigned before set$running(true) and run, so anything reacting to running
        // already sees a play in progress.
        if (play == null) {
            play = new Play(startNS);
            set$running(true);
            run(play.last);
        } else if (paused) {
            paused = false;
            run(play.last);
        }
    }

    @Public
    public void playFromStart() {
        // stop() sets startNS to 0, so the new play starts at 0, or at the end when the rate is
        // negative.
        stop();
        play();
    }

    /**
     * Stops the play and puts time back to 0; the targets keep their values.
     */
    @Public
    public void stop() {
        if (play != null) {
            // The clip is stopped before play is cleared; any pulse that still arrives finds play
            // != this and answers false.
            clip.stop();
            play = null;
            clip = null;
            paused = false;
            startNS = 0;
            // Writes time 0 through showTime, so no seek follows from it.
            showTime(0);
            set$running(false);
        }
    }

    /**
     * Holds the play where it is until play() goes on with it.
     */
    @Public
    public void pause() {
        if (play != null && !paused) {
            paused = true;
            clip.stop();
        }
    }

    /**
     * Replaces clip without stopping the old one, so each caller either stops it first or has none
     * running.
     */
    private void run(long fromNS) {
        clip = PROVIDER.getClipFactory().create(fromNS, get$rate(), play);
        clip.start();
    }

    /**
     * Moves the play head to the time given in the cycle being played (the first one while
     * stopped).
     */
    private void seek(long localNS) {
        if (play == null) {
            // Only records the start point, floored at 0. Example: time set to 1500 ms while
            // stopped gives startNS 1,500,000,000, and the Constructor of the next Play clamps it
            // to total.
            startNS = Math.max(0, localNS);
        } else {
            // Turns the local time into progress in the current cycle and clamps it to [0, total].
            // Setting fresh makes the frames at that point run on the next pulse.
            play.last = Math.max(0, Math.min(play.progressOf(localNS), play.total));
            play.fresh = true;
            if (!paused) {
                clip.stop();
                run(play.last);
            }
        }
    }

    private void showTime(long localNS) {
        // The try/finally clears ticking even when a listener of time throws; otherwise later
        // writes of time would never seek.
        ticking = true;
        try {
            set$time(Duration.valueOf(localNS / 1.0E6));
        } finally {
            ticking = false;
        }
    }

    /**
     * Null frames count as 0 ns, and no frames give 0.
     */
    private long latestFrameTime() {
        long latest = 0;
        for (int i = 0; i < size$keyFrames(); i++) {
            KeyFrame frame = elem$keyFrames(i);
            latest = Math.max(latest, frame != null ? nanos(frame.get$time()) : 0);
        }
        return latest;
    }

    /**
     * Null gives 0. Example: 1.5 ms gives 1,500,000 ns, rounded to the nearest nanosecond.
     */
    static long nanos(Duration duration) {
        return duration == null ? 0 : Math.round(duration.toMillis() * 1.0E6);
    }

    /**
     * One play of the key frames as they stood when it began. It hears the clip's time as the
     * progress from the start of the first cycle, in nanoseconds.
     */
    private final class Play implements TimingTarget {
        final KeyFrame[] frames;
        final long[] times;
        final LinkedHashMap<KeyValueTarget, Track> tracks = new LinkedHashMap<KeyValueTarget, Track>();
        /**
         * Read once, so changing autoReverse during a play has no effect until the next play.
         */
        final boolean reverse = get$autoReverse();
        final long cycle;
        final long total;
        /** The progress last heard. */
        long last;
        /** Whether the frames at last are still to run. */
        boolean fresh = true;

        Play(long fromNS) {
            // Null frames are dropped here, so frames and times hold only real frames, in the same
            // order.
            ArrayList<KeyFrame> list = new ArrayList<KeyFrame>();
            for (int i = 0; i < size$keyFrames(); i++) {
                if (elem$keyFrames(i) != null) {
                    list.add(elem$keyFrames(i));
                }
            }
            frames = list.toArray(new KeyFrame[list.size()]);
            // Arrays.sort on objects is stable, so frames with equal times keep their order in
            // keyFrames, and for a shared target the later one wins in valueAt.
            Arrays.sort(frames, Comparator.comparingLong(frame -> nanos(frame.get$time())));
            times = new long[frames.length];
            for (int i = 0; i < frames.length; i++) {
                times[i] = nanos(frames[i].get$time());
                Sequence<? extends KeyValue> values = frames[i].get$values();
                for (int j = 0; j < Sequences.size(values); j++) {
                    KeyValue value = values.get(j);
                    if (value != null && value.get$target() != null) {
                        // Unwrapping lets key values that wrap the same variable share one Track.
                        // The LinkedHashMap keeps the first-seen order, which is the order show
                        // writes the targets.
                        KeyValueTarget target = value.get$target().unwrap();
                        Track track = tracks.get(target);
                        if (track == null) {
                            // The track is created at the first frame that names this target;
                            // Track adds a 0 entry when that frame is later than 0.
                            tracks.put(target, track = new Track(target, times[i]));
                        }
                        // Value functions are invoked now, once per play; a null function gives a
                        // null value.
                        track.add(times[i], value.get$value() != null ? value.get$value().invoke() : null, value.get$interpolate());
                    }
                }
            }
            // cycleDuration is only ever raised here, to the last frame's time, never lowered.
            if (times.length > 0 && times[times.length - 1] > nanos(get$cycleDuration())) {
                set$cycleDuration(Duration.valueOf(times[times.length - 1] / 1.0E6));
            }
            cycle = nanos(get$cycleDuration());
            float repeats = get$repeatCount();
            // Example: a cycle of 2 s with repeatCount 2.5 gives total 5,000,000,000 ns. Any
            // negative count, INDEFINITE among them, gives Long.MAX_VALUE, and a zero cycle gives
            // 0.
            total = cycle == 0 ? 0 : repeats < 0 ? Long.MAX_VALUE : (long) (cycle * (double) repeats);
            // At a negative rate a start of 0 means the end, so such a play begins at total.
            last = get$rate() < 0 && fromNS == 0 ? total : Math.min(fromNS, total);
        }

        public boolean timePulse(long progressNS) {
            if (play != this) {
                return false;
            }
            // Progress outside [0, total] is clamped, so an overshooting pulse still lands exactly
            // on the end.
            long to = Math.max(0, Math.min(progressNS, total));
            // Actions run only when moving forward, or when standing on a fresh point at a rate of
            // 0 or more; that is how frames at the starting time run on the first pulse. Moving
            // backwards only shows values.
            if (to > last || (to == last && fresh && get$rate() >= 0)) {
                if (!pass(last, to)) {
                    return false;
                }
            }
            last = to;
            fresh = false;
            show(localOf(to));
            // The play ends on reaching 0 at a negative rate or total otherwise, or when the clip
            // reports negative progress. Its fields are cleared as in stop, but time keeps its
            // last shown value.
            if (to == (get$rate() < 0 ? 0 : total) || progressNS < 0) {
                play = null;
                clip = null;
                startNS = 0;
                set$running(false);
                return false;
            }
            return true;
        }

        /**
         * Runs the frames passed from progress a to b, cycle by cycle; false when an action stopped
         * or restarted the timeline.
         */
        private boolean pass(long a, long b) {
            // k is the cycle holding a. Example: cycle 1 s and a = 1 s give k = 1, so the pass
            // starts with cycle 1 from local 0.
            long k = cycle == 0 ? 0 : a / cycle;
            // a cycle's first frames run when it begins, unless the cycle before ended on them
            boolean withStart = fresh || (a > 0 && a % cycle == 0 && !reverse);
            while (true) {
                long base = k * cycle;
                // Each cycle gets the part of [a, b] inside it, shifted to local time. With
                // reverse, odd cycles run backwards.
                if (!passInCycle(a - base, Math.min(b, base + cycle) - base, withStart, reverse && k % 2 == 1)) {
                    return false;
                }
                if (b <= base + cycle) {
                    return true;
                }
                a = base + cycle;
                k++;
                // Later cycles start inclusive only without reverse. A reversed cycle begins at
                // the local time where the cycle before ended, and those frames have already run.
                withStart = !reverse;
            }
        }

        private boolean passInCycle(long from, long to, boolean withStart, boolean backwards) {
            for (int j = 0; j < frames.length; j++) {
                // Backwards, the frames are walked last to first and placed at cycle - time, so
                // they are reached in ascending order. Example: cycle 2 s and a frame at 0.5 s sit
                // at 1.5 s.
                int i = backwards ? frames.length - 1 - j : j;
                long at = backwards ? cycle - times[i] : times[i];
                // Frames in (from, to] run, plus from itself when withStart is set.
                if ((at > from || withStart && at == from) && at <= to) {
                    show(times[i]);
                    Function0<? extends Object> action = frames[i].get$action();
                    if (action != null) {
                        action.invoke();
                    }
                    // An action may stop or restart the timeline; the rest of the frames then
                    // belong to a play that is over.
                    if (play != this) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * The time in the cycle at progress p; a cycle's end belongs to it, not to the next.
         */
        private long localOf(long p) {
            if (cycle == 0) {
                return 0;
            }
            long k = p / cycle;
            long local = p - k * cycle;
            // Example: cycle 1 s and p = 2 s give k = 2 and local 0, which becomes k = 1 and local
            // 1 s. With reverse, the odd cycle then shows 0.
            if (local == 0 && k > 0) {
                k--;
                local = cycle;
            }
            return reverse && k % 2 == 1 ? cycle - local : local;
        }

        /**
         * The progress at which the cycle being played shows localNS.
         */
        long progressOf(long localNS) {
            // The cycle is taken from last by integer division. Example: cycle 1 s, last 1.4 s and
            // reverse give k = 1, so local 0.3 s maps to progress 1.7 s.
            long k = cycle == 0 ? 0 : last / cycle;
            return k * cycle + (reverse && k % 2 == 1 ? cycle - localNS : localNS);
        }

        private void show(long localNS) {
            // interpolate is read on each show, so switching it takes effect on the next pulse.
            boolean tween = get$interpolate();
            for (Track track : tracks.values()) {
                track.target.set(track.valueAt(localNS, tween));
            }
            showTime(localNS);
        }
    }

    /**
     * The key values of one target in time order.
     */
    private static final class Track {
        final KeyValueTarget target;
        final ArrayList<Long> times = new ArrayList<Long>();
        final ArrayList<Object> values = new ArrayList<Object>();
        final ArrayList<Interpolator> interpolators = new ArrayList<Interpolator>();

        Track(KeyValueTarget target, long firstNS) {
            this.target = target;
            // A target first keyed after 0 gets a 0 entry holding its current value and no
            // interpolator, so it moves from where it is. Example: first key at 1 s adds the entry
            // (0, current value).
            if (firstNS > 0) {
                add(0, target.get(), null);
            }
        }

        /**
         * Entries arrive in time order because Play adds them from the sorted frames.
         */
        void add(long timeNS, Object value, Interpolator interpolator) {
            times.add(timeNS);
            values.add(value);
            interpolators.add(interpolator);
        }

        Object valueAt(long localNS, boolean tween) {
            int i = 0;
            // Leaves i at the last entry whose time is at or before localNS, or at 0. Of equal
            // times the later entry wins.
            while (i + 1 < times.size() && times.get(i + 1) <= localNS) {
                i++;
            }
            // The value is held at the last entry, when tween is off, or before the first entry.
            if (i + 1 == times.size() || !tween || localNS < times.get(i)) {
                return values.get(i);
            }
            long from = times.get(i);
            // The span uses the interpolator of the later key value, or LINEAR when that is null.
            // Example: entries 0 and 10 at 0 and 2 s, with localNS at 0.5 s, pass fraction 0.25.
            Interpolator interpolator = interpolators.get(i + 1) != null ? interpolators.get(i + 1) : Interpolator.get$LINEAR();
            return interpolator.interpolate(values.get(i), values.get(i + 1), (float) ((localNS - from) / (double) (times.get(i + 1) - from)));
        }
    }

    @Static
    @Public
    public static class Timeline$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$INDEFINITE;
        public static short VFLG$INDEFINITE = 1;

        /**
         * One variable, INDEFINITE, at offset 0.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = 1;
                VOFF$INDEFINITE = 0;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // Sets INDEFINITE to -1, which the Play constructor takes as endless repetition
            // because it is negative.
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$INDEFINITE) {
                Timeline.$INDEFINITE = -1;
            }
        }

        public Object get$(int varNum) {
            return varNum == VOFF$INDEFINITE ? new Integer(Timeline.get$INDEFINITE()) : null;
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Any number other than INDEFINITE's changes nothing and gives 0.
            return varNum == VOFF$INDEFINITE ? (VFLG$INDEFINITE = (short) ((VFLG$INDEFINITE & ~clearBits) | setBits)) : 0;
        }

        public Timeline$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
