/*
 * Plays one Media through its MediaHelper and mirrors playback state into reactive variables. Each
 * variable has a VFLG$ flag short, a VOFF$ slot and a setter that notifies dependants before
 * running an onReplace$ hook. Replacing media wires listeners, pushes mute, volume and balance to
 * the helper, picks a stop time and builds a one-second polling Timeline. Each poll runs
 * updateTime, which syncs currentTime from the helper, queues passed MediaTimer entries for a
 * deferred runTimers and simulates end of media at stopTime through checkRepeatCount. Nested
 * listeners turn helper and media events into direct or deferred calls on the player.
 */
package javafx.scene.media;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.media.jmc.MediaProvider;
import com.sun.media.jmc.event.BufferDownloadListener;
import com.sun.media.jmc.event.BufferDownloadedProgressChangedEvent;
import com.sun.media.jmc.event.DurationChangedEvent;
import com.sun.media.jmc.event.MediaDurationListener;
import com.sun.media.jmc.event.MediaSizeListener;
import com.sun.media.jmc.event.MediaStateEvent;
import com.sun.media.jmc.event.MediaStateListener;
import com.sun.media.jmc.event.SizeChangedEvent;
import com.sun.media.jmc.track.MediaTrack;

import java.awt.Dimension;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Builtins;
import javafx.lang.Duration;
import javafx.lang.FX;

/**
 * Every public variable is reached two ways: through its own get$/set$ pair, and through the
 * numbered dispatchers get$, set$, invalidate$ and varChangeBits$, whose case labels must match
 * the VOFF$ numbers. The onReplace$ hooks for media, rate, volume, balance, mute, startTime,
 * stopTime and currentTime forward each change to the current MediaHelper. The hooks for the
 * callback variables and for paused, status and repeatCount are empty, so setting those only
 * notifies dependants.
 */
@Public()
public class MediaPlayer extends FXBase implements FXObject {
    /**
     * VCNT$ and count$ both report 32, one slot per VOFF$ constant 0 to 31. A new variable needs a
     * new offset, a higher count and a matching case in every numbered dispatcher, or its slot is
     * silently handled by the superclass.
     */
    private static int VCNT$ = 32;
    public static final int VOFF$mediaProvider = 0;
    public static final int VOFF$MediaPlayer$durationListenerLock = 1;
    public static final int VOFF$MediaPlayer$stopTimeLock = 2;
    public static final int VOFF$MediaPlayer$rateLock = 3;
    public static final int VOFF$MediaPlayer$views = 4;
    public static final int VOFF$pendingViews = 5;
    public static int VOFF$onError = 6;
    public static int VOFF$media = 7;
    public static int VOFF$autoPlay = 8;
    public static int VOFF$paused = 9;
    public static int VOFF$rate = 10;
    public static int VOFF$volume = 11;
    public static int VOFF$balance = 12;
    public static int VOFF$fader = 13;
    public static int VOFF$startTime = 14;
    public static int VOFF$stopTime = 15;
    public static int VOFF$currentTime = 16;
    public static int VOFF$bufferProgressTime = 17;
    public static final int VOFF$prevTimeMs = 18;
    public static final int VOFF$prevDurationMs = 19;
    public static final int VOFF$newStart = 20;
    public static int VOFF$timers = 21;
    public static int VOFF$repeatCount = 22;
    public static int VOFF$currentCount = 23;
    public static int VOFF$mute = 24;
    public static int VOFF$status = 25;
    public static int VOFF$onEndOfMedia = 26;
    public static int VOFF$onRepeat = 27;
    public static int VOFF$onBuffering = 28;
    public static int VOFF$onStalled = 29;
    public static int VOFF$supportsMultiViews = 30;
    public static int VOFF$enabledTracks = 31;
    /**
     * Each flag short keeps a small state in its low three bits, which every setter resets to 1 on
     * exit and invalidate$ rewrites during a change. Initial value 65 adds bit 0x40, which the
     * invalidate methods test on their second pass to re-read the value through its getter. The
     * three lock flags start at 25, which already includes the 0x18 bits a setter would OR in.
     */
    public short VFLG$mediaProvider = 1;
    public short VFLG$MediaPlayer$durationListenerLock = 25;
    public short VFLG$MediaPlayer$stopTimeLock = 25;
    public short VFLG$MediaPlayer$rateLock = 25;
    public short VFLG$MediaPlayer$views = 129;
    private short VFLG$pendingViews = 129;
    public short VFLG$onError = 1;
    public short VFLG$media = 65;
    public short VFLG$autoPlay = 65;
    public short VFLG$paused = 1;
    public short VFLG$rate = 65;
    public short VFLG$volume = 65;
    public short VFLG$balance = 65;
    public short VFLG$fader = 65;
    public short VFLG$startTime = 65;
    public short VFLG$stopTime = 65;
    public short VFLG$currentTime = 65;
    public short VFLG$bufferProgressTime = 1;
    private short VFLG$prevTimeMs = 1;
    private short VFLG$prevDurationMs = 1;
    private short VFLG$newStart = 1;
    public short VFLG$timers = 193;
    public short VFLG$repeatCount = 65;
    public short VFLG$currentCount = 65;
    public short VFLG$mute = 65;
    public short VFLG$status = 1;
    public short VFLG$onEndOfMedia = 1;
    public short VFLG$onRepeat = 1;
    public short VFLG$onBuffering = 1;
    public short VFLG$onStalled = 1;
    public short VFLG$supportsMultiViews = 1;
    public short VFLG$enabledTracks = 193;

    /**
     * Created once, on the first media replacement, and reused afterwards. Its second key frame
     * normally sits at 1000ms and repeats indefinitely, so updateTime runs about once a second
     * while the timeline plays. updateTime may shorten that frame for an imminent timer, and
     * invoke$ case 2 restores the 1000ms tick after it fires.
     */
    @ScriptPrivate()
    @SourceName("updateTimeline")
    private Timeline $updateTimeline;

    @Def()
    @com.sun.javafx.runtime.annotation.Package()
    @SourceName("mediaProvider")
    public MediaProvider $mediaProvider;

    /**
     * Raised around writes to currentTime that come from the helper's own position or from
     * restoring a failed seek. While it is set, onReplace$currentTime does nothing, so those
     * writes never send a new seek back to the helper.
     */
    @ScriptPrivate()
    @SourceName("seekLock")
    private boolean $seekLock = false;
    
    @ScriptPrivate()
    @SourceName("updateLock")
    private boolean $updateLock = false;
    
    /**
     * Raised only by _MediaDurationListener.setDuration around its stopTime write.
     * onReplace$stopTime checks it, so a stop time taken from a duration event does not set
     * stopTimeLock.
     */
    @ScriptPrivate()
    @SourceName("durationListenerLock")
    public boolean $MediaPlayer$durationListenerLock = false;
    
    /**
     * Once true, duration events from _MediaDurationListener and _onDurationChange no longer
     * overwrite stopTime. onReplace$stopTime sets it for any stop time other than DURATION_UNKNOWN
     * that is written while durationListenerLock is down. The shown code never clears it.
     */
    @ScriptPrivate()
    @SourceName("stopTimeLock")
    public boolean $MediaPlayer$stopTimeLock = false;
    
    /**
     * Raised while rate is written from the helper side, by onReplace$rate itself or by
     * _onRateChange. It makes the nested onReplace$rate call return at once instead of sending the
     * value back to the helper.
     */
    @ScriptPrivate()
    @SourceName("rateLock")
    public boolean $MediaPlayer$rateLock = false;
    
    /**
     * Set by checkRepeatCount when the last repeat ends. stop() then keeps currentCount instead of
     * zeroing it, and the next play() resets the count and clears this flag.
     */
    @ScriptPrivate()
    @SourceName("endOfMediaOccurred")
    private boolean $endOfMediaOccurred = false;
    
    @ScriptPrivate()
    @SourceName("msl")
    private java.lang.Object $msl = null;
    
    @ScriptPrivate()
    @SourceName("mdl")
    private java.lang.Object $mdl = null;
    
    @ScriptPrivate()
    @SourceName("mediaSizeListener")
    private java.lang.Object $mediaSizeListener = null;
    
    @ScriptPrivate()
    @SourceName("bufferDownloadListener")
    private java.lang.Object $bufferDownloadListener = null;
    
    @ScriptPrivate()
    @SourceName("mediaTimerTaskCallback")
    private java.lang.Object $mediaTimerTaskCallback = null;
    
    /**
     * Created on the first non-null media and reused for every later media. It is removed from the
     * old helper before that helper is closed, and from the current helper on shutdown.
     */
    @ScriptPrivate()
    @SourceName("ml")
    private com.sun.fxme.media.MediaHelper.MediaListener $ml = null;
    
    /**
     * Views are active only while media is set; addView puts views that arrive with no media into
     * pendingViews. onReplace$media moves each pending view into views when the helper grants one
     * more view. The _MediaSizeListener and onReplace$media notify only the active list.
     */
    @ScriptPrivate()
    @SourceName("views")
    public Sequence<? extends javafx.scene.media.MediaView> $MediaPlayer$views = TypeInfo.getTypeInfo().emptySequence;
    
    @ScriptPrivate()
    @SourceName("pendingViews")
    private Sequence<? extends javafx.scene.media.MediaView> $pendingViews = TypeInfo.getTypeInfo().emptySequence;
    
    @Public()
    @SourceName("onError")
    public Function1<Void, ? super MediaError> $onError;
    
    @Public()
    @SourceName("media")
    public Media $media;
    
    @Public()
    @SourceName("autoPlay")
    public boolean $autoPlay;
    
    @Public()
    @SourceName("paused")
    public boolean $paused;
    
    @Public()
    @SourceName("rate")
    public float $rate;
    
    @Public()
    @SourceName("volume")
    public float $volume;
    
    @Public()
    @SourceName("balance")
    public float $balance;
    
    @Public()
    @SourceName("fader")
    public float $fader;
    
    @Public()
    @SourceName("startTime")
    public Duration $startTime = Duration.$ZERO;
    
    @Public()
    @SourceName("stopTime")
    public Duration $stopTime = Duration.$ZERO;
    
    @Public()
    @SourceName("currentTime")
    public Duration $currentTime = Duration.$ZERO;
    
    @PublicReadable()
    @ScriptPrivate()
    @SourceName("bufferProgressTime")
    public Duration $bufferProgressTime = Duration.$ZERO;
    
    /**
     * Filled by updateTime with timers the current time has reached, then drained and cleared by
     * runTimers, which updateTime defers. Timers collected across several polls before runTimers
     * runs are fired together.
     */
    @ScriptPrivate()
    @SourceName("firedTimers")
    private Sequence<? extends javafx.scene.media.MediaTimer> $firedTimers = TypeInfo.getTypeInfo().emptySequence;
    
    /**
     * The media time in ms at the previous check, and the lower bound for which timers still need
     * firing. applyDefaults sets it to -1. play() sets it to startTime, a successful seek sets it
     * to the new position, and updateTime sets it to the polled time. It is not a reactive
     * variable: set$prevTimeMs only stores the value.
     */
    @ScriptPrivate()
    @SourceName("prevTimeMs")
    private float $prevTimeMs;
    
    @ScriptPrivate()
    @SourceName("prevDurationMs")
    private float $prevDurationMs;
    
    /**
     * Set by play(), a successful seek and a repeat; cleared at the end of every updateTime. While
     * true, a timer whose time equals prevTimeMs exactly is fired instead of skipped, so a timer
     * at the start position is not lost.
     */
    @ScriptPrivate()
    @SourceName("newStart")
    private boolean $newStart;
    
    @Public()
    @SourceName("timers")
    public Sequence<? extends javafx.scene.media.MediaTimer> $timers = TypeInfo.getTypeInfo().emptySequence;
    
    @Public()
    @SourceName("repeatCount")
    public float $repeatCount;
    
    @PublicReadable()
    @ScriptPrivate()
    @SourceName("currentCount")
    public float $currentCount;
    
    @Public()
    @SourceName("mute")
    public boolean $mute;
    
    /**
     * Holds PAUSED (0) or PLAYING (2) in the shown code. Only __onStart, driven by helper
     * callbacks, sets PLAYING; play() itself does not. updateTime and checkRepeatCount gate
     * end-of-media handling on this value, not on paused.
     */
    @Public()
    @SourceName("status")
    public int $status;
    
    @Public()
    @SourceName("onEndOfMedia")
    public Function0<Void> $onEndOfMedia;
    
    @Public()
    @SourceName("onRepeat")
    public Function0<Void> $onRepeat;
    
    @Public()
    @SourceName("onBuffering")
    public Function1<Void, ? super Duration> $onBuffering;
    
    @Public()
    @SourceName("onStalled")
    public Function1<Void, ? super Duration> $onStalled;
    
    @PublicReadable()
    @ScriptPrivate()
    @SourceName("supportsMultiViews")
    public boolean $supportsMultiViews;
    
    @Public()
    @SourceName("enabledTracks")
    public Sequence<? extends javafx.scene.media.Track> $enabledTracks = TypeInfo.getTypeInfo().emptySequence;
    
    /**
     * Base index for this class's function objects. Function0<Void>(this, FCNT$ + n) selects case
     * n of invoke$: 0 is shutdown, 1 the start-frame trace, 2 the update tick and 3 runTimers.
     * FCNT$() reports 4 of them.
     */
    private static int FCNT$ = 0;
    /**
     * Lazily built by the GETMAP$ methods and shared by all instances.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    
    /**
     * Starts as Duration ZERO; the script class's applyDefaults replaces it with minus one
     * millisecond during static initialisation. It serves as the stopTime default and is treated
     * like a zero stop time when choosing a duration.
     */
    @Static()
    @Def()
    @ScriptPrivate()
    @SourceName("DURATION_UNKNOWN")
    public static Duration $DURATION_UNKNOWN = Duration.$ZERO;
    
    /**
     * REPEAT_NONE becomes 1.0, matching the repeatCount default of a single play.
     */
    @Static()
    @Def()
    @Public()
    @SourceName("REPEAT_NONE")
    public static float $REPEAT_NONE;
    
    /**
     * Integer.MAX_VALUE after script defaults. checkRepeatCount compares it with the float
     * repeatCount, so storing this constant in repeatCount makes the same float conversion on both
     * sides and the comparison matches.
     */
    @Static()
    @Def()
    @Public()
    @SourceName("REPEAT_FOREVER")
    public static int $REPEAT_FOREVER;
    
    /**
     * The status codes become PAUSED 0, PLAYING 2, BUFFERING 3 and STALLED 4. The shown code sets
     * only PAUSED and PLAYING on an instance.
     */
    @Static()
    @Def()
    @PublicReadable()
    @ScriptPrivate()
    @SourceName("PAUSED")
    public static int $PAUSED;
    
    @Static()
    @Def()
    @Public()
    @SourceName("PLAYING")
    public static int $PLAYING;
    
    @Static()
    @Def()
    @Public()
    @SourceName("BUFFERING")
    public static int $BUFFERING;
    
    @Static()
    @Def()
    @Public()
    @SourceName("STALLED")
    public static int $STALLED;
    
    /**
     * Read from system properties once at class load. debug is also on when trace is on, and
     * warning is on when debug is on, so each level includes the ones below it.
     */
    @Static()
    @ScriptPrivate()
    @SourceName("trace")
    public static boolean $trace;
    
    @Static()
    @Def()
    @ScriptPrivate()
    @SourceName("debug")
    public static boolean $debug;
    
    @Static()
    @ScriptPrivate()
    @SourceName("warning")
    public static boolean $warning;
    
    public static MediaPlayer$Script $script$javafx$scene$media$MediaPlayer$ = new MediaPlayer$Script(false);
    
    static {
        // The script object is built without initialising and then given its defaults. This is the
        // step that turns DURATION_UNKNOWN, the status codes and the print switches into their
        // real values before any player exists.
        $script$javafx$scene$media$MediaPlayer$.initialize$(false);
        $script$javafx$scene$media$MediaPlayer$.applyDefaults$();
    }

    public static int VCNT$() {
        return 32;
    }

    public int count$() {
        return 32;
    }
    
    public MediaProvider get$mediaProvider() {
        return $mediaProvider;
    }
    /**
     * A definition variable: restrictSet$ runs on every call, and bit 0x200 is then set. The value
     * is stored without invalidating dependants or running any hook. applyDefaults case 0 supplies
     * a new MediaProvider.
     */
    public MediaProvider set$mediaProvider(MediaProvider $newValue) {
        restrictSet$(VFLG$mediaProvider);
        VFLG$mediaProvider |= 0x200;
        VFLG$mediaProvider |= 0x18;
        $mediaProvider = $newValue;
        return $mediaProvider;
    }
    
    public Sequence<? extends javafx.scene.media.MediaView> get$MediaPlayer$views() {
        return $MediaPlayer$views;
    }
    private Sequence<? extends javafx.scene.media.MediaView> get$pendingViews() {
        return $pendingViews;
    }

    public Function1<Void, ? super MediaError> get$onError() {
        return $onError;
    }
    /**
     * All instance setters follow this pattern. If the value differs, or bit 0x10 shows it was
     * never set, the setter invalidates in phase 97, stores, invalidates in phase 94 and runs
     * onReplace$. The low state bits are then reset to 1. Setting an equal value a second time
     * does nothing, but the very first set runs the hook even when the value is unchanged. Bit
     * 0x200 routes the call through restrictSet$ first.
     */
    public Function1<Void, ? super MediaError> set$onError(Function1<Void, ? super MediaError> $newValue) {
        if ((VFLG$onError & 0x200) != 0) {
            restrictSet$(VFLG$onError);
        }
        Function1<Void, ? super MediaError> $oldValue = $onError;
        short $flags = VFLG$onError;
        VFLG$onError |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$onError(97);
            $onError = $newValue;
            invalidate$onError(94);
            onReplace$onError($oldValue, $newValue);
        }
        VFLG$onError = (short) (VFLG$onError & ~7 | 1);
        return $onError;
    }
    /**
     * Runs only when the current low state bits are a subset of phase. Worked from state 1: phase
     * 97 passes (1 & 97 == 1) and stores 97 >> 4 = 6. Phase 94 then passes (6 & 94 == 6) and
     * stores 5, and the setter resets the state to 1. Dependants are told phase & ~0x22, that is
     * 65 for the first pass and 92 for the second.
     */
    public void invalidate$onError(int phase) {
        int flags = VFLG$onError & 7;
        if ((flags & phase) == flags) {
            VFLG$onError = (short) (VFLG$onError & ~7 | phase >> 4);
            notifyDependents$(VOFF$onError, phase & ~0x22);
        }
    }
    public void onReplace$onError(Function1<Void, ? super MediaError> $oldValue, Function1<Void, ? super MediaError> $newValue) {
    }
    
    public Media get$media() {
        return $media;
    }
    public Media set$media(Media $newValue) {
        if ((VFLG$media & 0x200) != 0) {
            restrictSet$(VFLG$media);
        }
        Media $oldValue = $media;
        short $flags = VFLG$media;
        VFLG$media |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$media(97);
            $media = $newValue;
            invalidate$media(94);
            onReplace$media($oldValue, $newValue);
        }
        VFLG$media = (short) (VFLG$media & ~7 | 1);
        return $media;
    }
    /**
     * Besides notifying, the second pass (notify phase 92 contains 8) re-reads the variable
     * through its getter when flag bit 0x40 is set, which it is from the initial value 65. The
     * same shape repeats for every variable that starts at 65.
     */
    public void invalidate$media(int phase) {
        int flags = VFLG$media & 7;
        if ((flags & phase) == flags) {
            VFLG$media = (short) (VFLG$media & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$media, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$media & 0x40) == 64) {
                get$media();
            }
        }
    }
    /**
     * Steps run in this order: detach and close the old helper, configure the new one, create the
     * polling timeline once, autoplay, promote pending views, then notify active views.
     * Configuring happens before play() so the helper already carries mute, volume, balance and
     * listeners when playback starts. With null media, only the timeline, autoplay check and view
     * steps run.
     */
    public void onReplace$media(Media $oldValue, Media $newValue) {
        if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("media set to %s, was %s", new Object[] { get$media(), $oldValue }));
        // Skipped when the value is re-applied unchanged, as applyDefaults does with
        // onReplace$media($media, $media). The old helper is then not closed under the player. The
        // media listener is removed before close so it is not left registered on the old helper.
        if ($oldValue != null && $oldValue != $newValue) {
            if ($ml != null) {
                com.sun.fxme.media.MediaHelper $obj = ($oldValue != null) ? $oldValue.get$mediaHelper() : null;
                if ($obj != null) $obj.removeMediaListener($ml);
            }
            com.sun.fxme.media.MediaHelper $obj = ($oldValue != null) ? $oldValue.get$mediaHelper() : null;
            if ($obj != null) $obj.close();
        }
        // Status is forced to PAUSED, so a later PLAYING can only come from the new helper's start
        // callback. The mute, volume and balance values already on the player are copied over,
        // because their hooks only push changes.
        if (get$media() != null) {
            set$status(get$PAUSED());
            com.sun.fxme.media.MediaHelper $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if ($obj != null) $obj.setMute(get$mute());
            $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if ($obj != null) $obj.setVolume(get$volume());
            $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if ($obj != null) $obj.setBalance(get$balance());
            {
                $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
                _MediaPlayerListener playerListener = new _MediaPlayerListener(this, true);
                playerListener.initVars$();
                playerListener.applyDefaults$();
                playerListener.complete$();
                if ($obj != null) $obj.setPlayerListener(playerListener);
            }
            // Reused across media so the same instance can be removed from the old helper at the
            // next change or at shutdown.
            if ($ml == null) {
                _MediaListener mediaListener = new _MediaListener(this, true);
                mediaListener.initVars$();
                mediaListener.applyDefaults$();
                mediaListener.complete$();
                $ml = mediaListener;
            }
            $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if ($obj != null) $obj.addMediaListener($ml);
            // Takes the media duration as stop time only when it is positive and the stop time is
            // still a placeholder, 0 or DURATION_UNKNOWN. Example: a 90000ms duration with
            // stopTime -1ms gives stopTime 90000ms. A stop time of 30000ms is kept. Setting it
            // here also sets stopTimeLock.
            if (((get$media() != null) ? get$media().get$duration() : Duration.$ZERO).gt(Duration.valueOf(0.0))
                    && (Checks.equals(get$stopTime(), Duration.valueOf(0.0))
                    || Checks.equals(get$stopTime(), get$DURATION_UNKNOWN()))) {
                if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("(media change): Choosing duration %dms as stop time", new Object[] { new Long((long) ((get$media() != null) ? get$media().get$duration() : Duration.$ZERO).toMillis()) }));
                set$stopTime((get$media() != null) ? get$media().get$duration() : Duration.$ZERO);
            }
        }
        // Built on the first media replacement only, even when that media is null, and never
        // rebuilt. Its start frame at 0ms runs invoke$ case 1, which only traces. Its second frame
        // at 1000ms runs case 2, which calls updateTime. With repeatCount INDEFINITE this yields
        // one tick per second once played.
        if ($updateTimeline == null) {
            Timeline timeline = new Timeline(true);
            timeline.initVars$();
            ObjectArraySequence keyFrames = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            KeyFrame startFrame = new KeyFrame(true);
            startFrame.initVars$();
            // varChangeBits$ computes (flags & ~lo) | hi, so lo -1 with hi 8 sets each listed flag
            // to exactly 8. The loop below then ORs 8 into every variable of the key frame before
            // assigning it.
            startFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
            startFrame.varChangeBits$(KeyFrame.VOFF$canSkip, -1, 8);
            startFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
            int startFrameCount = startFrame.count$();
            // The map gives the listed offsets positions 1, 2 and 3 in the order passed to
            // makeInitMap$ (time, canSkip, action). Every other slot maps to 0 and takes its
            // default, which is how the switch picks a value per slot.
            short[] keyFrameMap = GETMAP$javafx$animation$KeyFrame();
            for (int varNum = 0; varNum < startFrameCount; varNum++) {
                startFrame.varChangeBits$(varNum, 0, 8);
                switch (keyFrameMap[varNum]) {
                    case 1:
                        startFrame.set$time(Duration.valueOf(0.0));
                        break;
                    case 2:
                        startFrame.set$canSkip(false);
                        break;
                    case 3:
                        // FCNT$ + 1 is index 1, so reaching this frame runs invoke$ case 1.
                        startFrame.set$action(new Function0<Void>(this, FCNT$ + 1));
                        break;
                    default:
                        startFrame.applyDefaults$(varNum);
                        break;
                }
            }
            startFrame.complete$();
            keyFrames.add(startFrame);
            KeyFrame fireFrame = new KeyFrame(true);
            fireFrame.initVars$();
            fireFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
            fireFrame.varChangeBits$(KeyFrame.VOFF$canSkip, -1, 8);
            fireFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
            int fireFrameCount = fireFrame.count$();
            short[] fireFrameMap = GETMAP$javafx$animation$KeyFrame();
            for (int varNum = 0; varNum < fireFrameCount; varNum++) {
                fireFrame.varChangeBits$(varNum, 0, 8);
                switch (fireFrameMap[varNum]) {
                    case 1:
                        // FCNT$ + 2 is index 2: each tick of this frame runs invoke$ case 2, which
                        // restores the 1000ms time if it was shortened and then calls updateTime.
                        fireFrame.set$time(Duration.valueOf(1000.0));
                        break;
                    case 2:
                        fireFrame.set$canSkip(false);
                        break;
                    case 3:
                        fireFrame.set$action(new Function0<Void>(this, FCNT$ + 2));
                        break;
                    default:
                        fireFrame.applyDefaults$(varNum);
                        break;
                }
            }
            fireFrame.complete$();
            keyFrames.add(fireFrame);
            timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
            timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
            int timelineCount = timeline.count$();
            short[] timelineMap = GETMAP$javafx$animation$Timeline();
            for (int varNum = 0; varNum < timelineCount; varNum++) {
                timeline.varChangeBits$(varNum, 0, 8);
                switch (timelineMap[varNum]) {
                    case 1:
                        // INDEFINITE keeps the polling going until stop() stops the timeline.
                        // pause() leaves it running.
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    case 2:
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                        break;
                    default:
                        timeline.applyDefaults$(varNum);
                        break;
                }
            }
            timeline.complete$();
            $updateTimeline = timeline;
        }
        // A new media starts playing at once when autoPlay is set, but not if the status is
        // already PLAYING.
        if (get$autoPlay() && get$status() != get$PLAYING()) {
            if (get$debug()) dprintln("(media change) autoPlay set and not playing, so play now...");
            play();
        }
        {
            // Each pending view asks the new helper for one view more than are active now.
            // Example: with 1 active view the request is for 2; if granted, the view moves to the
            // active list, otherwise it stays pending for the next media change. The loop walks
            // the snapshot read before the loop while the field itself is reassigned.
            Sequence pendingViews = get$pendingViews();
            int pendingCount = Sequences.size(pendingViews);
            for (int index = 0; index < pendingCount; index++) {
                MediaView view = (MediaView) pendingViews.get(index);
                com.sun.fxme.media.MediaHelper $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
                int requestedViews = Sequences.size(get$MediaPlayer$views()) + 1;
                boolean granted = ($obj != null) ? $obj.AddViewRequested(requestedViews).booleanValue() : false;
                if (Util.objectToBoolean(new Boolean(granted))) {
                    if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("(media change) Moving pending view %s into active list", new Object[] { view }));
                    $MediaPlayer$views = Sequences.insert(get$MediaPlayer$views(), view);
                    $pendingViews = Sequences.deleteValue(get$pendingViews(), view);
                }
                else {
                    if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("(media change) Unable to activate pending view %s, no views left!", new Object[] { view }));
                }
            }
        }
        {
            // Runs after the pending views are promoted, so newly promoted views are notified too.
            Sequence activeViews = get$MediaPlayer$views();
            int activeCount = Sequences.size(activeViews);
            for (int index = 0; index < activeCount; index++) {
                MediaView view = (MediaView) activeViews.get(index);
                if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("(media change) Sending media change notification to %s", new Object[] { view }));
                if (view != null) view.notifyMediaChange();
            }
        }
    }
    
    public boolean get$autoPlay() {
        return $autoPlay;
    }
    public boolean set$autoPlay(boolean $newValue) {
        if ((VFLG$autoPlay & 0x200) != 0) {
            restrictSet$(VFLG$autoPlay);
        }
        boolean $oldValue = $autoPlay;
        short $flags = VFLG$autoPlay;
        VFLG$autoPlay |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$autoPlay(97);
            $autoPlay = $newValue;
            invalidate$autoPlay(94);
            onReplace$autoPlay($oldValue, $newValue);
        }
        VFLG$autoPlay = (short) (VFLG$autoPlay & ~7 | 1);
        return $autoPlay;
    }
    public void invalidate$autoPlay(int phase) {
        int flags = VFLG$autoPlay & 7;
        if ((flags & phase) == flags) {
            VFLG$autoPlay = (short) (VFLG$autoPlay & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$autoPlay, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$autoPlay & 0x40) == 64) {
                get$autoPlay();
            }
        }
    }
    /**
     * Only a change to true acts: play() starts immediately. Setting it to false does not pause a
     * playing player.
     */
    public void onReplace$autoPlay(boolean $oldValue, boolean $newValue) {
        if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("autoPlay set to %s, was %s", new Object[] { new Boolean(get$autoPlay()), new Boolean($oldValue) }));
        if (get$autoPlay()) {
            play();
        }
    }
    
    public boolean get$paused() {
        return $paused;
    }
    public boolean set$paused(boolean $newValue) {
        if ((VFLG$paused & 0x200) != 0) {
            restrictSet$(VFLG$paused);
        }
        boolean $oldValue = $paused;
        short $flags = VFLG$paused;
        VFLG$paused |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$paused(97);
            $paused = $newValue;
            invalidate$paused(94);
            onReplace$paused($oldValue, $newValue);
        }
        VFLG$paused = (short) (VFLG$paused & ~7 | 1);
        return $paused;
    }
    public void invalidate$paused(int phase) {
        int flags = VFLG$paused & 7;
        if ((flags & phase) == flags) {
            VFLG$paused = (short) (VFLG$paused & ~7 | phase >> 4);
            notifyDependents$(VOFF$paused, phase & ~0x22);
        }
    }
    public void onReplace$paused(boolean $oldValue, boolean $newValue) {
    }
    
    public float get$rate() {
        return $rate;
    }
    public float set$rate(float $newValue) {
        if ((VFLG$rate & 0x200) != 0) {
            restrictSet$(VFLG$rate);
        }
        float $oldValue = $rate;
        short $flags = VFLG$rate;
        VFLG$rate |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$rate(97);
            $rate = $newValue;
            invalidate$rate(94);
            onReplace$rate($oldValue, $newValue);
        }
        VFLG$rate = (short) (VFLG$rate & ~7 | 1);
        return $rate;
    }
    public void invalidate$rate(int phase) {
        int flags = VFLG$rate & 7;
        if ((flags & phase) == flags) {
            VFLG$rate = (short) (VFLG$rate & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$rate, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$rate & 0x40) == 64) {
                get$rate();
            }
        }
    }
    /**
     * Streamed sources are forced back to 1.0 by a nested set under rateLock. For other sources
     * the new rate is sent to the helper only when it differs from the helper's rate. The nested
     * call returns at once because rateLock is up.
     */
    public void onReplace$rate(float $oldValue, float $newValue) {
        if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("(rate changed) now %s, was %s", new Object[] { new Float(get$rate()), new Float($oldValue) }));
        if (get$media() != null && !$MediaPlayer$rateLock && get$rate() != $oldValue) {
            java.lang.String source = (get$media() != null) ? get$media().get$source() : "";
            // streamed sources are kept at normal rate
            if (!Checks.isNull((get$media() != null) ? get$media().get$source() : "") && source != null && source.startsWith("http")) {
                $MediaPlayer$rateLock = true;
                set$rate(1.0F);
                $MediaPlayer$rateLock = false;
            }
            else {
                com.sun.fxme.media.MediaHelper $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
                // The value returned by helper.setRate becomes the player's rate. Example: asking
                // for 2.0 when the helper returns 1.5 leaves rate at 1.5, keeping the variable
                // equal to what the helper actually plays.
                if (get$rate() != (($obj != null) ? $obj.getRate() : 0.0F)) {
                    if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("(rate changed) need to set new rate of %s", new Object[] { new Float(get$rate()) }));
                    $MediaPlayer$rateLock = true;
                    com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
                    set$rate((helper != null) ? helper.setRate(get$rate()) : 0.0F);
                    $MediaPlayer$rateLock = false;
                }
            }
        }
    }
    
    public float get$volume() {
        return $volume;
    }
    public float set$volume(float $newValue) {
        if ((VFLG$volume & 0x200) != 0) {
            restrictSet$(VFLG$volume);
        }
        float $oldValue = $volume;
        short $flags = VFLG$volume;
        VFLG$volume |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$volume(97);
            $volume = $newValue;
            invalidate$volume(94);
            onReplace$volume($oldValue, $newValue);
        }
        VFLG$volume = (short) (VFLG$volume & ~7 | 1);
        return $volume;
    }
    public void invalidate$volume(int phase) {
        int flags = VFLG$volume & 7;
        if ((flags & phase) == flags) {
            VFLG$volume = (short) (VFLG$volume & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$volume, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$volume & 0x40) == 64) {
                get$volume();
            }
        }
    }
    /**
     * Forwarded only while media is set. onReplace$media copies the current volume into each new
     * helper, so a value set without media is not lost. Balance and mute follow the same pattern.
     */
    public void onReplace$volume(float $oldValue, float $newValue) {
        if (get$media() != null) {
            com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if (helper != null) helper.setVolume(get$volume());
        }
    }
    
    public float get$balance() {
        return $balance;
    }
    public float set$balance(float $newValue) {
        if ((VFLG$balance & 0x200) != 0) {
            restrictSet$(VFLG$balance);
        }
        float $oldValue = $balance;
        short $flags = VFLG$balance;
        VFLG$balance |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$balance(97);
            $balance = $newValue;
            invalidate$balance(94);
            onReplace$balance($oldValue, $newValue);
        }
        VFLG$balance = (short) (VFLG$balance & ~7 | 1);
        return $balance;
    }
    public void invalidate$balance(int phase) {
        int flags = VFLG$balance & 7;
        if ((flags & phase) == flags) {
            VFLG$balance = (short) (VFLG$balance & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$balance, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$balance & 0x40) == 64) {
                get$balance();
            }
        }
    }
    public void onReplace$balance(float $oldValue, float $newValue) {
        if (get$media() != null) {
            com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if (helper != null) helper.setBalance(get$balance());
        }
    }
    
    public float get$fader() {
        return $fader;
    }
    public float set$fader(float $newValue) {
        if ((VFLG$fader & 0x200) != 0) {
            restrictSet$(VFLG$fader);
        }
        float $oldValue = $fader;
        short $flags = VFLG$fader;
        VFLG$fader |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$fader(97);
            $fader = $newValue;
            invalidate$fader(94);
            onReplace$fader($oldValue, $newValue);
        }
        VFLG$fader = (short) (VFLG$fader & ~7 | 1);
        return $fader;
    }
    public void invalidate$fader(int phase) {
        int flags = VFLG$fader & 7;
        if ((flags & phase) == flags) {
            VFLG$fader = (short) (VFLG$fader & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$fader, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$fader & 0x40) == 64) {
                get$fader();
            }
        }
    }
    /**
     * Stored and published to dependants only; fader never reaches the helper in the shown code.
     */
    public void onReplace$fader(float $oldValue, float $newValue) {
    }
    
    public Duration get$startTime() {
        return $startTime;
    }
    public Duration set$startTime(Duration $newValue) {
        if ((VFLG$startTime & 0x200) != 0) {
            restrictSet$(VFLG$startTime);
        }
        Duration $oldValue = $startTime;
        short $flags = VFLG$startTime;
        VFLG$startTime |= 0x18;
        if (!Checks.equals($oldValue, $newValue) || ($flags & 0x10) == 0) {
            invalidate$startTime(97);
            $startTime = $newValue;
            invalidate$startTime(94);
            onReplace$startTime($oldValue, $newValue);
        }
        VFLG$startTime = (short) (VFLG$startTime & ~7 | 1);
        return $startTime;
    }
    public void invalidate$startTime(int phase) {
        int flags = VFLG$startTime & 7;
        if ((flags & phase) == flags) {
            VFLG$startTime = (short) (VFLG$startTime & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$startTime, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$startTime & 0x40) == 64) {
                get$startTime();
            }
        }
    }
    /**
     * Sends the new start time in whole ms to the helper; it does not move currentTime. play()
     * uses it for prevTimeMs, and stop() and repeats seek back to it. A null start time is sent as
     * 0.
     */
    public void onReplace$startTime(Duration $oldValue, Duration $newValue) {
        if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("startTime set to %dms, was %dms", new Object[] { new Long((long) get$startTime().toMillis()), new Long((long) $oldValue.toMillis()) }));
        if (get$media() != null) {
            if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("Activating new %dms in MediaHelper...", new Object[] { new Long((long) get$startTime().toMillis()) }));
            com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            long startMs = (get$startTime() != null) ? (long) get$startTime().toMillis() : 0L;
            if (helper != null) helper.setStartTime(startMs);
        }
    }
    
    public Duration get$stopTime() {
        return $stopTime;
    }
    public Duration set$stopTime(Duration $newValue) {
        if ((VFLG$stopTime & 0x200) != 0) {
            restrictSet$(VFLG$stopTime);
        }
        Duration $oldValue = $stopTime;
        short $flags = VFLG$stopTime;
        VFLG$stopTime |= 0x18;
        if (!Checks.equals($oldValue, $newValue) || ($flags & 0x10) == 0) {
            invalidate$stopTime(97);
            $stopTime = $newValue;
            invalidate$stopTime(94);
            onReplace$stopTime($oldValue, $newValue);
        }
        VFLG$stopTime = (short) (VFLG$stopTime & ~7 | 1);
        return $stopTime;
    }
    public void invalidate$stopTime(int phase) {
        int flags = VFLG$stopTime & 7;
        if ((flags & phase) == flags) {
            VFLG$stopTime = (short) (VFLG$stopTime & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$stopTime, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$stopTime & 0x40) == 64) {
                get$stopTime();
            }
        }
    }
    /**
     * Besides the lock rule, only _MediaDurationListener raises durationListenerLock, so stop
     * times written by updateTime, onReplace$media or _onDurationChange also set stopTimeLock. The
     * applyDefaults value DURATION_UNKNOWN never does.
     */
    public void onReplace$stopTime(Duration $oldValue, Duration $newValue) {
        if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("stopTime set to %dms, was %dms", new Object[] { new Long((long) get$stopTime().toMillis()), new Long((long) $oldValue.toMillis()) }));
        // an explicit stop time (not one coming from the duration listener) locks it against duration updates
        if (!Checks.equals(get$stopTime(), get$DURATION_UNKNOWN()) && !$MediaPlayer$durationListenerLock) {
            $MediaPlayer$stopTimeLock = true;
        }
    }
    
    public Duration get$currentTime() {
        return $currentTime;
    }
    public Duration set$currentTime(Duration $newValue) {
        if ((VFLG$currentTime & 0x200) != 0) {
            restrictSet$(VFLG$currentTime);
        }
        Duration $oldValue = $currentTime;
        short $flags = VFLG$currentTime;
        VFLG$currentTime |= 0x18;
        if (!Checks.equals($oldValue, $newValue) || ($flags & 0x10) == 0) {
            invalidate$currentTime(97);
            $currentTime = $newValue;
            invalidate$currentTime(94);
            onReplace$currentTime($oldValue, $newValue);
        }
        VFLG$currentTime = (short) (VFLG$currentTime & ~7 | 1);
        return $currentTime;
    }
    public void invalidate$currentTime(int phase) {
        int flags = VFLG$currentTime & 7;
        if ((flags & phase) == flags) {
            VFLG$currentTime = (short) (VFLG$currentTime & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$currentTime, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$currentTime & 0x40) == 64) {
                get$currentTime();
            }
        }
    }
    /**
     * Handles user-initiated moves only; writes under seekLock are ignored. With media set, the
     * new position either lands past stopTime, which is treated as end of media, or becomes a seek
     * sent to the helper. Without media, only prevTimeMs is updated.
     */
    public void onReplace$currentTime(Duration $oldValue, Duration $newValue) {
        if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("(currentTime changed) now %dms, was %dms", new Object[] { new Long((long) get$currentTime().toMillis()), new Long((long) $oldValue.toMillis()) }));
        if (!$seekLock && (get$currentTime() == null || !get$currentTime().equals($oldValue))) {
            // Applies only when stopTime lies after startTime. Example: startTime 0, stopTime
            // 10000ms, currentTime set to 12000ms. The helper is not asked to seek;
            // checkRepeatCount repeats or ends, and prevTimeMs then records 12000.
            if (get$stopTime() != null && get$stopTime().gt(get$startTime()) && get$currentTime() != null
                    && get$currentTime().ge(get$stopTime())) {
                checkRepeatCount();
                set$prevTimeMs((get$currentTime() != null) ? (float) get$currentTime().toMillis() : 0.0F);
            }
            else if (get$media() != null) {
                if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("(currentTime changed) Setting media time to %dms", new Object[] { new Long((long) get$currentTime().toMillis()) }));
                com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
                long timeMs = (get$currentTime() != null) ? (long) get$currentTime().toMillis() : 0L;
                // If the helper refuses the seek, currentTime is set back to its old value under
                // seekLock. The restore therefore does not become a second seek, and the variable
                // keeps matching the helper. A null old value is restored as ZERO.
                if (!((helper != null) ? helper.setMediaTime(timeMs) : false)) {
                    if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("(currentTime changed) media time setting failed, restoring old position %dms", new Object[] { new Long((long) $oldValue.toMillis()) }));
                    $seekLock = true;
                    Duration previous = $oldValue;
                    set$currentTime((previous != null) ? previous : Duration.$ZERO);
                    $seekLock = false;
                }
                else {
                    // newStart makes the next updateTime fire a timer sitting exactly at the new
                    // position. prevTimeMs at the new position keeps timers between the old and
                    // new positions from firing.
                    set$newStart(true);
                    set$prevTimeMs((get$currentTime() != null) ? (float) get$currentTime().toMillis() : 0.0F);
                    if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("(currentTime changed) set newStart flag and prevTimeMS=%s", new Object[] { new Float(get$prevTimeMs()) }));
                }
            }
            else {
                set$prevTimeMs((get$currentTime() != null) ? (float) get$currentTime().toMillis() : 0.0F);
            }
        }
    }
    
    public Duration get$bufferProgressTime() {
        return $bufferProgressTime;
    }
    public Duration set$bufferProgressTime(Duration $newValue) {
        if ((VFLG$bufferProgressTime & 0x200) != 0) {
            restrictSet$(VFLG$bufferProgressTime);
        }
        Duration $oldValue = $bufferProgressTime;
        short $flags = VFLG$bufferProgressTime;
        VFLG$bufferProgressTime |= 0x18;
        if (!Checks.equals($oldValue, $newValue) || ($flags & 0x10) == 0) {
            invalidate$bufferProgressTime(97);
            $bufferProgressTime = $newValue;
            invalidate$bufferProgressTime(94);
            onReplace$bufferProgressTime($oldValue, $newValue);
        }
        VFLG$bufferProgressTime = (short) (VFLG$bufferProgressTime & ~7 | 1);
        return $bufferProgressTime;
    }
    public void invalidate$bufferProgressTime(int phase) {
        int flags = VFLG$bufferProgressTime & 7;
        if ((flags & phase) == flags) {
            VFLG$bufferProgressTime = (short) (VFLG$bufferProgressTime & ~7 | phase >> 4);
            notifyDependents$(VOFF$bufferProgressTime, phase & ~0x22);
        }
    }
    public void onReplace$bufferProgressTime(Duration $oldValue, Duration $newValue) {
    }
    
    private float get$prevTimeMs() {
        return $prevTimeMs;
    }
    /**
     * Writes without change checks, invalidation or a hook. The variable is script-private and
     * read only by updateTime, onReplace$timers and the dispatchers.
     */
    private float set$prevTimeMs(float $newValue) {
        VFLG$prevTimeMs |= 0x18;
        $prevTimeMs = $newValue;
        return $prevTimeMs;
    }
    
    private float get$prevDurationMs() {
        return $prevDurationMs;
    }
    private boolean get$newStart() {
        return $newStart;
    }
    private boolean set$newStart(boolean $newValue) {
        VFLG$newStart |= 0x18;
        $newStart = $newValue;
        return $newStart;
    }
    
    /**
     * While the field still holds the shared empty sequence and flag bit 0x100 is set, size$timers
     * is called and, if the field is still empty, replaced with a SequenceRef bound to this
     * player's timers slot.
     */
    public Sequence<? extends javafx.scene.media.MediaTimer> get$timers() {
        if ($timers == TypeInfo.getTypeInfo().emptySequence && (VFLG$timers & 0x100) == 256) {
            size$timers();
            if ($timers == TypeInfo.getTypeInfo().emptySequence) {
                $timers = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$timers);
            }
        }
        return $timers;
    }
    public MediaTimer elem$timers(int index$) {
        return $timers.get(index$);
    }
    public int size$timers() {
        return $timers.size();
    }
    /**
     * Acts only once bit 0x10 marks the sequence as set. The hook runs on a phase containing 8,
     * for a real range (start$ >= 0), and only when both 0x18 bits are set.
     */
    public void invalidate$timers(int start$, int end$, int newLength$, int phase$) {
        if ((VFLG$timers & 0x10) == 16) {
            notifyDependents$(VOFF$timers, start$, end$, newLength$, phase$);
            if ((phase$ & 8) == 8 && start$ >= 0 && (VFLG$timers & 0x18) == 24) {
                onReplace$timers(start$, end$, newLength$);
            }
        }
    }
    /**
     * Timers added while playing, before updateTime has recorded any progress (prevTimeMs at or
     * below 0), are checked at once so ones already passed still fire. In every other case they
     * are picked up by the next poll, play or restart.
     */
    public void onReplace$timers(int start$, int endPos$, int newLength$) {
        int stop_$ = endPos$ - 1;
        if (get$status() == get$PLAYING() && get$prevTimeMs() <= 0.0F) {
            if (get$trace()) tprintln("(timers change): updating time now to fire any missed timers");
            updateTime();
        }
        else {
            if (get$trace()) tprintln("(timers change): early timers will be picked up when we start or restart");
        }
    }
    
    public float get$repeatCount() {
        return $repeatCount;
    }
    public float set$repeatCount(float $newValue) {
        if ((VFLG$repeatCount & 0x200) != 0) {
            restrictSet$(VFLG$repeatCount);
        }
        float $oldValue = $repeatCount;
        short $flags = VFLG$repeatCount;
        VFLG$repeatCount |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$repeatCount(97);
            $repeatCount = $newValue;
            invalidate$repeatCount(94);
            onReplace$repeatCount($oldValue, $newValue);
        }
        VFLG$repeatCount = (short) (VFLG$repeatCount & ~7 | 1);
        return $repeatCount;
    }
    public void invalidate$repeatCount(int phase) {
        int flags = VFLG$repeatCount & 7;
        if ((flags & phase) == flags) {
            VFLG$repeatCount = (short) (VFLG$repeatCount & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$repeatCount, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$repeatCount & 0x40) == 64) {
                get$repeatCount();
            }
        }
    }
    public void onReplace$repeatCount(float $oldValue, float $newValue) {
    }
    
    public float get$currentCount() {
        return $currentCount;
    }
    public float set$currentCount(float $newValue) {
        if ((VFLG$currentCount & 0x200) != 0) {
            restrictSet$(VFLG$currentCount);
        }
        float $oldValue = $currentCount;
        short $flags = VFLG$currentCount;
        VFLG$currentCount |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$currentCount(97);
            $currentCount = $newValue;
            invalidate$currentCount(94);
            onReplace$currentCount($oldValue, $newValue);
        }
        VFLG$currentCount = (short) (VFLG$currentCount & ~7 | 1);
        return $currentCount;
    }
    public void invalidate$currentCount(int phase) {
        int flags = VFLG$currentCount & 7;
        if ((flags & phase) == flags) {
            VFLG$currentCount = (short) (VFLG$currentCount & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$currentCount, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$currentCount & 0x40) == 64) {
                get$currentCount();
            }
        }
    }
    public void onReplace$currentCount(float $oldValue, float $newValue) {
    }
    
    public boolean get$mute() {
        return $mute;
    }
    public boolean set$mute(boolean $newValue) {
        if ((VFLG$mute & 0x200) != 0) {
            restrictSet$(VFLG$mute);
        }
        boolean $oldValue = $mute;
        short $flags = VFLG$mute;
        VFLG$mute |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$mute(97);
            $mute = $newValue;
            invalidate$mute(94);
            onReplace$mute($oldValue, $newValue);
        }
        VFLG$mute = (short) (VFLG$mute & ~7 | 1);
        return $mute;
    }
    public void invalidate$mute(int phase) {
        int flags = VFLG$mute & 7;
        if ((flags & phase) == flags) {
            VFLG$mute = (short) (VFLG$mute & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$mute, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$mute & 0x40) == 64) {
                get$mute();
            }
        }
    }
    /**
     * Forwarded only while media is set; onReplace$media copies mute into each new helper.
     */
    public void onReplace$mute(boolean $oldValue, boolean $newValue) {
        if (get$media() != null) {
            com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if (helper != null) helper.setMute(get$mute());
        }
    }
    
    public int get$status() {
        return $status;
    }
    /**
     * No hook reacts to status, so callers must set paused themselves where needed, as __onStop
     * does.
     */
    public int set$status(int $newValue) {
        if ((VFLG$status & 0x200) != 0) {
            restrictSet$(VFLG$status);
        }
        int $oldValue = $status;
        short $flags = VFLG$status;
        VFLG$status |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$status(97);
            $status = $newValue;
            invalidate$status(94);
            onReplace$status($oldValue, $newValue);
        }
        VFLG$status = (short) (VFLG$status & ~7 | 1);
        return $status;
    }
    public void invalidate$status(int phase) {
        int flags = VFLG$status & 7;
        if ((flags & phase) == flags) {
            VFLG$status = (short) (VFLG$status & ~7 | phase >> 4);
            notifyDependents$(VOFF$status, phase & ~0x22);
        }
    }
    public void onReplace$status(int $oldValue, int $newValue) {
    }
    
    public Function0<Void> get$onEndOfMedia() {
        return $onEndOfMedia;
    }
    public Function0<Void> set$onEndOfMedia(Function0<Void> $newValue) {
        if ((VFLG$onEndOfMedia & 0x200) != 0) {
            restrictSet$(VFLG$onEndOfMedia);
        }
        Function0<Void> $oldValue = $onEndOfMedia;
        short $flags = VFLG$onEndOfMedia;
        VFLG$onEndOfMedia |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$onEndOfMedia(97);
            $onEndOfMedia = $newValue;
            invalidate$onEndOfMedia(94);
            onReplace$onEndOfMedia($oldValue, $newValue);
        }
        VFLG$onEndOfMedia = (short) (VFLG$onEndOfMedia & ~7 | 1);
        return $onEndOfMedia;
    }
    public void invalidate$onEndOfMedia(int phase) {
        int flags = VFLG$onEndOfMedia & 7;
        if ((flags & phase) == flags) {
            VFLG$onEndOfMedia = (short) (VFLG$onEndOfMedia & ~7 | phase >> 4);
            notifyDependents$(VOFF$onEndOfMedia, phase & ~0x22);
        }
    }
    public void onReplace$onEndOfMedia(Function0<Void> $oldValue, Function0<Void> $newValue) {
    }
    
    public Function0<Void> get$onRepeat() {
        return $onRepeat;
    }
    public Function0<Void> set$onRepeat(Function0<Void> $newValue) {
        if ((VFLG$onRepeat & 0x200) != 0) {
            restrictSet$(VFLG$onRepeat);
        }
        Function0<Void> $oldValue = $onRepeat;
        short $flags = VFLG$onRepeat;
        VFLG$onRepeat |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$onRepeat(97);
            $onRepeat = $newValue;
            invalidate$onRepeat(94);
            onReplace$onRepeat($oldValue, $newValue);
        }
        VFLG$onRepeat = (short) (VFLG$onRepeat & ~7 | 1);
        return $onRepeat;
    }
    public void invalidate$onRepeat(int phase) {
        int flags = VFLG$onRepeat & 7;
        if ((flags & phase) == flags) {
            VFLG$onRepeat = (short) (VFLG$onRepeat & ~7 | phase >> 4);
            notifyDependents$(VOFF$onRepeat, phase & ~0x22);
        }
    }
    public void onReplace$onRepeat(Function0<Void> $oldValue, Function0<Void> $newValue) {
    }
    
    public Function1<Void, ? super Duration> get$onBuffering() {
        return $onBuffering;
    }
    public Function1<Void, ? super Duration> set$onBuffering(Function1<Void, ? super Duration> $newValue) {
        if ((VFLG$onBuffering & 0x200) != 0) {
            restrictSet$(VFLG$onBuffering);
        }
        Function1<Void, ? super Duration> $oldValue = $onBuffering;
        short $flags = VFLG$onBuffering;
        VFLG$onBuffering |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$onBuffering(97);
            $onBuffering = $newValue;
            invalidate$onBuffering(94);
            onReplace$onBuffering($oldValue, $newValue);
        }
        VFLG$onBuffering = (short) (VFLG$onBuffering & ~7 | 1);
        return $onBuffering;
    }
    public void invalidate$onBuffering(int phase) {
        int flags = VFLG$onBuffering & 7;
        if ((flags & phase) == flags) {
            VFLG$onBuffering = (short) (VFLG$onBuffering & ~7 | phase >> 4);
            notifyDependents$(VOFF$onBuffering, phase & ~0x22);
        }
    }
    public void onReplace$onBuffering(Function1<Void, ? super Duration> $oldValue, Function1<Void, ? super Duration> $newValue) {
    }
    
    public Function1<Void, ? super Duration> get$onStalled() {
        return $onStalled;
    }
    public Function1<Void, ? super Duration> set$onStalled(Function1<Void, ? super Duration> $newValue) {
        if ((VFLG$onStalled & 0x200) != 0) {
            restrictSet$(VFLG$onStalled);
        }
        Function1<Void, ? super Duration> $oldValue = $onStalled;
        short $flags = VFLG$onStalled;
        VFLG$onStalled |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$onStalled(97);
            $onStalled = $newValue;
            invalidate$onStalled(94);
            onReplace$onStalled($oldValue, $newValue);
        }
        VFLG$onStalled = (short) (VFLG$onStalled & ~7 | 1);
        return $onStalled;
    }
    public void invalidate$onStalled(int phase) {
        int flags = VFLG$onStalled & 7;
        if ((flags & phase) == flags) {
            VFLG$onStalled = (short) (VFLG$onStalled & ~7 | phase >> 4);
            notifyDependents$(VOFF$onStalled, phase & ~0x22);
        }
    }
    public void onReplace$onStalled(Function1<Void, ? super Duration> $oldValue, Function1<Void, ? super Duration> $newValue) {
    }
    
    public boolean get$supportsMultiViews() {
        return $supportsMultiViews;
    }
    public boolean set$supportsMultiViews(boolean $newValue) {
        if ((VFLG$supportsMultiViews & 0x200) != 0) {
            restrictSet$(VFLG$supportsMultiViews);
        }
        boolean $oldValue = $supportsMultiViews;
        short $flags = VFLG$supportsMultiViews;
        VFLG$supportsMultiViews |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$supportsMultiViews(97);
            $supportsMultiViews = $newValue;
            invalidate$supportsMultiViews(94);
            onReplace$supportsMultiViews($oldValue, $newValue);
        }
        VFLG$supportsMultiViews = (short) (VFLG$supportsMultiViews & ~7 | 1);
        return $supportsMultiViews;
    }
    public void invalidate$supportsMultiViews(int phase) {
        int flags = VFLG$supportsMultiViews & 7;
        if ((flags & phase) == flags) {
            VFLG$supportsMultiViews = (short) (VFLG$supportsMultiViews & ~7 | phase >> 4);
            notifyDependents$(VOFF$supportsMultiViews, phase & ~0x22);
        }
    }
    public void onReplace$supportsMultiViews(boolean $oldValue, boolean $newValue) {
    }
    
    public Sequence<? extends javafx.scene.media.Track> get$enabledTracks() {
        if ($enabledTracks == TypeInfo.getTypeInfo().emptySequence && (VFLG$enabledTracks & 0x100) == 256) {
            size$enabledTracks();
            if ($enabledTracks == TypeInfo.getTypeInfo().emptySequence) {
                $enabledTracks = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$enabledTracks);
            }
        }
        return $enabledTracks;
    }
    public Track elem$enabledTracks(int index$) {
        return $enabledTracks.get(index$);
    }
    public int size$enabledTracks() {
        return $enabledTracks.size();
    }
    public void invalidate$enabledTracks(int start$, int end$, int newLength$, int phase$) {
        if ((VFLG$enabledTracks & 0x10) == 16) {
            notifyDependents$(VOFF$enabledTracks, start$, end$, newLength$, phase$);
            if ((phase$ & 8) == 8 && start$ >= 0 && (VFLG$enabledTracks & 0x18) == 24) {
                onReplace$enabledTracks(start$, end$, newLength$);
            }
        }
    }
    public void onReplace$enabledTracks(int start$, int endPos$, int newLength$) {
        int stop_$ = endPos$ - 1;
    }
    
    /**
     * Applies the declared default to one slot when the flag test passes. Slots with default hooks
     * (media, autoPlay, currentTime, mute, timers, enabledTracks) re-run their hook on the current
     * value instead of calling the setter. Slots 1 to 3, 6, 17 and 25 to 29 go to the superclass.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case 0:
                    set$mediaProvider(new MediaProvider());
                    return;
                case 4:
                    $MediaPlayer$views = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
                    return;
                case 5:
                    $pendingViews = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
                    return;
                // Clearing 0x08 and setting 0x10 marks media as set. onReplace$media then runs
                // with old equal to new, so no helper is closed, but listeners, stop time, the
                // timeline, autoplay and views are all set up.
                case 7:
                    VFLG$media = (short) (VFLG$media & ~0x18 | 0x10);
                    onReplace$media($media, $media);
                    return;
                case 8:
                    VFLG$autoPlay = (short) (VFLG$autoPlay & ~0x18 | 0x10);
                    onReplace$autoPlay($autoPlay, $autoPlay);
                    return;
                case 9:
                    set$paused(true);
                    return;
                case 10:
                    set$rate(1.0F);
                    return;
                case 11:
                    set$volume(1.0F);
                    return;
                case 12:
                    set$balance(0.0F);
                    return;
                case 13:
                    set$fader(0.0F);
                    return;
                case 14:
                    set$startTime(Duration.valueOf(0.0F));
                    return;
                case 15:
                    set$stopTime(get$DURATION_UNKNOWN());
                    return;
                // onReplace$currentTime is called with old equal to new, so it acts only when
                // currentTime is null; an initial position is not sent to the helper here.
                case 16:
                    VFLG$currentTime = (short) (VFLG$currentTime & ~0x18 | 0x10);
                    onReplace$currentTime($currentTime, $currentTime);
                    return;
                // -1 means no progress recorded yet. onReplace$timers tests prevTimeMs <= 0 to
                // fire newly added timers at once.
                case 18:
                    set$prevTimeMs(-1.0F);
                    return;
                case 19:
                    $prevDurationMs = -1.0F;
                    return;
                case 20:
                    set$newStart(false);
                    return;
                // The flags become 0x10 without 0x08, so neither invalidation pass (65, then 92)
                // reaches the hook inside invalidate$timers. The test (flags & 0x18) == 16 is then
                // true and onReplace$timers runs once directly.
                case 21:
                    VFLG$timers = (short) (VFLG$timers & ~0x18 | 0x10);
                    invalidate$timers(0, 0, 0, 65);
                    invalidate$timers(0, 0, 0, 92);
                    if ((VFLG$timers & 0x18) == 16) {
                        onReplace$timers(0, 0, 0);
                    }
                    return;
                case 22:
                    set$repeatCount(1.0F);
                    return;
                case 23:
                    set$currentCount(0.0F);
                    return;
                case 24:
                    VFLG$mute = (short) (VFLG$mute & ~0x18 | 0x10);
                    onReplace$mute($mute, $mute);
                    return;
                // Copies the helper class's static multi-view support flag as the initial value.
                case 30:
                    set$supportsMultiViews(com.sun.fxme.media.MediaHelper.supportsMultiView);
                    return;
                case 31:
                    VFLG$enabledTracks = (short) (VFLG$enabledTracks & ~0x18 | 0x10);
                    invalidate$enabledTracks(0, 0, 0, 65);
                    invalidate$enabledTracks(0, 0, 0, 92);
                    if ((VFLG$enabledTracks & 0x18) == 16) {
                        onReplace$enabledTracks(0, 0, 0);
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }
    
    /**
     * Dispatches this player's function objects by index: 0 on shutdown, 1 at the timeline's start
     * frame, 2 at each update tick and 3 for the deferred runTimers. Any other index goes to the
     * superclass.
     */
    public java.lang.Object invoke$(int index$, java.lang.Object arg1$, java.lang.Object arg2$, java.lang.Object[] rest$) {
        switch (index$) {
            case 0:
                shutdown();
                break;
            case 1:
                if (get$trace()) {
                    KeyFrame fireFrame = ($updateTimeline != null) ? $updateTimeline.elem$keyFrames(1) : null;
                    tprintln(com.sun.fxme.java.lang.String_.format("UPDATETIMELINE STARTED: time=%dms keyFrames[1].time=%dms", new Object[] { new Long((long) (($updateTimeline != null) ? $updateTimeline.get$time() : Duration.$ZERO).toMillis()), new Long((long) ((fireFrame != null) ? fireFrame.get$time() : Duration.$ZERO).toMillis()) }));
                }
                break;
            // Each tick restores keyFrames[1] to 1000ms if updateTime had shortened it for an
            // upcoming timer, before polling again. Example: a tick set for a timer 300ms away
            // fires, the timeline is stopped, reset to 1000ms and replayed from the start, and
            // updateTime then runs.
            case 2: {
                if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("UPDATETIMELINE FIRED: time=%dms", new Object[] { new Long((long) (($updateTimeline != null) ? $updateTimeline.get$time() : Duration.$ZERO).toMillis()) }));
                KeyFrame fireFrame = ($updateTimeline != null) ? $updateTimeline.elem$keyFrames(1) : null;
                // a shortened frame time (set for an upcoming timer) is restored to the regular one second tick
                if (!Checks.equals((fireFrame != null) ? fireFrame.get$time() : Duration.$ZERO, Duration.valueOf(1000.0))) {
                    if (get$trace()) tprintln("UPDATETIMELINE RESET: stop");
                    if ($updateTimeline != null) $updateTimeline.stop();
                    if (get$trace()) tprintln("UPDATETIMELINE RESET: resetting keyFrames[1].time=1000ms");
                    KeyFrame resetFrame = ($updateTimeline != null) ? $updateTimeline.elem$keyFrames(1) : null;
                    if (resetFrame != null) resetFrame.set$time(Duration.valueOf(1000.0));
                    if (get$trace()) tprintln("UPDATETIMELINE RESET: playFromStart");
                    if ($updateTimeline != null) $updateTimeline.playFromStart();
                }
                if (get$trace()) {
                    tprintln("UPDATETIMELINE FIRED: Calling updateTime()");
                }
                updateTime();
                break;
            }
            case 3:
                runTimers();
                break;
            default:
                return super.invoke$(index$, arg1$, arg2$, rest$);
        }
        return null;
    }

    public static int FCNT$() {
        return 4;
    }
    
    /**
     * Returns each slot boxed by number, matching the VOFF$ offsets. The three lock slots are read
     * straight from their fields, since they have no getters.
     */
    public java.lang.Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$mediaProvider();
            case 1:
                return new Boolean($MediaPlayer$durationListenerLock);
            case 2:
                return new Boolean($MediaPlayer$stopTimeLock);
            case 3:
                return new Boolean($MediaPlayer$rateLock);
            case 4:
                return get$MediaPlayer$views();
            case 5:
                return get$pendingViews();
            case 6:
                return get$onError();
            case 7:
                return get$media();
            case 8:
                return new Boolean(get$autoPlay());
            case 9:
                return new Boolean(get$paused());
            case 10:
                return new Float(get$rate());
            case 11:
                return new Float(get$volume());
            case 12:
                return new Float(get$balance());
            case 13:
                return new Float(get$fader());
            case 14:
                return get$startTime();
            case 15:
                return get$stopTime();
            case 16:
                return get$currentTime();
            case 17:
                return get$bufferProgressTime();
            case 18:
                return new Float(get$prevTimeMs());
            case 19:
                return new Float(get$prevDurationMs());
            case 20:
                return new Boolean(get$newStart());
            case 21:
                return get$timers();
            case 22:
                return new Float(get$repeatCount());
            case 23:
                return new Float(get$currentCount());
            case 24:
                return new Boolean(get$mute());
            case 25:
                return new Integer(get$status());
            case 26:
                return get$onEndOfMedia();
            case 27:
                return get$onRepeat();
            case 28:
                return get$onBuffering();
            case 29:
                return get$onStalled();
            case 30:
                return new Boolean(get$supportsMultiViews());
            case 31:
                return get$enabledTracks();
            default:
                return super.get$(varNum$);
        }
    }
    
    /**
     * Only slots 21 (timers) and 31 (enabledTracks) are sequences; other numbers go to the
     * superclass.
     */
    public java.lang.Object elem$(int seqNum$, int pos$) {
        switch (seqNum$) {
            case 21:
                return elem$timers(pos$);
            case 31:
                return elem$enabledTracks(pos$);
            default:
                return super.elem$(seqNum$, pos$);
        }
    }
    public int size$(int seqNum$) {
        switch (seqNum$) {
            case 21:
                return size$timers();
            case 31:
                return size$enabledTracks();
            default:
                return super.size$(seqNum$);
        }
    }
    
    /**
     * Slots 0 to 5 and 19 are not settable here and fall to the superclass. Sequence slots are
     * assigned through Sequences.set rather than a setter.
     */
    public void set$(int varNum$, java.lang.Object $value) {
        switch (varNum$) {
            case 6:
                set$onError((Function1) $value);
                return;
            case 7:
                set$media((Media) $value);
                return;
            case 8:
                set$autoPlay(Util.objectToBoolean($value));
                return;
            case 9:
                set$paused(Util.objectToBoolean($value));
                return;
            case 10:
                set$rate(Util.objectToFloat($value));
                return;
            case 11:
                set$volume(Util.objectToFloat($value));
                return;
            case 12:
                set$balance(Util.objectToFloat($value));
                return;
            case 13:
                set$fader(Util.objectToFloat($value));
                return;
            case 14:
                set$startTime((Duration) $value);
                return;
            case 15:
                set$stopTime((Duration) $value);
                return;
            case 16:
                set$currentTime((Duration) $value);
                return;
            case 17:
                set$bufferProgressTime((Duration) $value);
                return;
            case 18:
                set$prevTimeMs(Util.objectToFloat($value));
                return;
            case 20:
                set$newStart(Util.objectToBoolean($value));
                return;
            case 21:
                Sequences.set(this, VOFF$timers, (Sequence) $value);
                return;
            case 22:
                set$repeatCount(Util.objectToFloat($value));
                return;
            case 23:
                set$currentCount(Util.objectToFloat($value));
                return;
            case 24:
                set$mute(Util.objectToBoolean($value));
                return;
            case 25:
                set$status(Util.objectToInt($value));
                return;
            case 26:
                set$onEndOfMedia((Function0) $value);
                return;
            case 27:
                set$onRepeat((Function0) $value);
                return;
            case 28:
                set$onBuffering((Function1) $value);
                return;
            case 29:
                set$onStalled((Function1) $value);
                return;
            case 30:
                set$supportsMultiViews(Util.objectToBoolean($value));
                return;
            case 31:
                Sequences.set(this, VOFF$enabledTracks, (Sequence) $value);
                return;
            default:
                super.set$(varNum$, $value);
                return;
        }
    }
    
    /**
     * Stores a sequence object directly into slot 21 or 31, with no notification or hook.
     */
    public void seq$(int varNum$, java.lang.Object $value) {
        switch (varNum$) {
            case 21:
                $timers = (Sequence) $value;
                return;
            case 31:
                $enabledTracks = (Sequence) $value;
                return;
            default:
                super.seq$(varNum$, $value);
                return;
        }
    }
    /**
     * Routes invalidation by slot to the matching invalidate method; only the two sequence slots
     * use the range arguments. Slots 0 to 5, 18, 19 and 20 have no invalidate method and go to the
     * superclass.
     */
    public void invalidate$(int varNum$, int start$, int end$, int newLength$, int phase$) {
        switch (varNum$) {
            case 6:
                invalidate$onError(phase$);
                return;
            case 7:
                invalidate$media(phase$);
                return;
            case 8:
                invalidate$autoPlay(phase$);
                return;
            case 9:
                invalidate$paused(phase$);
                return;
            case 10:
                invalidate$rate(phase$);
                return;
            case 11:
                invalidate$volume(phase$);
                return;
            case 12:
                invalidate$balance(phase$);
                return;
            case 13:
                invalidate$fader(phase$);
                return;
            case 14:
                invalidate$startTime(phase$);
                return;
            case 15:
                invalidate$stopTime(phase$);
                return;
            case 16:
                invalidate$currentTime(phase$);
                return;
            case 17:
                invalidate$bufferProgressTime(phase$);
                return;
            case 21:
                invalidate$timers(start$, end$, newLength$, phase$);
                return;
            case 22:
                invalidate$repeatCount(phase$);
                return;
            case 23:
                invalidate$currentCount(phase$);
                return;
            case 24:
                invalidate$mute(phase$);
                return;
            case 25:
                invalidate$status(phase$);
                return;
            case 26:
                invalidate$onEndOfMedia(phase$);
                return;
            case 27:
                invalidate$onRepeat(phase$);
                return;
            case 28:
                invalidate$onBuffering(phase$);
                return;
            case 29:
                invalidate$onStalled(phase$);
                return;
            case 30:
                invalidate$supportsMultiViews(phase$);
                return;
            case 31:
                invalidate$enabledTracks(start$, end$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, start$, end$, newLength$, phase$);
                return;
        }
    }
    /**
     * Computes (flags & ~lo) | hi for the chosen slot and returns it. Example: flags 65 with lo 0
     * and hi 8 gives 73; lo -1 with hi 8 gives exactly 8.
     */
    public int varChangeBits$(int varNum$, int lo$, int hi$) {
        switch (varNum$) {
            case 0:
                return VFLG$mediaProvider = (short) (VFLG$mediaProvider & ~lo$ | hi$);
            case 1:
                return VFLG$MediaPlayer$durationListenerLock = (short) (VFLG$MediaPlayer$durationListenerLock & ~lo$ | hi$);
            case 2:
                return VFLG$MediaPlayer$stopTimeLock = (short) (VFLG$MediaPlayer$stopTimeLock & ~lo$ | hi$);
            case 3:
                return VFLG$MediaPlayer$rateLock = (short) (VFLG$MediaPlayer$rateLock & ~lo$ | hi$);
            case 4:
                return VFLG$MediaPlayer$views = (short) (VFLG$MediaPlayer$views & ~lo$ | hi$);
            case 5:
                return VFLG$pendingViews = (short) (VFLG$pendingViews & ~lo$ | hi$);
            case 6:
                return VFLG$onError = (short) (VFLG$onError & ~lo$ | hi$);
            case 7:
                return VFLG$media = (short) (VFLG$media & ~lo$ | hi$);
            case 8:
                return VFLG$autoPlay = (short) (VFLG$autoPlay & ~lo$ | hi$);
            case 9:
                return VFLG$paused = (short) (VFLG$paused & ~lo$ | hi$);
            case 10:
                return VFLG$rate = (short) (VFLG$rate & ~lo$ | hi$);
            case 11:
                return VFLG$volume = (short) (VFLG$volume & ~lo$ | hi$);
            case 12:
                return VFLG$balance = (short) (VFLG$balance & ~lo$ | hi$);
            case 13:
                return VFLG$fader = (short) (VFLG$fader & ~lo$ | hi$);
            case 14:
                return VFLG$startTime = (short) (VFLG$startTime & ~lo$ | hi$);
            case 15:
                return VFLG$stopTime = (short) (VFLG$stopTime & ~lo$ | hi$);
            case 16:
                return VFLG$currentTime = (short) (VFLG$currentTime & ~lo$ | hi$);
            case 17:
                return VFLG$bufferProgressTime = (short) (VFLG$bufferProgressTime & ~lo$ | hi$);
            case 18:
                return VFLG$prevTimeMs = (short) (VFLG$prevTimeMs & ~lo$ | hi$);
            case 19:
                return VFLG$prevDurationMs = (short) (VFLG$prevDurationMs & ~lo$ | hi$);
            case 20:
                return VFLG$newStart = (short) (VFLG$newStart & ~lo$ | hi$);
            case 21:
                return VFLG$timers = (short) (VFLG$timers & ~lo$ | hi$);
            case 22:
                return VFLG$repeatCount = (short) (VFLG$repeatCount & ~lo$ | hi$);
            case 23:
                return VFLG$currentCount = (short) (VFLG$currentCount & ~lo$ | hi$);
            case 24:
                return VFLG$mute = (short) (VFLG$mute & ~lo$ | hi$);
            case 25:
                return VFLG$status = (short) (VFLG$status & ~lo$ | hi$);
            case 26:
                return VFLG$onEndOfMedia = (short) (VFLG$onEndOfMedia & ~lo$ | hi$);
            case 27:
                return VFLG$onRepeat = (short) (VFLG$onRepeat & ~lo$ | hi$);
            case 28:
                return VFLG$onBuffering = (short) (VFLG$onBuffering & ~lo$ | hi$);
            case 29:
                return VFLG$onStalled = (short) (VFLG$onStalled & ~lo$ | hi$);
            case 30:
                return VFLG$supportsMultiViews = (short) (VFLG$supportsMultiViews & ~lo$ | hi$);
            case 31:
                return VFLG$enabledTracks = (short) (VFLG$enabledTracks & ~lo$ | hi$);
            default:
                return super.varChangeBits$(varNum$, lo$, hi$);
        }
    }
    
    /**
     * The no-argument constructor initialises at once; the boolean constructor defers that to
     * callers such as the timeline building in onReplace$media.
     */
    public MediaPlayer() {
        this(false);
        initialize$(true);
    }
    public MediaPlayer(boolean pInitialize$) {
        super(pInitialize$);
    }
    
    /**
     * Registers shutdown as an application shutdown action (function index 0), so the current
     * helper is closed on exit.
     */
    public void userInit$() {
        super.userInit$();
        FX.addShutdownAction(new Function0<Void>(this, FCNT$ + 0));
    }

    /**
     * Detaches the shared media listener before closing the helper, matching the order used when
     * media is replaced.
     */
    @ScriptPrivate()
    public void shutdown() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$media() != null) {
            if ($ml != null) {
                com.sun.fxme.media.MediaHelper $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
                if ($obj != null) $obj.removeMediaListener($ml);
            }
            com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if (helper != null) helper.close();
        }
    }
    
    /**
     * Clears paused at once but leaves status alone; status becomes PLAYING only when the helper
     * reports its start. Without media, only paused changes.
     */
    @Public()
    public void play() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln("play() Called");
        set$paused(false);
        if (get$media() != null) {
            // After a finished run, playing again starts the repeat count over from 0.
            if ($endOfMediaOccurred) {
                set$currentCount(0.0F);
                $endOfMediaOccurred = false;
            }
            // A fresh start polls from startTime, so timers before it are skipped. Playing again
            // while already PLAYING keeps prevTimeMs unchanged.
            if (get$status() != get$PLAYING()) {
                if (get$trace()) tprintln("play(): resetting prevTimeMs for new startTime");
                set$prevTimeMs((get$startTime() != null) ? (float) get$startTime().toMillis() : 0.0F);
            }
            // newStart is set before the first poll so a timer exactly at startTime fires.
            set$newStart(true);
            com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if (helper != null) helper.play();
            if (get$trace()) {
                tprintln("play(): UPDATETIMELINE: play");
            }
            if ($updateTimeline != null) $updateTimeline.play();
            // Polls at once when timers exist, so the earliest timers and the shortened tick for
            // the next one do not wait for the first one-second frame.
            if (!Checks.equals(get$timers(), TypeInfo.getTypeInfo().emptySequence)) {
                updateTime();
            }
        }
    }
    
    /**
     * Sets status to PAUSED and paused to true before pausing the helper. The polling timeline
     * keeps running, but updateTime only checks for end of media while status is PLAYING.
     */
    @Public()
    public void pause() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln("pause() Called");
        __onStop();
        if (get$media() != null) {
            com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if (helper != null) helper.pause();
        }
    }
    
    /**
     * Resets in this order: mark paused, stop the helper, seek back to startTime, reset the repeat
     * count, stop polling. The seek runs through onReplace$currentTime, so with media it is sent
     * to the helper. Without media only prevTimeMs moves.
     */
    @Public()
    public void stop() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln("stop() Called");
        __onStop();
        if (get$media() != null) {
            com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            if (helper != null) helper.stop();
        }
        if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("stop(): Setting currentTime to startTime %dms", new Object[] { new Long((long) get$startTime().toMillis()) }));
        set$currentTime(get$startTime());
        // The count survives a stop caused by the last repeat ending, so it can still be read;
        // play() clears it later.
        if (!$endOfMediaOccurred) set$currentCount(0.0F);
        if (get$trace()) tprintln("stop(): UPDATETIMELINE: stop");
        if ($updateTimeline != null) $updateTimeline.stop();
    }
    
    /**
     * Runs through the deferred action that updateTime schedules. Each action receives its timer
     * as the argument; a Throwable from one action is printed and the remaining timers still fire.
     * The queue is emptied afterwards, even when nothing was queued.
     */
    @ScriptPrivate()
    public void runTimers() {
        MediaPlayer $this$fx$dynobj$ = this;
        Sequence firedTimers = $firedTimers;
        int firedCount = Sequences.size(firedTimers);
        for (int index = 0; index < firedCount; index++) {
            MediaTimer timer = (MediaTimer) firedTimers.get(index);
            try {
                if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("FIRING TIMER %s", new Object[] { timer }));
                Function1 action = (timer != null) ? timer.get$action() : null;
                if (action != null) action.invoke$(timer, null, null);
            } catch (java.lang.Throwable e) {
                if (e != null) e.printStackTrace();
            }
        }
        $firedTimers = Sequences.deleteAll($firedTimers);
    }
    
    /**
     * One poll, in this order: refresh duration and maybe stop time, read the media time, repair
     * prevTimeMs, sync currentTime, collect timers in (prevTimeMs, currentTime], defer runTimers,
     * maybe shorten the next tick, then check for end of media while PLAYING. Every path except
     * the early returns ends by storing the polled time in prevTimeMs. Without media it does
     * nothing.
     */
    @ScriptPrivate()
    public void updateTime() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$trace()) tprintln("updateTime() Called");
        if (get$media() != null) {
            com.sun.fxme.media.MediaHelper durationHelper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            long newDurationMs = (durationHelper != null) ? durationHelper.getDuration() : 0L;
            // A duration that differs from prevDurationMs is pushed into the Media. It also
            // becomes stopTime when positive and stopTime is still 0 or DURATION_UNKNOWN. Example:
            // helper duration 60000 with stopTime -1ms sets stopTime to 60000, which also sets
            // stopTimeLock.
            if (newDurationMs != get$prevDurationMs()) {
                Duration newDuration = Duration.valueOf(newDurationMs);
                if (get$media() != null) get$media()._setDuration(newDuration);
                if (Duration.valueOf(newDurationMs).gt(Duration.valueOf(0.0))
                        && (Checks.equals(get$stopTime(), Duration.valueOf(0.0))
                        || Checks.equals(get$stopTime(), get$DURATION_UNKNOWN()))) {
                    if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime: Choosing duration %sms as stop time", new Object[] { new Long(newDurationMs) }));
                    set$stopTime(Duration.valueOf(newDurationMs));
                }
            }
            com.sun.fxme.media.MediaHelper timeHelper = (get$media() != null) ? get$media().get$mediaHelper() : null;
            long newTimeMs = (timeHelper != null) ? timeHelper.getMediaTime() : 0L;
            // a media time far beyond the duration is treated as bogus
            if (newDurationMs > 0L && newTimeMs > newDurationMs + 10000L) {
                wprintln(com.sun.fxme.java.lang.String_.format("updateTime(): Abandoning time check, status=%s newTimeMs=%s prevTimeMs=%s newDurationMs=%s", new Object[] { new Integer(get$status()), new Long(newTimeMs), new Float(get$prevTimeMs()), new Long(newDurationMs) }));
                return;
            }
            // prevTimeMs must lie behind the new time in the direction of play. Example: rate 1,
            // prevTimeMs 9000, new time 200 after a repeat jumped back, so prevTimeMs becomes 200
            // and timers between 200 and 9000 are not treated as already passed. For a negative
            // rate the test is mirrored.
            if ((get$rate() >= 0.0F && get$prevTimeMs() > newTimeMs) || (get$rate() < 0.0F && get$prevTimeMs() < newTimeMs)) {
                if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime(): previous time %sms is invalid, setting equals to currentTime %sms", new Object[] { new Float(get$prevTimeMs()), new Long(newTimeMs) }));
                set$prevTimeMs(newTimeMs);
            }
            // currentTime is written under seekLock, so following the helper's clock never sends a
            // seek back. The comparison uses the current time in whole ms, cast to int.
            if (newTimeMs != ((get$currentTime() != null) ? (int) get$currentTime().toMillis() : 0)) {
                $seekLock = true;
                set$currentTime(Duration.valueOf(newTimeMs));
                $seekLock = false;
            }
            // Both loops share the index i$ and stop at the first timer that fails their test, so
            // timers must be ordered by ascending time. Example: prevTimeMs 5000, currentTime
            // 6000, timers at 3000, 5000 and 7000. The 3000 timer is skipped. With newStart the
            // 5000 timer is kept and collected; without it that timer is skipped too. The 7000
            // timer waits.
            int i$ = 0;
            if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime(): currentTime=%dms, checking timers (prev=%dms curr=%dms starttime=%dms newStart=%s)", new Object[] { new Long((long) get$currentTime().toMillis()), new Long((long) Duration.valueOf(get$prevTimeMs()).toMillis()), new Long((long) get$currentTime().toMillis()), new Long((long) get$startTime().toMillis()), new Boolean(get$newStart()) }));
            // skip timers already passed before the previous check
            while (true) {
                Duration timerTime = (elem$timers(i$) != null) ? elem$timers(i$).get$time() : Duration.$ZERO;
                if (i$ >= Sequences.size(get$timers())) {
                    break;
                }
                Duration prevTime = Duration.valueOf(get$prevTimeMs());
                if (!((timerTime != null) ? timerTime.le(prevTime) : false) || (get$newStart()
                        && Checks.equals(Duration.valueOf(get$prevTimeMs()),
                        (elem$timers(i$) != null) ? elem$timers(i$).get$time() : Duration.$ZERO))) {
                    break;
                }
                if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime(): Skipping timer #%s at %dms", new Object[] { new Integer(i$), new Long((long) ((elem$timers(i$) != null) ? elem$timers(i$).get$time() : Duration.$ZERO).toMillis()) }));
                i$++;
            }
            // collect timers reached by the current time
            while (true) {
                // Collects each following timer whose time is at or before currentTime and stops
                // at the first later one. i$ is then left on the next timer still to come.
                Duration timerTime = (elem$timers(i$) != null) ? elem$timers(i$).get$time() : Duration.$ZERO;
                if (i$ >= Sequences.size(get$timers()) || timerTime == null || !timerTime.le(get$currentTime())) {
                    break;
                }
                if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime(): Marking timer #%s at %dms to be fired", new Object[] { new Integer(i$), new Long((long) ((elem$timers(i$) != null) ? elem$timers(i$).get$time() : Duration.$ZERO).toMillis()) }));
                $firedTimers = Sequences.insert($firedTimers, elem$timers(i$));
                i$++;
            }
            // Scheduled on every poll with media; runTimers simply clears an empty queue.
            FX.deferAction(new Function0<Void>(this, FCNT$ + 3));
            // If the next timer falls within one tick of play time (currentTime + 1000ms * rate),
            // the tick is shortened to reach it. Example: currentTime 6000, next timer 7000, rate
            // 2 gives a reach of 8000 and a delay of (7000 - 6000) / 2 = 500ms. The timeline
            // restarts with keyFrames[1] at 500ms, and invoke$ case 2 restores 1000ms after that
            // tick.
            Duration minTime = (elem$timers(i$) != null) ? elem$timers(i$).get$time() : Duration.$ZERO;
            if (i$ < Sequences.size(get$timers())) {
                Duration potentialPosition = (get$currentTime() != null) ? get$currentTime().add(Duration.valueOf(1000.0).mul(get$rate())) : Duration.$ZERO;
                if ((minTime != null) ? minTime.le(potentialPosition) : false) {
                    Duration nextTime = (elem$timers(i$) != null) ? elem$timers(i$).get$time() : Duration.$ZERO;
                    Duration newDelay = ((nextTime != null) ? nextTime.sub(get$currentTime()) : Duration.$ZERO).div(get$rate());
                    if (newDelay != null && newDelay.lt(Duration.valueOf(1E06))) {
                        if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime(): At rate %s, next event is in %dms, setting timeline for that", new Object[] { new Float(get$rate()), new Long((long) newDelay.toMillis()) }));
                        if (get$trace()) tprintln("updateTime(): UPDATETIMELINE: stop");
                        if ($updateTimeline != null) $updateTimeline.stop();
                        if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime(): UPDATETIMELINE: keyFrames[1].time=%dms", new Object[] { new Long((long) newDelay.toMillis()) }));
                        KeyFrame fireFrame = ($updateTimeline != null) ? $updateTimeline.elem$keyFrames(1) : null;
                        if (fireFrame != null) fireFrame.set$time(newDelay);
                        if (get$trace()) tprintln("updateTime(): UPDATETIMELINE: playFromStart");
                        if ($updateTimeline != null) $updateTimeline.playFromStart();
                    }
                }
            }
            // Cleared only after the timer loops have used it.
            set$newStart(false);
            // End of media is simulated only while status is PLAYING and stopTime lies after
            // startTime. It triggers when currentTime has reached stopTime, or reached a positive
            // media duration. Otherwise prevTimeMs is updated and the poll returns.
            if (get$status() == get$PLAYING()) {
                // Advancing case. Example: stopTime 10000, currentTime 10040, so checkRepeatCount
                // runs. With currentTime 9000, stopTime 10000 and duration 9000, the duration
                // branch triggers. With currentTime 4000, the poll returns.
                if (get$prevTimeMs() != newTimeMs) {
                    if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime(): -----------> Checking currenttime:%dms against stoptime:%dms and duration:%dms", new Object[] { new Long((long) get$currentTime().toMillis()), new Long((long) get$stopTime().toMillis()), new Long((long) ((get$media() != null) ? get$media().get$duration() : Duration.$ZERO).toMillis()) }));
                    if (get$stopTime() != null && get$stopTime().gt(get$startTime())) {
                        if (get$currentTime() == null || !get$currentTime().ge(get$stopTime())) {
                            Duration mediaDuration = (get$media() != null) ? get$media().get$duration() : Duration.$ZERO;
                            if (!((get$currentTime() != null) ? get$currentTime().ge(mediaDuration) : false)
                                    || !((get$media() != null) ? get$media().get$duration() : Duration.$ZERO).gt(Duration.valueOf(0.0))) {
                                set$prevTimeMs(newTimeMs);
                                return;
                            }
                        }
                        if (get$debug()) dprintln("updateTime(): currentTime is greater than stoptime (or duration), Simulating EOM");
                        checkRepeatCount();
                    }
                }
                else {
                    // Position not moving, as when the helper stalls just short of the end: the
                    // test uses currentTime + 1000ms instead. Example: stuck at 9500 with stopTime
                    // 10000 gives 10500, so end of media is simulated rather than waiting forever.
                    if (get$trace()) tprintln(com.sun.fxme.java.lang.String_.format("updateTime(): -----------> Media position has stopped advancing, Checking currenttime:%dms+1.0s against stoptime:%dms and duration:%dms", new Object[] { new Long((long) get$currentTime().toMillis()), new Long((long) get$stopTime().toMillis()), new Long((long) ((get$media() != null) ? get$media().get$duration() : Duration.$ZERO).toMillis()) }));
                    Duration potentialPosition1 = (get$currentTime() != null) ? get$currentTime().add(Duration.valueOf(1000.0)) : Duration.$ZERO;
                    Duration potentialPosition2 = (get$currentTime() != null) ? get$currentTime().add(Duration.valueOf(1000.0)) : Duration.$ZERO;
                    if (get$stopTime() != null && get$stopTime().gt(get$startTime())) {
                        if (potentialPosition1 == null || !potentialPosition1.ge(get$stopTime())) {
                            Duration mediaDuration = (get$media() != null) ? get$media().get$duration() : Duration.$ZERO;
                            if (!((potentialPosition2 != null) ? potentialPosition2.ge(mediaDuration) : false)
                                    || !((get$media() != null) ? get$media().get$duration() : Duration.$ZERO).gt(Duration.valueOf(0.0))) {
                                set$prevTimeMs(newTimeMs);
                                return;
                            }
                        }
                        if (get$debug()) dprintln("updateTime(): currentTime+1.0s is greater than stoptime (or duration), Simulating EOM");
                        checkRepeatCount();
                    }
                }
            }
            // Stored even after checkRepeatCount has sought back to startTime. The next poll then
            // sees prevTimeMs ahead of the new time and repairs it.
            set$prevTimeMs(newTimeMs);
        }
    }

    /**
     * With no media the view is parked in pendingViews and activated by the next onReplace$media.
     * With media it is added to the active list without asking the helper; callers use
     * addViewRequested for that.
     */
    @com.sun.javafx.runtime.annotation.Package()
    public void addView(MediaView view) {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("addView(): Adding view %s to list", new Object[] { view }));
        if (get$media() != null) {
            $MediaPlayer$views = Sequences.insert(get$MediaPlayer$views(), view);
        }
        else {
            $pendingViews = Sequences.insert(get$pendingViews(), view);
        }
    }
    
    /**
     * Asks the helper whether one more view than the current active count is allowed. Example: 2
     * active views means a request for 3. Without media it answers true, because the view will
     * wait in pendingViews. With media but no helper it answers false.
     */
    @com.sun.javafx.runtime.annotation.Package()
    public boolean addViewRequested() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("addViewRequested(): Currently have %s views active", new Object[] { new Integer(Sequences.size(get$MediaPlayer$views())) }));
        if (get$media() != null) {
            com.sun.fxme.media.MediaHelper $obj = (get$media() != null) ? get$media().get$mediaHelper() : null;
            int requestedViews = Sequences.size(get$MediaPlayer$views()) + 1;
            boolean granted = ($obj != null) ? $obj.AddViewRequested(requestedViews).booleanValue() : false;
            return Util.objectToBoolean(new Boolean(granted));
        }
        return true;
    }
    
    /**
     * Removes the view from the active list only; a view still waiting in pendingViews stays
     * there.
     */
    @com.sun.javafx.runtime.annotation.Package()
    public void removeView(MediaView view) {
        MediaPlayer $this$fx$dynobj$ = this;
        $MediaPlayer$views = Sequences.deleteValue(get$MediaPlayer$views(), view);
    }
    
    /**
     * The user's onError callback runs first, then the player's own handling, which stops playback
     * for corrupted media.
     */
    @ScriptPrivate()
    public void handleError(MediaError e) {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln("handleError() Called ");
        if (get$onError() != null) {
            if (get$onError() != null) get$onError().invoke$(e, null, null);
        }
        processPlayerError(e);
    }
    
    /**
     * Only MEDIA_CORRUPTED changes player state, through stop(); other causes are left to onError.
     */
    @ScriptPrivate()
    public void processPlayerError(MediaError e) {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("processPlayerError() Called %s ", new Object[] { new Integer((e != null) ? e.get$cause() : 0) }));
        if (((e != null) ? e.get$cause() : 0) == MediaError.get$MEDIA_CORRUPTED()) {
            if (get$debug()) dprintln("processPlayerError MEDIA_CORRUPTED stopping the player ");
            stop();
        }
    }
    
    @ScriptPrivate()
    public void updateEnabledTracks() {
        MediaPlayer $this$fx$dynobj$ = this;
    }
    
    /**
     * The count is raised before onRepeat runs, so the callback sees the new number. A Throwable
     * from the callback is printed and does not interrupt the repeat in checkRepeatCount.
     */
    @ScriptPrivate()
    public void _onRepeat() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln("__onRepeat() Called");
        set$currentCount(get$currentCount() + 1.0F);
        if (get$onRepeat() != null) {
            try {
                if (get$onRepeat() != null) get$onRepeat().invoke$(null, null, null);
            } catch (java.lang.Throwable e) {
                if (e != null) e.printStackTrace();
            }
        }
    }
    
    /**
     * Handles end of media, real (_onEOM) or simulated (updateTime, a seek past stopTime).
     * Example: repeatCount 3. Counts 0 and 1 pass the test (0 + 1 < 3, 1 + 1 < 3) and repeat,
     * leaving currentCount 2. Then 2 + 1 < 3 fails, so playback ends after three runs. With the
     * default repeatCount of 1, the first end finishes at once.
     */
    @ScriptPrivate()
    public void checkRepeatCount() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln(com.sun.fxme.java.lang.String_.format("checkRepeatCount(): currentCount=%s repeatCount=%s", new Object[] { new Float(get$currentCount()), new Float(get$repeatCount()) }));
        // While PAUSED, an end reached by a seek or poll is ignored, so a paused player neither
        // repeats nor ends.
        if (get$status() == get$PAUSED()) {
            if (get$debug()) dprintln("checkRepeatCount(): Rejecting repeat request in PAUSED state");
            return;
        }
        // The end callback is deferred, not run inline. endOfMediaOccurred is set before stop() so
        // stop() keeps the final currentCount.
        if (get$repeatCount() != get$REPEAT_FOREVER() && !(get$currentCount() + 1.0F < get$repeatCount())) {
            if (get$onEndOfMedia() != null) {
                FX.deferAction(get$onEndOfMedia());
            }
            $endOfMediaOccurred = true;
            stop();
        }
        else {
            // Repeat: count and notify, then stop the helper, seek to startTime and play again.
            // newStart is set so a timer at startTime fires on the next poll. The seek runs
            // through onReplace$currentTime, so it is sent to the helper.
            _onRepeat();
            set$paused(false);
            if (get$media() != null) {
                if (get$debug()) dprintln("checkRepeatCount(): stopping player");
                com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
                if (helper != null) helper.stop();
            }
            if (get$debug()) dprintln("checkRepeatCount(): resetting to starttime");
            set$currentTime(get$startTime());
            if (get$media() != null) {
                set$newStart(true);
                if (get$debug()) dprintln("checkRepeatCount(): starting player");
                com.sun.fxme.media.MediaHelper helper = (get$media() != null) ? get$media().get$mediaHelper() : null;
                if (helper != null) helper.play();
            }
        }
    }
    
    /**
     * A close from the helper is treated as a full stop: status, paused, position, count and
     * polling all reset.
     */
    @ScriptPrivate()
    public void __onClose() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln("__onClose() Called");
        stop();
    }
    
    /**
     * Shared by pause(), stop() and the helper's stop callbacks: it marks both status and paused
     * without touching the helper.
     */
    @ScriptPrivate()
    public void __onStop() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln("__onStop() Called");
        set$status(get$PAUSED());
        set$paused(true);
    }
    
    /**
     * The only place the shown code sets status to PLAYING. It is reached from the helper's start
     * callbacks, directly or through a deferred action.
     */
    @ScriptPrivate()
    public void __onStart() {
        MediaPlayer $this$fx$dynobj$ = this;
        if (get$debug()) dprintln("__onStart() Called");
        set$status(get$PLAYING());
    }

    /**
     * Builds the slot map on first use and caches it in a static field; onReplace$media uses it to
     * decide which key frame slots get explicit values.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$canSkip, KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }
    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }
    
    /**
     * All output goes through here with a "MediaPlayer." prefix, using the platform's print
     * routines.
     */
    @Static()
    @ScriptPrivate()
    public static void eprintln(java.lang.String msg) {
        Builtins.println(com.sun.fxme.java.lang.String_.format("MediaPlayer.%s", new Object[] { msg }));
    }
    
    @Static()
    @ScriptPrivate()
    public static void eprint(java.lang.String msg) {
        Builtins.print(com.sun.fxme.java.lang.String_.format("MediaPlayer.%s", new Object[] { msg }));
    }
    
    /**
     * Printed when warning is on, which debug and trace also turn on.
     */
    @Static()
    @ScriptPrivate()
    public static void wprintln(java.lang.String msg) {
        if (get$warning()) eprintln(com.sun.fxme.java.lang.String_.format("(WARNING)%s", new Object[] { msg }));
    }
    
    /**
     * Gated on debug. Callers usually test debug first as well, so the message string is not
     * formatted when debug is off.
     */
    @Static()
    @ScriptPrivate()
    public static void dprintln(java.lang.String msg) {
        if (get$debug()) eprintln(msg);
    }
    
    @Static()
    @ScriptPrivate()
    public static void dprint(java.lang.String msg) {
        if (get$debug()) eprint(msg);
    }
    
    /**
     * Gated on trace, the most verbose level.
     */
    @Static()
    @ScriptPrivate()
    public static void tprintln(java.lang.String msg) {
        if (get$trace()) eprintln(msg);
    }

    /**
     * Returns minus one millisecond once the script defaults have run. Compare with Checks.equals,
     * as the callers do.
     */
    public static Duration get$DURATION_UNKNOWN() {
        return $DURATION_UNKNOWN;
    }
    public static float get$REPEAT_NONE() {
        return $REPEAT_NONE;
    }
    /**
     * Every static constant setter follows this pattern. restrictSet$ runs against the script's
     * flag before bit 0x200 is set. The value is stored between the two invalidation passes, no
     * onReplace$ hook runs, and the low state bits end at 1.
     */
    public static float set$REPEAT_NONE(float $newValue) {
        $script$javafx$scene$media$MediaPlayer$.restrictSet$(MediaPlayer$Script.VFLG$REPEAT_NONE);
        MediaPlayer$Script.VFLG$REPEAT_NONE |= 0x200;
        float $oldValue = $REPEAT_NONE;
        short $flags = MediaPlayer$Script.VFLG$REPEAT_NONE;
        MediaPlayer$Script.VFLG$REPEAT_NONE |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$REPEAT_NONE(97);
            $REPEAT_NONE = $newValue;
            invalidate$REPEAT_NONE(94);
        }
        MediaPlayer$Script.VFLG$REPEAT_NONE = (short) (MediaPlayer$Script.VFLG$REPEAT_NONE & ~7 | 1);
        return $REPEAT_NONE;
    }
    /**
     * Only updates the low state bits; the computed notify phase is not passed on, so no dependant
     * is told.
     */
    public static void invalidate$REPEAT_NONE(int phase) {
        int flags = MediaPlayer$Script.VFLG$REPEAT_NONE & 7;
        if ((flags & phase) == flags) {
            MediaPlayer$Script.VFLG$REPEAT_NONE = (short) (MediaPlayer$Script.VFLG$REPEAT_NONE & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
        }
    }
    public static int get$REPEAT_FOREVER() {
        return $REPEAT_FOREVER;
    }
    public static int set$REPEAT_FOREVER(int $newValue) {
        $script$javafx$scene$media$MediaPlayer$.restrictSet$(MediaPlayer$Script.VFLG$REPEAT_FOREVER);
        MediaPlayer$Script.VFLG$REPEAT_FOREVER |= 0x200;
        int $oldValue = $REPEAT_FOREVER;
        short $flags = MediaPlayer$Script.VFLG$REPEAT_FOREVER;
        MediaPlayer$Script.VFLG$REPEAT_FOREVER |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$REPEAT_FOREVER(97);
            $REPEAT_FOREVER = $newValue;
            invalidate$REPEAT_FOREVER(94);
        }
        MediaPlayer$Script.VFLG$REPEAT_FOREVER = (short) (MediaPlayer$Script.VFLG$REPEAT_FOREVER & ~7 | 1);
        return $REPEAT_FOREVER;
    }
    public static void invalidate$REPEAT_FOREVER(int phase) {
        int flags = MediaPlayer$Script.VFLG$REPEAT_FOREVER & 7;
        if ((flags & phase) == flags) {
            MediaPlayer$Script.VFLG$REPEAT_FOREVER = (short) (MediaPlayer$Script.VFLG$REPEAT_FOREVER & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
        }
    }
    public static int get$PAUSED() {
        return $PAUSED;
    }
    public static int set$PAUSED(int $newValue) {
        $script$javafx$scene$media$MediaPlayer$.restrictSet$(MediaPlayer$Script.VFLG$PAUSED);
        MediaPlayer$Script.VFLG$PAUSED |= 0x200;
        int $oldValue = $PAUSED;
        short $flags = MediaPlayer$Script.VFLG$PAUSED;
        MediaPlayer$Script.VFLG$PAUSED |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$PAUSED(97);
            $PAUSED = $newValue;
            invalidate$PAUSED(94);
        }
        MediaPlayer$Script.VFLG$PAUSED = (short) (MediaPlayer$Script.VFLG$PAUSED & ~7 | 1);
        return $PAUSED;
    }
    public static void invalidate$PAUSED(int phase) {
        int flags = MediaPlayer$Script.VFLG$PAUSED & 7;
        if ((flags & phase) == flags) {
            MediaPlayer$Script.VFLG$PAUSED = (short) (MediaPlayer$Script.VFLG$PAUSED & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
        }
    }
    public static int get$PLAYING() {
        return $PLAYING;
    }
    public static int set$PLAYING(int $newValue) {
        $script$javafx$scene$media$MediaPlayer$.restrictSet$(MediaPlayer$Script.VFLG$PLAYING);
        MediaPlayer$Script.VFLG$PLAYING |= 0x200;
        int $oldValue = $PLAYING;
        short $flags = MediaPlayer$Script.VFLG$PLAYING;
        MediaPlayer$Script.VFLG$PLAYING |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$PLAYING(97);
            $PLAYING = $newValue;
            invalidate$PLAYING(94);
        }
        MediaPlayer$Script.VFLG$PLAYING = (short) (MediaPlayer$Script.VFLG$PLAYING & ~7 | 1);
        return $PLAYING;
    }
    public static void invalidate$PLAYING(int phase) {
        int flags = MediaPlayer$Script.VFLG$PLAYING & 7;
        if ((flags & phase) == flags) {
            MediaPlayer$Script.VFLG$PLAYING = (short) (MediaPlayer$Script.VFLG$PLAYING & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
        }
    }
    public static int get$BUFFERING() {
        return $BUFFERING;
    }
    public static int set$BUFFERING(int $newValue) {
        $script$javafx$scene$media$MediaPlayer$.restrictSet$(MediaPlayer$Script.VFLG$BUFFERING);
        MediaPlayer$Script.VFLG$BUFFERING |= 0x200;
        int $oldValue = $BUFFERING;
        short $flags = MediaPlayer$Script.VFLG$BUFFERING;
        MediaPlayer$Script.VFLG$BUFFERING |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$BUFFERING(97);
            $BUFFERING = $newValue;
            invalidate$BUFFERING(94);
        }
        MediaPlayer$Script.VFLG$BUFFERING = (short) (MediaPlayer$Script.VFLG$BUFFERING & ~7 | 1);
        return $BUFFERING;
    }
    public static void invalidate$BUFFERING(int phase) {
        int flags = MediaPlayer$Script.VFLG$BUFFERING & 7;
        if ((flags & phase) == flags) {
            MediaPlayer$Script.VFLG$BUFFERING = (short) (MediaPlayer$Script.VFLG$BUFFERING & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
        }
    }
    public static int get$STALLED() {
        return $STALLED;
    }
    public static int set$STALLED(int $newValue) {
        $script$javafx$scene$media$MediaPlayer$.restrictSet$(MediaPlayer$Script.VFLG$STALLED);
        MediaPlayer$Script.VFLG$STALLED |= 0x200;
        int $oldValue = $STALLED;
        short $flags = MediaPlayer$Script.VFLG$STALLED;
        MediaPlayer$Script.VFLG$STALLED |= 0x18;
        if ($oldValue != $newValue || ($flags & 0x10) == 0) {
            invalidate$STALLED(97);
            $STALLED = $newValue;
            invalidate$STALLED(94);
        }
        MediaPlayer$Script.VFLG$STALLED = (short) (MediaPlayer$Script.VFLG$STALLED & ~7 | 1);
        return $STALLED;
    }
    public static void invalidate$STALLED(int phase) {
        int flags = MediaPlayer$Script.VFLG$STALLED & 7;
        if ((flags & phase) == flags) {
            MediaPlayer$Script.VFLG$STALLED = (short) (MediaPlayer$Script.VFLG$STALLED & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
        }
    }
    public static boolean get$trace() {
        return $trace;
    }
    public static boolean get$debug() {
        return $debug;
    }
    public static boolean get$warning() {
        return $warning;
    }
    
    /**
     * Holds the flag shorts and default values for the static constants and print switches. One
     * instance is created when the outer class loads. Its slots 0 to 9 follow the VOFF$ numbers
     * declared here.
     */
    @Static()
    @Public()
    public static class MediaPlayer$Script extends FXBase implements FXObject {
        private static int VCNT$ = 10;
        public static final int VOFF$DURATION_UNKNOWN = 0;
        public static final int VOFF$REPEAT_NONE = 1;
        public static final int VOFF$REPEAT_FOREVER = 2;
        public static final int VOFF$PAUSED = 3;
        public static final int VOFF$PLAYING = 4;
        public static final int VOFF$BUFFERING = 5;
        public static final int VOFF$STALLED = 6;
        public static final int VOFF$trace = 7;
        public static final int VOFF$debug = 8;
        public static final int VOFF$warning = 9;
        /**
         * 513 is 0x201: DURATION_UNKNOWN and debug start with bit 0x200 already set.
         */
        public static short VFLG$DURATION_UNKNOWN = 513;
        public static short VFLG$REPEAT_NONE = 1;
        public static short VFLG$REPEAT_FOREVER = 1;
        public static short VFLG$PAUSED = 1;
        public static short VFLG$PLAYING = 1;
        public static short VFLG$BUFFERING = 1;
        public static short VFLG$STALLED = 1;
        public static short VFLG$trace = 1;
        public static short VFLG$debug = 513;
        public static short VFLG$warning = 1;

        public static int VCNT$() {
            return 10;
        }

        public int count$() {
            return 10;
        }

        /**
         * DURATION_UNKNOWN and the print switches are written straight to the outer fields; the
         * numeric constants go through their setters. debug reads trace and warning reads debug,
         * so they depend on trace being defaulted first.
         */
        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$) {
                    case 0:
                        // Minus one millisecond: a negative value that no real duration or stop
                        // time can equal.
                        MediaPlayer.$DURATION_UNKNOWN = Duration.valueOf(1.0).negate();
                        return;
                    case 1:
                        MediaPlayer.set$REPEAT_NONE(1.0F);
                        return;
                    case 2:
                        MediaPlayer.set$REPEAT_FOREVER(java.lang.Integer.MAX_VALUE);
                        return;
                    case 3:
                        MediaPlayer.set$PAUSED(0);
                        return;
                    case 4:
                        MediaPlayer.set$PLAYING(2);
                        return;
                    case 5:
                        MediaPlayer.set$BUFFERING(3);
                        return;
                    case 6:
                        MediaPlayer.set$STALLED(4);
                        return;
                    case 7:
                        // Boolean.getBoolean is true only when the named system property exists
                        // and equals "true", ignoring case.
                        MediaPlayer.$trace = Boolean.getBoolean("MediaPlayer.trace");
                        return;
                    case 8:
                        MediaPlayer.$debug = Boolean.getBoolean("MediaPlayer.debug") || MediaPlayer.get$trace();
                        return;
                    case 9:
                        MediaPlayer.$warning = Boolean.getBoolean("MediaPlayer.warning") || MediaPlayer.get$debug();
                        return;
                    default:
                        super.applyDefaults$(varNum$);
                        break;
                }
            }
        }
        
        /**
         * Boxes each static value by slot number, reading through the outer getters.
         */
        public java.lang.Object get$(int varNum$) {
            switch (varNum$) {
                case 0:
                    return MediaPlayer.get$DURATION_UNKNOWN();
                case 1:
                    return new Float(MediaPlayer.get$REPEAT_NONE());
                case 2:
                    return new Integer(MediaPlayer.get$REPEAT_FOREVER());
                case 3:
                    return new Integer(MediaPlayer.get$PAUSED());
                case 4:
                    return new Integer(MediaPlayer.get$PLAYING());
                case 5:
                    return new Integer(MediaPlayer.get$BUFFERING());
                case 6:
                    return new Integer(MediaPlayer.get$STALLED());
                case 7:
                    return new Boolean(MediaPlayer.get$trace());
                case 8:
                    return new Boolean(MediaPlayer.get$debug());
                case 9:
                    return new Boolean(MediaPlayer.get$warning());
                default:
                    return super.get$(varNum$);
            }
        }
        
        /**
         * Slots 0, 7, 8 and 9 have no invalidate methods and go to the superclass.
         */
        public void invalidate$(int varNum$, int start$, int end$, int newLength$, int phase$) {
            switch (varNum$) {
                case 1:
                    MediaPlayer.invalidate$REPEAT_NONE(phase$);
                    return;
                case 2:
                    MediaPlayer.invalidate$REPEAT_FOREVER(phase$);
                    return;
                case 3:
                    MediaPlayer.invalidate$PAUSED(phase$);
                    return;
                case 4:
                    MediaPlayer.invalidate$PLAYING(phase$);
                    return;
                case 5:
                    MediaPlayer.invalidate$BUFFERING(phase$);
                    return;
                case 6:
                    MediaPlayer.invalidate$STALLED(phase$);
                    return;
                default:
                    super.invalidate$(varNum$, start$, end$, newLength$, phase$);
                    return;
            }
        }
        public int varChangeBits$(int varNum$, int lo$, int hi$) {
            switch (varNum$) {
                case 0:
                    return VFLG$DURATION_UNKNOWN = (short) (VFLG$DURATION_UNKNOWN & ~lo$ | hi$);
                case 1:
                    return VFLG$REPEAT_NONE = (short) (VFLG$REPEAT_NONE & ~lo$ | hi$);
                case 2:
                    return VFLG$REPEAT_FOREVER = (short) (VFLG$REPEAT_FOREVER & ~lo$ | hi$);
                case 3:
                    return VFLG$PAUSED = (short) (VFLG$PAUSED & ~lo$ | hi$);
                case 4:
                    return VFLG$PLAYING = (short) (VFLG$PLAYING & ~lo$ | hi$);
                case 5:
                    return VFLG$BUFFERING = (short) (VFLG$BUFFERING & ~lo$ | hi$);
                case 6:
                    return VFLG$STALLED = (short) (VFLG$STALLED & ~lo$ | hi$);
                case 7:
                    return VFLG$trace = (short) (VFLG$trace & ~lo$ | hi$);
                case 8:
                    return VFLG$debug = (short) (VFLG$debug & ~lo$ | hi$);
                case 9:
                    return VFLG$warning = (short) (VFLG$warning & ~lo$ | hi$);
                default:
                    return super.varChangeBits$(varNum$, lo$, hi$);
            }
        }
        
        public MediaPlayer$Script(boolean pInitialize$) {
            super(pInitialize$);
        }
    }
    
    /**
     * Wraps each added helper track in the matching Track subclass and keeps it in its own tracks
     * list; removals are ignored. The shown player does not create this listener.
     */
    @Static()
    @ScriptPrivate()
    public static class _MediaTrackListener extends FXBase implements FXObject, MediaHelper.MediaTrackListener {
        @ScriptPrivate()
        @SourceName("tracks")
        private Sequence<? extends javafx.scene.media.Track> $tracks = TypeInfo.getTypeInfo().emptySequence;
        
        public _MediaTrackListener() {
            this(false);
            initialize$(true);
        }
        
        public _MediaTrackListener(boolean pInitialize$) {
            super(pInitialize$);
        }
        
        /**
         * VideoTrack, AudioTrack and SubtitleTrack are built the same way: the mediaTrack flag is
         * set to exactly 8 first. In the slot loop, that one slot receives the helper track and
         * all others take their defaults before complete$. Other track kinds leave jmpTrack null.
         */
        @Public()
        public void onTrack(MediaTrack track, boolean added) {
            _MediaTrackListener $this$fx$dynobj$ = this;
            Track jmpTrack = null;
            if (added) {
                if (track instanceof com.sun.media.jmc.track.VideoTrack) {
                    VideoTrack videoTrack = new VideoTrack(true);
                    videoTrack.initVars$();
                    videoTrack.varChangeBits$(Track.VOFF$mediaTrack, -1, 8);
                    int count = videoTrack.count$();
                    int mediaTrackOffset = Track.VOFF$mediaTrack;
                    for (int varNum = 0; varNum < count; varNum++) {
                        videoTrack.varChangeBits$(varNum, 0, 8);
                        if (varNum == mediaTrackOffset) {
                            videoTrack.set$mediaTrack(track);
                        }
                        else {
                            videoTrack.applyDefaults$(varNum);
                        }
                    }
                    videoTrack.complete$();
                    jmpTrack = videoTrack;
                }
                else if (track instanceof com.sun.media.jmc.track.AudioTrack) {
                    AudioTrack audioTrack = new AudioTrack(true);
                    audioTrack.initVars$();
                    audioTrack.varChangeBits$(Track.VOFF$mediaTrack, -1, 8);
                    int count = audioTrack.count$();
                    int mediaTrackOffset = Track.VOFF$mediaTrack;
                    for (int varNum = 0; varNum < count; varNum++) {
                        audioTrack.varChangeBits$(varNum, 0, 8);
                        if (varNum == mediaTrackOffset) {
                            audioTrack.set$mediaTrack(track);
                        }
                        else {
                            audioTrack.applyDefaults$(varNum);
                        }
                    }
                    audioTrack.complete$();
                    jmpTrack = audioTrack;
                }
                else if (track instanceof com.sun.media.jmc.track.SubtitleTrack) {
                    SubtitleTrack subtitleTrack = new SubtitleTrack(true);
                    subtitleTrack.initVars$();
                    subtitleTrack.varChangeBits$(Track.VOFF$mediaTrack, -1, 8);
                    int count = subtitleTrack.count$();
                    int mediaTrackOffset = Track.VOFF$mediaTrack;
                    for (int varNum = 0; varNum < count; varNum++) {
                        subtitleTrack.varChangeBits$(varNum, 0, 8);
                        if (varNum == mediaTrackOffset) {
                            subtitleTrack.set$mediaTrack(track);
                        }
                        else {
                            subtitleTrack.applyDefaults$(varNum);
                        }
                    }
                    subtitleTrack.complete$();
                    jmpTrack = subtitleTrack;
                }
                $tracks = Sequences.insert($tracks, jmpTrack);
            }
        }
    }
    
    /**
     * Receives size events from outside, stores the size, then defers the work that touches the
     * media and views. setSize therefore runs from the deferred action, not inside the event
     * callback.
     */
    @Static()
    @ScriptPrivate()
    public static class _MediaSizeListener extends FXBase implements FXObject, MediaSizeListener {
        @ScriptPrivate()
        @SourceName("width")
        private float $width;
        
        @ScriptPrivate()
        @SourceName("height")
        private float $height;
        
        private static int FCNT$ = 0;
        public MediaPlayer accessOuterField$;

        public java.lang.Object invoke$(int index$, java.lang.Object arg1$, java.lang.Object arg2$, java.lang.Object[] rest$) {
            switch (index$) {
                case 0:
                    setSize();
                    return null;
                default:
                    return super.invoke$(index$, arg1$, arg2$, rest$);
            }
        }

        public static int FCNT$() {
            return 1;
        }

        public MediaPlayer accessOuter$() {
            return accessOuterField$;
        }
        
        public _MediaSizeListener(MediaPlayer player, boolean pInitialize$) {
            super(pInitialize$);
            accessOuterField$ = player;
        }
        
        /**
         * Size events are ignored while the player has no media. The width and height come from
         * the event's getSize as floats.
         */
        @Public()
        public void mediaSizeChanged(SizeChangedEvent sce) {
            _MediaSizeListener $this$fx$dynobj$ = this;
            if (accessOuter$().get$media() != null) {
                Dimension widthSize = (sce != null) ? sce.getSize() : null;
                $width = (widthSize != null) ? (float) widthSize.getWidth() : 0.0F;
                Dimension heightSize = (sce != null) ? sce.getSize() : null;
                $height = (heightSize != null) ? (float) heightSize.getHeight() : 0.0F;
                FX.deferAction(new Function0<Void>(this, FCNT$ + 0));
            }
        }
        
        /**
         * Pushes the stored size into the media, then tells every active view. Pending views are
         * not notified. The stored size is used even if the player's media has changed since the
         * event.
         */
        @ScriptPrivate()
        public void setSize() {
            _MediaSizeListener $this$fx$dynobj$ = this;
            if (accessOuter$().get$media() != null) {
                accessOuter$().get$media().__setSize($width, $height);
            }
            Sequence views = accessOuter$().get$MediaPlayer$views();
            int viewCount = Sequences.size(views);
            for (int index = 0; index < viewCount; index++) {
                MediaView view = (MediaView) views.get(index);
                if (view != null) view.notifyMediaSizeChange();
            }
        }
    }
    
    /**
     * Converts progress events into bufferProgressTime on the player through a deferred update.
     */
    @Static()
    @ScriptPrivate()
    public static class _BufferDownloadProgressListener extends FXBase implements FXObject, BufferDownloadListener {
        @ScriptPrivate()
        @SourceName("bpt")
        private Duration $bpt = Duration.$ZERO;
        
        private static int FCNT$ = 0;
        public MediaPlayer accessOuterField$;

        public java.lang.Object invoke$(int index$, java.lang.Object arg1$, java.lang.Object arg2$, java.lang.Object[] rest$) {
            switch (index$) {
                case 0:
                    updateProgress();
                    return null;
                default:
                    return super.invoke$(index$, arg1$, arg2$, rest$);
            }
        }

        public static int FCNT$() {
            return 1;
        }

        public MediaPlayer accessOuter$() {
            return accessOuterField$;
        }
        
        public _BufferDownloadProgressListener(MediaPlayer player, boolean pInitialize$) {
            super(pInitialize$);
            accessOuterField$ = player;
        }
        
        /**
         * The progress is treated as seconds and scaled to ms. Example: 2.5 becomes a Duration of
         * 2500ms. Events are dropped while the player has no media.
         */
        @Public()
        public void mediaDownloadProgressChanged(BufferDownloadedProgressChangedEvent ev) {
            _BufferDownloadProgressListener $this$fx$dynobj$ = this;
            if (accessOuter$().get$media() != null) {
                $bpt = Duration.valueOf(((ev != null) ? ev.getProgress() : 0.0) * 1000.0);
                FX.deferAction(new Function0<Void>(this, FCNT$ + 0));
            }
        }
        
        @ScriptPrivate()
        public void updateProgress() {
            _BufferDownloadProgressListener $this$fx$dynobj$ = this;
            accessOuter$().set$bufferProgressTime($bpt);
        }
    }
    
    /**
     * Applies duration events to the media and, unless stopTimeLock is set, to stopTime, using a
     * deferred action as the other event listeners do.
     */
    @Static()
    @ScriptPrivate()
    public static class _MediaDurationListener extends FXBase implements FXObject, MediaDurationListener {
        @ScriptPrivate()
        @SourceName("dur")
        private Duration $dur = Duration.$ZERO;
        
        private static int FCNT$ = 0;
        public MediaPlayer accessOuterField$;

        public java.lang.Object invoke$(int index$, java.lang.Object arg1$, java.lang.Object arg2$, java.lang.Object[] rest$) {
            switch (index$) {
                case 0:
                    setDuration();
                    return null;
                default:
                    return super.invoke$(index$, arg1$, arg2$, rest$);
            }
        }

        public static int FCNT$() {
            return 1;
        }

        public MediaPlayer accessOuter$() {
            return accessOuterField$;
        }
        
        public _MediaDurationListener(MediaPlayer player, boolean pInitialize$) {
            super(pInitialize$);
            accessOuterField$ = player;
        }
        
        /**
         * Scales the event's duration from seconds to ms, as the buffer listener does: 12.0
         * becomes 12000ms.
         */
        @Public()
        public void mediaDurationChanged(DurationChangedEvent dce) {
            _MediaDurationListener $this$fx$dynobj$ = this;
            if (accessOuter$().get$media() != null) {
                $dur = Duration.valueOf(((dce != null) ? dce.getDuration() : 0.0) * 1000.0);
                FX.deferAction(new Function0<Void>(this, FCNT$ + 0));
            }
        }
        
        /**
         * durationListenerLock is held around the stopTime write so onReplace$stopTime does not
         * set stopTimeLock. A duration-derived stop time therefore keeps following later duration
         * events.
         */
        @ScriptPrivate()
        public void setDuration() {
            _MediaDurationListener $this$fx$dynobj$ = this;
            if (accessOuter$().get$media() != null) {
                accessOuter$().get$media()._setDuration($dur);
            }
            if (!accessOuter$().$MediaPlayer$stopTimeLock) {
                accessOuter$().$MediaPlayer$durationListenerLock = true;
                accessOuter$().set$stopTime($dur);
                accessOuter$().$MediaPlayer$durationListenerLock = false;
            }
        }
    }
    
    /**
     * Each state callback defers one player call by index: 0 runs __onStart, 1 __onStop and 2
     * _onRepeat.
     */
    @Static()
    @ScriptPrivate()
    public static class _MediaStateListener extends FXBase implements FXObject, MediaStateListener {
        private static int FCNT$ = 0;
        public MediaPlayer accessOuterField$;

        public java.lang.Object invoke$(int index$, java.lang.Object arg1$, java.lang.Object arg2$, java.lang.Object[] rest$) {
            switch (index$) {
                case 0:
                    accessOuter$().__onStart();
                    break;
                case 1:
                    accessOuter$().__onStop();
                    break;
                case 2:
                    accessOuter$()._onRepeat();
                    break;
                default:
                    return super.invoke$(index$, arg1$, arg2$, rest$);
            }
            return null;
        }

        public static int FCNT$() {
            return 3;
        }

        public MediaPlayer accessOuter$() {
            return accessOuterField$;
        }
        
        public _MediaStateListener(MediaPlayer player, boolean pInitialize$) {
            super(pInitialize$);
            accessOuterField$ = player;
        }
        
        @Public()
        public void stopTimeReached(MediaStateEvent cce) {
            _MediaStateListener $this$fx$dynobj$ = this;
        }
        
        /**
         * Only schedules the user's end callback; it does not repeat or stop, unlike _onEOM in
         * _MediaPlayerListener.
         */
        @Public()
        public void endOfMediaReached(MediaStateEvent cce) {
            _MediaStateListener $this$fx$dynobj$ = this;
            if (accessOuter$().get$onEndOfMedia() != null) {
                FX.deferAction(accessOuter$().get$onEndOfMedia());
            }
        }
        
        @Public()
        public void playerStarted(MediaStateEvent cce) {
            _MediaStateListener $this$fx$dynobj$ = this;
            FX.deferAction(new Function0<Void>(this, FCNT$ + 0));
        }
        
        @Public()
        public void playerStopped(MediaStateEvent cce) {
            _MediaStateListener $this$fx$dynobj$ = this;
            FX.deferAction(new Function0<Void>(this, FCNT$ + 1));
        }
        
        @Public()
        public void playerRepeated(MediaStateEvent cce) {
            _MediaStateListener $this$fx$dynobj$ = this;
            FX.deferAction(new Function0<Void>(this, FCNT$ + 2));
        }
    }
    
    /**
     * Attached to each helper by onReplace$media. Unlike the event listeners above, it calls the
     * player directly instead of deferring.
     */
    @Static()
    @ScriptPrivate()
    public static class _MediaPlayerListener extends FXBase implements FXObject, com.sun.fxme.media.MediaHelper.MediaPlayerListener {
        public MediaPlayer accessOuterField$;

        public MediaPlayer accessOuter$() {
            return accessOuterField$;
        }
        
        public _MediaPlayerListener(MediaPlayer player, boolean pInitialize$) {
            super(pInitialize$);
            accessOuterField$ = player;
        }
        
        /**
         * Ends in stop(), which resets position, count and polling.
         */
        @Public()
        public void _onClose() {
            _MediaPlayerListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln("_onClose()");
            accessOuter$().__onClose();
        }
        
        @Public()
        public void _onStop() {
            _MediaPlayerListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln("_onStop()");
            accessOuter$().__onStop();
        }
        
        @Public()
        public void _onStart() {
            _MediaPlayerListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln("_onStart()");
            accessOuter$().__onStart();
        }
        
        /**
         * Pulls the helper's current rate into the player under rateLock, so onReplace$rate does
         * not send it back. Without a helper the rate becomes 0.
         */
        @Public()
        public void _onRateChange() {
            _MediaPlayerListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln("_onRateChange()");
            accessOuter$().$MediaPlayer$rateLock = true;
            com.sun.fxme.media.MediaHelper $obj = (accessOuter$().get$media() != null) ? accessOuter$().get$media().get$mediaHelper() : null;
            accessOuter$().set$rate(($obj != null) ? $obj.getRate() : 0.0F);
            accessOuter$().$MediaPlayer$rateLock = false;
        }
        
        /**
         * The helper's real end of media goes through the same repeat-or-end logic as the
         * simulated one in updateTime.
         */
        @Public()
        public void _onEOM() {
            _MediaPlayerListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln("_onEOM(): responding to real EOM event, repeat now if required");
            accessOuter$().checkRepeatCount();
        }
        
        /**
         * A known non-zero media duration becomes stopTime, which sets stopTimeLock unless it
         * equals DURATION_UNKNOWN. Autoplay resumes only if the player was not paused.
         */
        @Public()
        public void _onMediaSourceChange() {
            _MediaPlayerListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln("_onMediaSourceChange()");
            if (!Checks.equals((accessOuter$().get$media() != null) ? accessOuter$().get$media().get$duration() : Duration.$ZERO, Duration.valueOf(0.0))) {
                accessOuter$().set$stopTime((accessOuter$().get$media() != null) ? accessOuter$().get$media().get$duration() : Duration.$ZERO);
            }
            if (accessOuter$().get$autoPlay() && !accessOuter$().get$paused()) {
                accessOuter$().play();
            }
        }
        
        /**
         * A zero duration is ignored. Because this write happens without durationListenerLock, the
         * first accepted duration also sets stopTimeLock, and later calls here then leave stopTime
         * alone.
         */
        @Public()
        public void _onDurationChange(long durationMs) {
            _MediaPlayerListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln(com.sun.fxme.java.lang.String_.format("_onDurationChange(%sms)", new Object[] { new Long(durationMs) }));
            if (durationMs != 0L && !accessOuter$().$MediaPlayer$stopTimeLock) {
                if (MediaPlayer.get$debug()) MediaPlayer.dprintln(com.sun.fxme.java.lang.String_.format("_onDurationChange: setting stoptime = %sms", new Object[] { new Long(durationMs) }));
                accessOuter$().set$stopTime(Duration.valueOf(durationMs));
            }
        }
        
        /**
         * Here the value already arrives in ms and is set directly, without the seconds scaling or
         * deferral used by _BufferDownloadProgressListener.
         */
        @Public()
        public void _onBufferProgress(long durationMs) {
            _MediaPlayerListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln(com.sun.fxme.java.lang.String_.format("_onBufferProgress(%sms)", new Object[] { new Long(durationMs) }));
            accessOuter$().set$bufferProgressTime(Duration.valueOf(durationMs));
        }
    }
    
    /**
     * Shared across media as the player's $ml. Only errors are acted on; the metadata, size and
     * duration callbacks have empty bodies.
     */
    @Static()
    @ScriptPrivate()
    public static class _MediaListener extends FXBase implements FXObject, com.sun.fxme.media.MediaHelper.MediaListener {
        public MediaPlayer accessOuterField$;

        public MediaPlayer accessOuter$() {
            return accessOuterField$;
        }
        
        public _MediaListener(MediaPlayer player, boolean pInitialize$) {
            super(pInitialize$);
            accessOuterField$ = player;
        }
        
        /**
         * Converts the exception into a MediaError and passes it through the same handling as any
         * other error: onError first, then a stop for corrupted media.
         */
        @Public()
        public void _error(Exception ex) {
            _MediaListener $this$fx$dynobj$ = this;
            if (MediaPlayer.get$debug()) MediaPlayer.dprintln(com.sun.fxme.java.lang.String_.format("MediaListener error event received: %s", new Object[] { ex }));
            accessOuter$().handleError(MediaError.exceptionToError(ex));
        }
        
        @Public()
        public void onMetadata(java.lang.String key, java.lang.Object value) {
            _MediaListener $this$fx$dynobj$ = this;
        }
        
        @Public()
        public void _setSize(Dimension dim) {
            _MediaListener $this$fx$dynobj$ = this;
        }
        
        @Public()
        public void _setDuration(long durationMs) {
            _MediaListener $this$fx$dynobj$ = this;
        }
    }
}
