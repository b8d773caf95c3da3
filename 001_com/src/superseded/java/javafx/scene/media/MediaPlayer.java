/*
 * Declares the player type of javafx.scene.media as a set of script variables, each kept in a
 * $-prefixed field with named accessor methods and a numeric offset, plus index-based accessors
 * that take a variable number instead of a name. Class-level constants such as status codes,
 * repeat markers and logging switches are static fields, and the nested MediaPlayer$Script class
 * carries their offsets and flag words. The nested listener classes implement the
 * com.sun.media.jmc event interfaces and the MediaHelper listener interfaces. Every listener class
 * except _MediaTrackListener stores the MediaPlayer passed to its constructor in
 * accessOuterField$.
 */
package javafx.scene.media;

import com.sun.fxme.media.MediaHelper;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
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

import javafx.animation.Timeline;
import javafx.lang.Duration;

/**
 * Controls playback time, volume, playback repetitions, current status of video
 */
@Public
public class MediaPlayer extends FXBase implements FXObject {
    /**
     * Private static count with no initializer, so it holds 0 until assigned; it sits beside the
     * public static VCNT$() method of the same name.
     */
    private static int VCNT$;
    /**
     * The offsets 0 to 5 are fixed. The twelve non-final offsets declared next, onError through
     * bufferProgressTime, are exactly as many as the twelve numbers 6 to 17 that are left free
     * before prevTimeMs takes 18.
     */
    public static final int VOFF$mediaProvider = 0;
    public static final int VOFF$MediaPlayer$durationListenerLock = 1;
    public static final int VOFF$MediaPlayer$stopTimeLock = 2;
    public static final int VOFF$MediaPlayer$rateLock = 3;
    public static final int VOFF$MediaPlayer$views = 4;
    public static final int VOFF$pendingViews = 5;
    /**
     * Non-final offsets have no initializer and read 0 until assigned, which equals
     * VOFF$mediaProvider, so indexing by one before it is set lands on the provider's slot.
     */
    public static int VOFF$onError;
    public static int VOFF$media;
    public static int VOFF$autoPlay;
    public static int VOFF$paused;
    public static int VOFF$rate;
    public static int VOFF$volume;
    public static int VOFF$balance;
    public static int VOFF$fader;
    public static int VOFF$startTime;
    public static int VOFF$stopTime;
    public static int VOFF$currentTime;
    public static int VOFF$bufferProgressTime;
    /**
     * prevTimeMs, prevDurationMs and newStart take the fixed slots 18, 19 and 20. The eleven
     * offsets after them, timers through enabledTracks, are again non-final and start at 0.
     */
    public static final int VOFF$prevTimeMs = 18;
    public static final int VOFF$prevDurationMs = 19;
    public static final int VOFF$newStart = 20;
    public static int VOFF$timers;
    public static int VOFF$repeatCount;
    public static int VOFF$currentCount;
    public static int VOFF$mute;
    public static int VOFF$status;
    public static int VOFF$onEndOfMedia;
    public static int VOFF$onRepeat;
    public static int VOFF$onBuffering;
    public static int VOFF$onStalled;
    public static int VOFF$supportsMultiViews;
    public static int VOFF$enabledTracks;
    /**
     * One instance flag word per variable that has an offset. The starting values differ per
     * variable and are used as given: the three lock flags share one value, views and pendingViews
     * share another, and timers and enabledTracks share a third.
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
     * None of the VOFF$ numbers refers to this field or to the other private helpers below that
     * have no offset, such as seekLock, updateLock, endOfMediaOccurred, the listener holders and
     * firedTimers.
     */
    @ScriptPrivate
    @SourceName("updateTimeline")
    private Timeline $updateTimeline;
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mediaProvider")
    public MediaProvider $mediaProvider;
    /**
     * seekLock and updateLock are private booleans with no offset or flag word, unlike the three
     * locks below, which each have a public field, a fixed offset and a flag word.
     */
    @ScriptPrivate
    @SourceName("seekLock")
    private boolean $seekLock = false;
    @ScriptPrivate
    @SourceName("updateLock")
    private boolean $updateLock = false;
    /**
     * These locks are marked script-private but are public in Java, so the nested listener classes
     * and other Java code can read and write them without an accessor. All three start false.
     */
    @ScriptPrivate
    @SourceName("durationListenerLock")
    public boolean $MediaPlayer$durationListenerLock = false;
    @ScriptPrivate
    @SourceName("stopTimeLock")
    public boolean $MediaPlayer$stopTimeLock = false;
    @ScriptPrivate
    @SourceName("rateLock")
    public boolean $MediaPlayer$rateLock = false;
    /**
     * Starts false and, like seekLock and updateLock, has no accessor pair or offset.
     */
    @ScriptPrivate
    @SourceName("endOfMediaOccurred")
    private boolean $endOfMediaOccurred = false;
    /**
     * $msl, $mdl, $mediaSizeListener, $bufferDownloadListener and $mediaTimerTaskCallback are
     * typed as Object and start null. Code that reads them must cast to the type it expects and
     * must handle null before a value is stored.
     */
    @ScriptPrivate
    @SourceName("msl")
    private Object $msl = null;
    @ScriptPrivate
    @SourceName("mdl")
    private Object $mdl = null;
    @ScriptPrivate
    @SourceName("mediaSizeListener")
    private Object $mediaSizeListener = null;
    @ScriptPrivate
    @SourceName("bufferDownloadListener")
    private Object $bufferDownloadListener = null;
    @ScriptPrivate
    @SourceName("mediaTimerTaskCallback")
    private Object $mediaTimerTaskCallback = null;
    @ScriptPrivate
    @SourceName("ml")
    private com.sun.fxme.media.MediaHelper.MediaListener $ml = null;
    /**
     * Both view sequences start as the empty sequence from TypeInfo.getTypeInfo(), never null.
     * views is public in Java under its prefixed name, while pendingViews and its getter are
     * private.
     */
    @ScriptPrivate
    @SourceName("views")
    public Sequence<? extends MediaView> $MediaPlayer$views = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("pendingViews")
    private Sequence<? extends MediaView> $pendingViews = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Error handler for the player errors.
     */
    @Public
    @SourceName("onError")
    public Function1<Void, ? super MediaError> $onError;
    /**
     * From here on, each public script variable pairs its field with get$, set$, invalidate$ and
     * onReplace$ methods declared further down. Writing the field directly does not go through
     * those methods.
     */
    @Public
    @SourceName("media")
    public Media $media;
    /**
     * autoPlay and paused are booleans that default to false, and rate, volume, balance and fader
     * are floats that default to 0.0 until a value is applied.
     */
    @Public
    @SourceName("autoPlay")
    public boolean $autoPlay;
    @Public
    @SourceName("paused")
    public boolean $paused;
    @Public
    @SourceName("rate")
    public float $rate;
    @Public
    @SourceName("volume")
    public float $volume;
    @Public
    @SourceName("balance")
    public float $balance;
    @Public
    @SourceName("fader")
    public float $fader;
    /**
     * startTime, stopTime and currentTime start at Duration.$ZERO rather than null, so a raw read
     * before the first assignment never yields null.
     */
    @Public
    @SourceName("startTime")
    public Duration $startTime = Duration.$ZERO;
    @Public
    @SourceName("stopTime")
    public Duration $stopTime = Duration.$ZERO;
    @Public
    @SourceName("currentTime")
    public Duration $currentTime = Duration.$ZERO;
    /**
     * Time for which the media is buffered from current playing time.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("bufferProgressTime")
    public Duration $bufferProgressTime = Duration.$ZERO;
    /**
     * A separate sequence of the same MediaTimer element type as the public timers. It starts
     * empty and has no offset, accessor or flag word.
     */
    @ScriptPrivate
    @SourceName("firedTimers")
    private Sequence<? extends MediaTimer> $firedTimers = TypeInfo.getTypeInfo().emptySequence;
    /**
     * prevTimeMs and prevDurationMs are floats defaulting to 0.0. prevTimeMs has a private getter
     * and setter below, while prevDurationMs has only a getter.
     */
    @ScriptPrivate
    @SourceName("prevTimeMs")
    private float $prevTimeMs;
    @ScriptPrivate
    @SourceName("prevDurationMs")
    private float $prevDurationMs;
    /**
     * A boolean that defaults to false, with a private getter and setter at fixed offset 20.
     */
    @ScriptPrivate
    @SourceName("newStart")
    private boolean $newStart;
    /**
     * Sequence of user defined {@link MediaTimer MediaTimer} to run with the media
     */
    @Public
    @SourceName("timers")
    public Sequence<? extends MediaTimer> $timers = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Number of times media should be repeated
     */
    @Public
    @SourceName("repeatCount")
    public float $repeatCount;
    /**
     * Scripts may only read it, but the Java field and set$currentCount are public. It is a float,
     * like repeatCount and REPEAT_NONE.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("currentCount")
    public float $currentCount;
    @Public
    @SourceName("mute")
    public boolean $mute;
    /**
     * An int that starts at 0, the same type as the static PAUSED, PLAYING, BUFFERING and STALLED
     * values, which have no initializer and so also read 0 until assigned.
     */
    @Public
    @SourceName("status")
    public int $status;
    /**
     * onEndOfMedia and onRepeat are Function0 and take no argument. onBuffering and onStalled take
     * a Duration, and onError takes a MediaError. All start null, so each call site needs a null
     * check.
     */
    @Public
    @SourceName("onEndOfMedia")
    public Function0<Void> $onEndOfMedia;
    @Public
    @SourceName("onRepeat")
    public Function0<Void> $onRepeat;
    @Public
    @SourceName("onBuffering")
    public Function1<Void, ? super Duration> $onBuffering;
    @Public
    @SourceName("onStalled")
    public Function1<Void, ? super Duration> $onStalled;
    /**
     * Scripts may only read it, while Java code can write the public field. It defaults to false.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("supportsMultiViews")
    public boolean $supportsMultiViews;
    /**
     * List of enabled {@link Track tracks} of the current media player
     */
    @Public
    @SourceName("enabledTracks")
    public Sequence<? extends Track> $enabledTracks = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Private static count paired with the public static FCNT$() method, like VCNT$.
     */
    private static int FCNT$;
    /**
     * Static short arrays with matching GETMAP$ methods further down. They have no initializer and
     * start null.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DURATION_UNKNOWN")
    public static Duration $DURATION_UNKNOWN;
    /**
     * REPEAT_NONE is a float but REPEAT_FOREVER is an int. When REPEAT_FOREVER meets the float
     * repeatCount or currentCount in an expression, Java widens it to float.
     */
    @Static
    @Def
    @Public
    @SourceName("REPEAT_NONE")
    public static float $REPEAT_NONE;
    @Static
    @Def
    @Public
    @SourceName("REPEAT_FOREVER")
    public static int $REPEAT_FOREVER;
    /**
     * PAUSED is readable but not public at script level, unlike PLAYING, BUFFERING and STALLED.
     * All four are plain ints in Java.
     */
    @Static
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("PAUSED")
    public static int $PAUSED;
    @Static
    @Def
    @Public
    @SourceName("PLAYING")
    public static int $PLAYING;
    @Static
    @Def
    @Public
    @SourceName("BUFFERING")
    public static int $BUFFERING;
    @Static
    @Def
    @Public
    @SourceName("STALLED")
    public static int $STALLED;
    @Static
    @ScriptPrivate
    @SourceName("trace")
    public static boolean $trace;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("debug")
    public static boolean $debug;
    @Static
    @ScriptPrivate
    @SourceName("warning")
    public static boolean $warning;
    /**
     * Static slot for the script companion object. It has no initializer, so it is null until
     * assigned.
     */
    public static MediaPlayer$Script $script$javafx$scene$media$MediaPlayer$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Scalar accessors share one shape: get$ takes nothing, and set$ takes a value and returns one
     * of the same type. Most variables also have invalidate$ taking a phase number and onReplace$
     * taking the old and new values; mediaProvider has only get and set.
     */
    public MediaProvider get$mediaProvider() {
        return null;
    }

    public MediaProvider set$mediaProvider(MediaProvider provider) {
        return null;
    }

    /**
     * views and pendingViews each have only a getter, so changes go through the fields or through
     * addView and removeView.
     */
    public Sequence<? extends MediaView> get$MediaPlayer$views() {
        return null;
    }

    private Sequence<? extends MediaView> get$pendingViews() {
        return null;
    }

    public Function1<Void, ? super MediaError> get$onError() {
        return null;
    }

    public Function1<Void, ? super MediaError> set$onError(Function1<Void, ? super MediaError> function) {
        return null;
    }

    /**
     * invalidate$ methods take only a phase number. onReplace$ methods take the old and new values
     * in that order.
     */
    public void invalidate$onError(int phase) {}

    public void onReplace$onError(Function1<Void, ? super MediaError> oldValue,
            Function1<Void, ? super MediaError> newValue) {}

    public Media get$media() {
        return null;
    }

    public Media set$media(Media media) {
        return null;
    }

    public void invalidate$media(int phase) {}

    public void onReplace$media(Media oldValue, Media newValue) {}

    public boolean get$autoPlay() {
        return false;
    }

    public boolean set$autoPlay(boolean value) {
        return false;
    }

    public void invalidate$autoPlay(int phase) {}

    public void onReplace$autoPlay(boolean oldValue, boolean newValue) {}

    public boolean get$paused() {
        return false;
    }

    public boolean set$paused(boolean value) {
        return false;
    }

    public void invalidate$paused(int phase) {}

    public void onReplace$paused(boolean oldValue, boolean newValue) {}

    public float get$rate() {
        return 0.0F;
    }

    public float set$rate(float value) {
        return 0.0F;
    }

    public void invalidate$rate(int phase) {}

    public void onReplace$rate(float oldValue, float newValue) {}

    public float get$volume() {
        return 0.0F;
    }

    public float set$volume(float value) {
        return 0.0F;
    }

    public void invalidate$volume(int phase) {}

    public void onReplace$volume(float oldValue, float newValue) {}

    public float get$balance() {
        return 0.0F;
    }

    public float set$balance(float value) {
        return 0.0F;
    }

    public void invalidate$balance(int phase) {}

    public void onReplace$balance(float oldValue, float newValue) {}

    public float get$fader() {
        return 0.0F;
    }

    public float set$fader(float value) {
        return 0.0F;
    }

    public void invalidate$fader(int phase) {}

    public void onReplace$fader(float oldValue, float newValue) {}

    public Duration get$startTime() {
        return null;
    }

    public Duration set$startTime(Duration duration) {
        return null;
    }

    public void invalidate$startTime(int phase) {}

    public void onReplace$startTime(Duration oldValue, Duration newValue) {}

    public Duration get$stopTime() {
        return null;
    }

    public Duration set$stopTime(Duration duration) {
        return null;
    }

    public void invalidate$stopTime(int phase) {}

    public void onReplace$stopTime(Duration oldValue, Duration newValue) {}

    public Duration get$currentTime() {
        return null;
    }

    public Duration set$currentTime(Duration duration) {
        return null;
    }

    public void invalidate$currentTime(int phase) {}

    public void onReplace$currentTime(Duration oldValue, Duration newValue) {}

    public Duration get$bufferProgressTime() {
        return null;
    }

    public Duration set$bufferProgressTime(Duration duration) {
        return null;
    }

    public void invalidate$bufferProgressTime(int phase) {}

    public void onReplace$bufferProgressTime(Duration oldValue, Duration newValue) {}

    /**
     * The prevTimeMs, prevDurationMs and newStart accessors are private, matching the private
     * fields and flags.
     */
    private float get$prevTimeMs() {
        return 0.0F;
    }

    private float set$prevTimeMs(float value) {
        return 0.0F;
    }

    private float get$prevDurationMs() {
        return 0.0F;
    }

    private boolean get$newStart() {
        return false;
    }

    private boolean set$newStart(boolean value) {
        return false;
    }

    /**
     * Sequence variables use a different shape: elem$ takes an element index and size$ reports a
     * length. Their invalidate$ and onReplace$ describe a replaced range with startPos, endPos and
     * newLength instead of old and new values.
     */
    public Sequence<? extends MediaTimer> get$timers() {
        return null;
    }

    public MediaTimer elem$timers(int index) {
        return null;
    }

    public int size$timers() {
        return 0;
    }

    public void invalidate$timers(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$timers(int startPos, int endPos, int newLength) {}

    public float get$repeatCount() {
        return 0.0F;
    }

    public float set$repeatCount(float value) {
        return 0.0F;
    }

    public void invalidate$repeatCount(int phase) {}

    public void onReplace$repeatCount(float oldValue, float newValue) {}

    public float get$currentCount() {
        return 0.0F;
    }

    public float set$currentCount(float value) {
        return 0.0F;
    }

    public void invalidate$currentCount(int phase) {}

    public void onReplace$currentCount(float oldValue, float newValue) {}

    public boolean get$mute() {
        return false;
    }

    public boolean set$mute(boolean value) {
        return false;
    }

    public void invalidate$mute(int phase) {}

    public void onReplace$mute(boolean oldValue, boolean newValue) {}

    public int get$status() {
        return 0;
    }

    public int set$status(int value) {
        return 0;
    }

    public void invalidate$status(int phase) {}

    public void onReplace$status(int oldValue, int newValue) {}

    public Function0<Void> get$onEndOfMedia() {
        return null;
    }

    public Function0<Void> set$onEndOfMedia(Function0<Void> function) {
        return null;
    }

    public void invalidate$onEndOfMedia(int phase) {}

    public void onReplace$onEndOfMedia(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onRepeat() {
        return null;
    }

    public Function0<Void> set$onRepeat(Function0<Void> function) {
        return null;
    }

    public void invalidate$onRepeat(int phase) {}

    public void onReplace$onRepeat(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function1<Void, ? super Duration> get$onBuffering() {
        return null;
    }

    public Function1<Void, ? super Duration> set$onBuffering(Function1<Void, ? super Duration> function) {
        return null;
    }

    public void invalidate$onBuffering(int phase) {}

    public void onReplace$onBuffering(Function1<Void, ? super Duration> oldValue,
            Function1<Void, ? super Duration> newValue) {}

    public Function1<Void, ? super Duration> get$onStalled() {
        return null;
    }

    public Function1<Void, ? super Duration> set$onStalled(Function1<Void, ? super Duration> function) {
        return null;
    }

    public void invalidate$onStalled(int phase) {}

    public void onReplace$onStalled(Function1<Void, ? super Duration> oldValue,
            Function1<Void, ? super Duration> newValue) {}

    public boolean get$supportsMultiViews() {
        return false;
    }

    public boolean set$supportsMultiViews(boolean value) {
        return false;
    }

    public void invalidate$supportsMultiViews(int phase) {}

    public void onReplace$supportsMultiViews(boolean oldValue, boolean newValue) {}

    /**
     * enabledTracks uses the same sequence accessor shape as timers, with Track elements.
     */
    public Sequence<? extends Track> get$enabledTracks() {
        return null;
    }

    public Track elem$enabledTracks(int index) {
        return null;
    }

    public int size$enabledTracks() {
        return 0;
    }

    public void invalidate$enabledTracks(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$enabledTracks(int startPos, int endPos, int newLength) {}

    /**
     * The generic members from here to varChangeBits$ take an int variable number instead of a
     * name. get$ returns Object and set$ takes Object, so primitive variables such as rate or
     * paused pass through them boxed.
     */
    public void applyDefaults$(int varNum) {}

    /**
     * Takes a function number, two leading Object arguments and an Object[] for the rest, and
     * returns Object, so callers must cast the result.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static int FCNT$() {
        return 0;
    }

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int position) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    /**
     * Uses the range form startPos, endPos, newLength and phase for every variable, the same form
     * the sequence-specific invalidate$ methods use.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Runs the boolean constructor first and only then initialize$(true), so the FXBase superclass
     * is set up before initialization runs.
     */
    public MediaPlayer() {
        this(false);
        initialize$(true);
    }

    /**
     * Only passes the flag to FXBase. It does not call initialize$, so an instance built through
     * this constructor alone has not been initialized by it.
     */
    public MediaPlayer(boolean dummy) {
        super(dummy);
    }

    public void userInit$() {}

    /**
     * Marked script-private but public in Java, like the other ScriptPrivate methods below.
     */
    @ScriptPrivate
    public void shutdown() {}

    @Public
    public void play() {}

    @Public
    public void pause() {}

    @Public
    public void stop() {}

    @ScriptPrivate
    public void runTimers() {}

    @ScriptPrivate
    public void updateTime() {}

    /**
     * addView and removeView take the MediaView, while addViewRequested takes no view and returns
     * a boolean. All three have package visibility at script level.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void addView(MediaView view) {}

    @com.sun.javafx.runtime.annotation.Package
    public boolean addViewRequested() {
        return false;
    }

    @com.sun.javafx.runtime.annotation.Package
    public void removeView(MediaView view) {}

    /**
     * handleError and processPlayerError both take a MediaError, the same type the onError
     * callback accepts.
     */
    @ScriptPrivate
    public void handleError(MediaError e) {}

    @ScriptPrivate
    public void processPlayerError(MediaError e) {}

    @ScriptPrivate
    public void updateEnabledTracks() {}

    /**
     * _onRepeat and checkRepeatCount take no arguments. The repeat state they work with lives in
     * repeatCount and currentCount.
     */
    @ScriptPrivate
    public void _onRepeat() {}

    @ScriptPrivate
    public void checkRepeatCount() {}

    /**
     * __onClose, __onStop and __onStart share their suffixes with _onClose, _onStop and _onStart
     * on _MediaPlayerListener, which holds this player in accessOuterField$.
     */
    @ScriptPrivate
    public void __onClose() {}

    @ScriptPrivate
    public void __onStop() {}

    @ScriptPrivate
    public void __onStart() {}

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return null;
    }

    /**
     * eprint and dprint come in print and println forms. wprintln and tprintln exist only as
     * println. Each is static and takes a single String.
     */
    @Static
    @ScriptPrivate
    public static void eprintln(String message) {}

    @Static
    @ScriptPrivate
    public static void eprint(String message) {}

    @Static
    @ScriptPrivate
    public static void wprintln(String message) {}

    @Static
    @ScriptPrivate
    public static void dprintln(String message) {}

    @Static
    @ScriptPrivate
    public static void dprint(String message) {}

    @Static
    @ScriptPrivate
    public static void tprintln(String message) {}

    public static Duration get$DURATION_UNKNOWN() {
        return null;
    }

    public static float get$REPEAT_NONE() {
        return 0.0F;
    }

    public static float set$REPEAT_NONE(float value) {
        return 0.0F;
    }

    public static void invalidate$REPEAT_NONE(int phase) {}

    public static int get$REPEAT_FOREVER() {
        return 0;
    }

    public static int set$REPEAT_FOREVER(int value) {
        return 0;
    }

    public static void invalidate$REPEAT_FOREVER(int phase) {}

    public static int get$PAUSED() {
        return 0;
    }

    public static int set$PAUSED(int value) {
        return 0;
    }

    public static void invalidate$PAUSED(int phase) {}

    public static int get$PLAYING() {
        return 0;
    }

    public static int set$PLAYING(int value) {
        return 0;
    }

    public static void invalidate$PLAYING(int phase) {}

    public static int get$BUFFERING() {
        return 0;
    }

    public static int set$BUFFERING(int value) {
        return 0;
    }

    public static void invalidate$BUFFERING(int phase) {}

    public static int get$STALLED() {
        return 0;
    }

    public static int set$STALLED(int value) {
        return 0;
    }

    public static void invalidate$STALLED(int phase) {}

    /**
     * Getters only: trace, debug and warning have no setter or invalidate$ method.
     */
    public static boolean get$trace() {
        return false;
    }

    public static boolean get$debug() {
        return false;
    }

    public static boolean get$warning() {
        return false;
    }

    /**
     * The ten fixed offsets 0 to 9 follow the order of the ten outer static variables,
     * DURATION_UNKNOWN through warning. Its flag words are static shorts, one per class rather
     * than one per instance as in MediaPlayer.
     */
    @Static
    @Public
    public static class MediaPlayer$Script extends FXBase implements FXObject {
        private static int VCNT$;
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
         * Static flag words with no initializer, so each reads 0 until assigned.
         */
        public static short VFLG$DURATION_UNKNOWN;
        public static short VFLG$REPEAT_NONE;
        public static short VFLG$REPEAT_FOREVER;
        public static short VFLG$PAUSED;
        public static short VFLG$PLAYING;
        public static short VFLG$BUFFERING;
        public static short VFLG$STALLED;
        public static short VFLG$trace;
        public static short VFLG$debug;
        public static short VFLG$warning;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        /**
         * It offers fewer generic members than the outer class, with no set$, elem$, size$, seq$
         * or invoke$, since it carries only the static variables.
         */
        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Only a boolean constructor exists here, so constructing this class never calls
         * initialize$.
         */
        public MediaPlayer$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * The only listener class without an outer player reference. Like MediaPlayer, its no-argument
     * constructor calls initialize$(true) after the boolean constructor.
     */
    @Static
    @ScriptPrivate
    public static class _MediaTrackListener extends FXBase implements FXObject, MediaHelper.MediaTrackListener {
        /**
         * The track sequence starts as the empty sequence from TypeInfo.getTypeInfo().
         */
        @ScriptPrivate
        @SourceName("tracks")
        private Sequence<? extends Track> $tracks = TypeInfo.getTypeInfo().emptySequence;

        public _MediaTrackListener() {
            this(false);
            initialize$(true);
        }

        public _MediaTrackListener(boolean dummy) {
            super(dummy);
        }

        /**
         * Receives the jmc MediaTrack together with its enabled state as one boolean.
         */
        @Public
        public void onTrack(MediaTrack track, boolean enabled) {}
    }

    @Static
    @ScriptPrivate
    public static class _MediaSizeListener extends FXBase implements FXObject, MediaSizeListener {
        /**
         * width and height are floats defaulting to 0.0 until a size is applied.
         */
        @ScriptPrivate
        @SourceName("width")
        private float $width;
        @ScriptPrivate
        @SourceName("height")
        private float $height;
        private static int FCNT$;
        /**
         * Public back reference to the owning player, assigned once in the constructor.
         */
        public MediaPlayer accessOuterField$;

        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            return null;
        }

        public static int FCNT$() {
            return 0;
        }

        public MediaPlayer accessOuter$() {
            return null;
        }

        /**
         * Calls FXBase first and then stores the player as passed, with no null check and no
         * initialize$ call.
         */
        public _MediaSizeListener(MediaPlayer player, boolean dummy) {
            super(dummy);
            accessOuterField$ = player;
        }

        /**
         * Implements MediaSizeListener and receives a SizeChangedEvent, while setSize takes no
         * arguments and works from the fields.
         */
        @Public
        public void mediaSizeChanged(SizeChangedEvent event) {}

        @ScriptPrivate
        public void setSize() {}
    }

    /**
     * Implements BufferDownloadListener. Its bpt field starts at Duration.$ZERO, not null.
     */
    @Static
    @ScriptPrivate
    public static class _BufferDownloadProgressListener extends FXBase implements FXObject, BufferDownloadListener {
        @ScriptPrivate
        @SourceName("bpt")
        private Duration $bpt = Duration.$ZERO;
        private static int FCNT$;
        public MediaPlayer accessOuterField$;

        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            return null;
        }

        public static int FCNT$() {
            return 0;
        }

        public MediaPlayer accessOuter$() {
            return null;
        }

        /**
         * Same order as the other listeners: FXBase first, then the back reference.
         */
        public _BufferDownloadProgressListener(MediaPlayer player, boolean dummy) {
            super(dummy);
            accessOuterField$ = player;
        }

        @Public
        public void mediaDownloadProgressChanged(BufferDownloadedProgressChangedEvent event) {}

        @ScriptPrivate
        public void updateProgress() {}
    }

    /**
     * Implements MediaDurationListener. Its dur field starts at Duration.$ZERO, and setDuration
     * takes no arguments.
     */
    @Static
    @ScriptPrivate
    public static class _MediaDurationListener extends FXBase implements FXObject, MediaDurationListener {
        @ScriptPrivate
        @SourceName("dur")
        private Duration $dur = Duration.$ZERO;
        private static int FCNT$;
        public MediaPlayer accessOuterField$;

        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            return null;
        }

        public static int FCNT$() {
            return 0;
        }

        public MediaPlayer accessOuter$() {
            return null;
        }

        public _MediaDurationListener(MediaPlayer player, boolean dummy) {
            super(dummy);
            accessOuterField$ = player;
        }

        @Public
        public void mediaDurationChanged(DurationChangedEvent event) {}

        @ScriptPrivate
        public void setDuration() {}
    }

    /**
     * Holds no state besides the back reference. Each of its five callbacks receives a
     * MediaStateEvent.
     */
    @Static
    @ScriptPrivate
    public static class _MediaStateListener extends FXBase implements FXObject, MediaStateListener {
        private static int FCNT$;
        public MediaPlayer accessOuterField$;

        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            return null;
        }

        public static int FCNT$() {
            return 0;
        }

        public MediaPlayer accessOuter$() {
            return null;
        }

        public _MediaStateListener(MediaPlayer player, boolean dummy) {
            super(dummy);
            accessOuterField$ = player;
        }

        @Public
        public void stopTimeReached(MediaStateEvent event) {}

        @Public
        public void endOfMediaReached(MediaStateEvent event) {}

        @Public
        public void playerStarted(MediaStateEvent event) {}

        @Public
        public void playerStopped(MediaStateEvent event) {}

        @Public
        public void playerRepeated(MediaStateEvent event) {}
    }

    /**
     * Unlike the jmc listeners above, it has no invoke$ or FCNT$ members, only the back reference
     * and the MediaHelper callbacks.
     */
    @Static
    @ScriptPrivate
    public static class _MediaPlayerListener extends FXBase implements FXObject,
            com.sun.fxme.media.MediaHelper.MediaPlayerListener {
        public MediaPlayer accessOuterField$;

        public MediaPlayer accessOuter$() {
            return null;
        }

        public _MediaPlayerListener(MediaPlayer player, boolean dummy) {
            super(dummy);
            accessOuterField$ = player;
        }

        @Public
        public void _onClose() {}

        @Public
        public void _onStop() {}

        @Public
        public void _onStart() {}

        @Public
        public void _onRateChange() {}

        @Public
        public void _onEOM() {}

        @Public
        public void _onMediaSourceChange() {}

        /**
         * _onDurationChange and _onBufferProgress receive a raw long instead of an event object
         * like the jmc listeners.
         */
        @Public
        public void _onDurationChange(long duration) {}

        @Public
        public void _onBufferProgress(long duration) {}
    }

    /**
     * _error receives a plain Exception rather than a MediaError. _setSize takes a
     * java.awt.Dimension, _setDuration a long, and onMetadata a String key with an untyped Object
     * value.
     */
    @Static
    @ScriptPrivate
    public static class _MediaListener extends FXBase implements FXObject, com.sun.fxme.media.MediaHelper.MediaListener {
        public MediaPlayer accessOuterField$;

        public MediaPlayer accessOuter$() {
            return null;
        }

        public _MediaListener(MediaPlayer player, boolean dummy) {
            super(dummy);
            accessOuterField$ = player;
        }

        @Public
        public void _error(Exception e) {}

        @Public
        public void onMetadata(String key, Object value) {}

        @Public
        public void _setSize(Dimension size) {}

        @Public
        public void _setDuration(long duration) {}
    }
}
