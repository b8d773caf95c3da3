/*
 * Wraps one JMF Player for a single media source and adapts it to FX callers. setSource checks the
 * URL, copies jar entries to a temporary file and builds a MediaLocator; restorePlayer then
 * creates a realized player, at once or on play() when a single-instance limit is configured.
 * Playback settings such as rate, start time and position are kept in fields and pushed to the
 * player when one exists, so a player that is torn down and recreated can resume where it was.
 * controllerUpdate turns JMF events into the two state fields and posts listener callbacks through
 * FXRunner.invokeLater, while the render-control methods delegate frame pulls and frame events to
 * an SJMC player when it offers them.
 */
package com.sun.fxme.media;

import com.sun.fxme.runtime.FXRunner;
import com.sun.javafx.geom.Rectangle;
import com.sun.media.MediaCorruptedEvent;
import com.sun.media.jmc.MediaCorruptedException;
import com.sun.media.jmc.MediaUnavailableException;
import com.sun.media.jmc.MediaUnsupportedException;
import com.sun.media.jmc.OperationUnsupportedException;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.control.VideoRenderControl;
import com.sun.media.renderer.video.VideoComponent;
import com.sun.media.sjmc.event.VideoRendererEvent;
import com.sun.media.sjmc.event.VideoRendererListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.color.ColorSpace;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.media.CachingControlEvent;
import javax.media.CannotRealizeException;
import javax.media.Control;
import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Duration;
import javax.media.DurationUpdateEvent;
import javax.media.EndOfMediaEvent;
import javax.media.GainControl;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.MediaTimeSetEvent;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RateChangeEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.RestartingEvent;
import javax.media.SizeChangeEvent;
import javax.media.StartEvent;
import javax.media.StopEvent;
import javax.media.Time;
import javax.media.TransitionEvent;

/**
 * One instance per media source; it listens to its own player's controller events, serves as a
 * video render control for JMC callers, and receives SJMC frame events from the player.
 */
public class MediaHelper implements ControllerListener, VideoRenderControl, VideoRendererListener {

    int width;
    int height;
    Player player;
    /**
     * Non-null only while the current player itself implements the SJMC render control;
     * restorePlayer sets it and close clears it, and every render-control method checks it before
     * delegating.
     */
    com.sun.media.sjmc.control.VideoRenderControl playerVRC = null;
    /**
     * Guarded by synchronizing on the list itself; close sets the field to null for the length of
     * its cleanup, so the notify methods test for null before locking.
     */
    private List<MediaListener> mediaListeners = new ArrayList<MediaListener>();
    MediaPlayerListener mediaPlayerListener;
    Component visualComponent;
    String url;
    /**
     * Temporary copy of a jar entry made by setSource; close deletes it, but tearDownPlayer hides
     * it from close because the locator still names it.
     */
    File tmpFile;
    float rate = 1.0f; // user/media set rate
    float jmfRate = 1.0f; // player rate, may differ from the user/media set rate
    /**
     * Last positive rate seen by pause(); play() falls back to it when a resumed player still
     * reports a rate of 0.
     */
    float jmfRateBeforePausing = jmfRate;
    /**
     * Replaced only by DurationUpdateEvent; setMediaTime clamps requests to it and buffer progress
     * is capped by it.
     */
    Time duration = Duration.DURATION_UNKNOWN;
    /**
     * Last known playback position, captured on teardown and pause, reset to startTime by stop(),
     * and reapplied when the player realizes, starts or is played again.
     */
    Time currentTime = Time.TIME_UNKNOWN;
    Time startTime = new Time(0);
    /**
     * True only after the player accepted the start-time control; doSetStartTime clears it first,
     * so callers that test it retry after a failed attempt.
     */
    boolean startTimeActivated = false;
    boolean mute = false;
    float volume = 1.0f;
    float balance = 0.0f;
    /**
     * Last bounds given to setLocation, after any scaling; realize and start events reapply them
     * to the video component.
     */
    int locx, locy, locwidth, locheight;
    MediaLocator mediaLocator;
    /**
     * Set while restorePlayer builds a player and cleared when it finishes or when a StartEvent
     * arrives; play() skips its work while it is set.
     */
    boolean restoring;
    /**
     * Lifecycle codes sit below 10 and player codes at 10 and above; tests such as state >=
     * PLAYING rely on this order, so both PLAYING and PAUSED pass them.
     */
    static final int UNKNOWN = 0;
    static final int FAILED = 1;
    static final int INITIAL = 2;
    static final int DESTROYED = 3;
    static final int CREATED = 10;
    static final int STOPPED = 11;
    static final int PLAYING = 12;
    static final int PAUSED = 13;
    /**
     * state records what callers asked for through play, pause and stop, while jmfState records
     * what the player last reported through controller events; several checks need both.
     */
    int state = UNKNOWN;
    int jmfState = UNKNOWN;
    /**
     * Set by a RestartingEvent so that the next StartEvent neither restores the position nor posts
     * _onStart.
     */
    boolean restarting = false;
    /**
     * Shared counter giving each instance the id used in its log prefix; the first helper gets 1.
     */
    static int helperCount = 0;
    int eventCnt = 0;
    int id;
    /**
     * Each flag comes from a boolean system property; trace switches on every other flag, and
     * debug also switches on warnings.
     */
    private static boolean trace = Boolean.getBoolean("MediaHelper.trace");
    private static boolean debug = Boolean.getBoolean("MediaHelper.debug") || trace;
    private static boolean debugstate = Boolean.getBoolean("MediaHelper.debugstate") || trace;
    private static boolean debugvrc = Boolean.getBoolean("MediaHelper.debugvrc") || trace;
    private static boolean debugjmf = Boolean.getBoolean("MediaHelper.debugjmf") || trace;
    private static boolean warning = Boolean.getBoolean("MediaHelper.warning") || debug;


    /**
     * Writes to standard output with this helper's id; with printStack set, the stack of the
     * calling code is printed through a new Throwable.
     */
    private void eprintln(String s, boolean printStack) {
        System.out.println("MEDIAHELPER[" + id + "]." + s);
        if (printStack) {
            new Throwable().printStackTrace();
        }
    }

    private void dprintln(String s, boolean printStack) {
        if (debug) {
            eprintln(s, printStack);
        }
    }

    private void wprintln(String s, boolean printStack) {
        if (warning) {
            eprintln("(WARNING)" + s, printStack);
        }
    }

    /**
     * Used by the static initializer, where no instance id exists yet.
     */
    private static void eprintln_static(String s) {
        System.out.println("MEDIAHELPER[global]." + s);
    }

    private static void dprintln_static(String s) {
        if (debug) {
            eprintln_static(s);
        }
    }

    private void eprintln(String s) {
        eprintln(s, false);
    }

    private void wprintln(String s) {
        wprintln(s, false);
    }

    private void dprintln(String s) {
        dprintln(s, false);
    }

    private void dprintln_jmf(String s) {
        if (debugjmf) {
            eprintln("JMF --------------------------------->" + s);
        }
    }

    private void dprintln_state(String s) {
        if (debugstate) {
            eprintln("=====[ STATE ]===== " + s);
        }
    }

    private void dprintln_vrc(String s) {
        if (debugvrc) {
            eprintln("VRC." + s);
        }
    }

    private void dprintln_vrcsjmc(String s) {
        if (debugvrc) {
            eprintln("VRC(sjmc)." + s);
        }
    }

    private void dprint(String s) {
        if (debug) {
            System.out.print(s);
        }
    }

    /**
     * Needs trace, which also turns debug on, so the message is always printed once this guard
     * passes.
     */
    private void tprintln(String s) {
        if (trace) {
            dprintln(s);
        }
    }

    /**
     * Single callback target for playback changes; every call from this class is posted through
     * FXRunner.invokeLater and so arrives on the FX side, never on the JMF event thread.
     */
    public interface MediaPlayerListener {

        void _onStart();

        void _onStop();

        void _onClose();

        void _onRateChange();

        void _onEOM();

        void _onMediaSourceChange();

        void _onDurationChange(long duration);

        void _onBufferProgress(long bufferTime);
    }

    /**
     * Any number may be registered; size, duration and error notices go to each of them inside one
     * runnable posted through FXRunner.invokeLater.
     */
    public interface MediaListener {

        void _setSize(Dimension size);

        void _setDuration(long duration);

        void _error(Exception e);

        void onMetadata(String key, Object value);
    }

    /**
     * Limits read from system properties by the static block, where -1 means no limit; a
     * maxPlayerInstances of 1 or less selects single-instance mode in checkSingletonPlayer and
     * setSource.
     */
    static int maxPlayerInstances = -1;
    static int maxPlayersPlaying = -1;
    static int numPlayerInstances = 0;
    static int numPlayersPlaying = 0;
    static int maxViewPerPlayer = -1;
    /**
     * Helpers that have gone through a player creation attempt; restorePlayer adds them and
     * tearDownPlayer removes them.
     */
    static ArrayList mediaHelperList = new ArrayList();
    /**
     * Helper whose restorePlayer ran last; in single-instance mode checkSingletonPlayer tears it
     * down before another helper plays.
     */
    static MediaHelper activeMediaHelper = null;
    static public boolean transformable = true;
    static public boolean compositable = true;
    static public boolean supportsMultiView = true;
    /**
     * All of these start true and nothing here clears them; each guards the matching player call,
     * which is skipped with a warning when the flag is false.
     */
    static boolean supportsVisualComponent = true;
    static boolean supportsAudioControl = true;
    static boolean supportsSetMediaTime = true;
    static boolean supportsSetStartTime = true;
    static boolean supportsSetStopTime = true;
    static boolean supportsSetRate = true;
    static boolean supportsGetRate = true;
    static boolean translateHDReadyTo1080p = false; //translating HDReady to 1080p
    /**
     * When true, play() sets the rate to 0 and back to the user rate before starting.
     */
    static boolean ForcePauseBeforeStart = false;

    static {
        final String vendorKey = "fxme.platform.vendor";
        String platform = System.getProperty(new String(vendorKey));
	if(platform != null && platform.equals("lge")) {
	}
        final String ptk = "fxme.scene.media.video.TranslateHDReadyTo1080p";
        String ptp = System.getProperty(new String(ptk));
        if ((ptp != null) && (ptp.equals("true"))) {
            translateHDReadyTo1080p = true;
        }

        final String fbsk = "fxme.scene.media.video.ForcePauseBeforeStart";
        String fbsp = System.getProperty(new String(fbsk));
        if ((fbsp != null) && (fbsp.equals("true"))) {
            ForcePauseBeforeStart = true;
        }


        // For example jmf.players.maxinstances=0 becomes 1, so a single instance; a value of -5 is
        // kept as it is and also selects single-instance mode, since it is not -1 and is at most
        // 1.
        maxPlayerInstances = -1; /* unlimited support */
        final String jmfmax = "jmf.players.maxinstances";
        String srcMax = System.getProperty(new String(jmfmax));
        if (srcMax != null) {
            try {
                maxPlayerInstances = Integer.parseInt(srcMax);
            } catch (NumberFormatException e) {
            }
            if (maxPlayerInstances == 0) {
                maxPlayerInstances = 1; // 0 is treated as a single instance
            }
        }

        // The playing limit defaults to the instance limit and is clamped to it, e.g. instances 2
        // and playing 5 give 2; when the instance limit is -1, any larger value is clamped back to
        // -1.
        maxPlayersPlaying = maxPlayerInstances;
        final String jmfmaxp = "jmf.players.maxplaying";
        String srcpMax = System.getProperty(new String(jmfmaxp));
        if (srcpMax != null) {
            try {
                maxPlayersPlaying = Integer.parseInt(srcpMax);
            } catch (NumberFormatException e) {
            }
            if (maxPlayersPlaying > maxPlayerInstances) {
                maxPlayersPlaying = maxPlayerInstances;
            }
        }

        // A limit of 0 or 1 clears supportsMultiView; AddViewRequested enforces the number itself.
        maxViewPerPlayer = -1; /* unlimited support */
        final String jmfVMax = "jmf.player.maxviews";
        String srcMaxView = System.getProperty(new String(jmfVMax));
        if (srcMaxView != null) {
            try {
                maxViewPerPlayer = Integer.parseInt(srcMaxView);
                if (debug) {
                    dprintln_static("[init] READING PROPERTIES MAXVIEW= " + maxViewPerPlayer);
                }
            } catch (NumberFormatException e) {
            }
            if ((maxViewPerPlayer == 1) || (maxViewPerPlayer == 0)) {
                supportsMultiView = false;
            }
        }

        if (debug) {
            dprintln_static("[init] Getting the following properties TRANSFORMABLE/COMPOSITABLE");
        }
        final String jmfTrans = "jmf.player.behaviour.transformable";
        String srcTrans = System.getProperty(new String(jmfTrans));
        // Only the exact string "false" disables the behaviour; any other value leaves it enabled.
        if ((srcTrans != null) && (srcTrans.equals("false"))) {
            transformable = false;
            if (debug) {
                dprintln_static("[init] TRANSFORMABLE = false");
            }
        }

        final String jmfComp = "jmf.player.behaviour.compositable";
        String srcComp = System.getProperty(new String(jmfComp));
        if ((srcComp != null) && (srcComp.equals("false"))) {
            compositable = false;
            if (debug) {
                dprintln_static("[init] COMPOSITABLE = false");
            }
        }
    }

    /**
     * Checks whether another view may be attached to this player, and posts the
     * error "Impossible to add a new view" when maxViewPerPlayer is exceeded.
     *
     * @param viewCount indicates the number of views associated to a player.
     * @return Boolean TRUE if the viewCount doesn't overpass the maxViewPerPlayer .
     */
    public Boolean AddViewRequested(int viewCount) {
        // Example: with maxViewPerPlayer 2, a viewCount of 2 returns TRUE, while 3 posts an
        // OperationUnsupportedException to the media listeners and returns FALSE; with -1 the
        // answer is always TRUE.
        Boolean b = new Boolean(true); //b = TRUE means the operation has been executed without ERROR

        if (debug) {
            dprintln("AddViewRequested(" + viewCount + ") max is " + maxViewPerPlayer + "(-1 means unlimited)");
        }

        if (maxViewPerPlayer != -1) {  /* -1 means no limit */
            if (viewCount > maxViewPerPlayer) {
                if (debug) {
                    dprintln("AddViewRequested: ERROR: No views left");
                }
                notifyError(new OperationUnsupportedException("Impossible to add a new view to this player, the limit has been reached"));
                b = new Boolean(false);
            }
        }
        return (b);
    }

    public MediaHelper() {
        // Pre-increment gives the first helper id 1; state stays UNKNOWN until setSource calls
        // initialize.
        id = ++helperCount;
        if (debug) {
            dprintln("Constructed");
        }
        clearMediaListeners();
        mediaPlayerListener = null;
    }

    /**
     * Resets only the per-source fields; startTime, rate, volume, mute and the listeners carry
     * over to the next source.
     */
    void initialize() {
        if (debugstate) {
            dprintln_state("set state=INITIAL");
        }
        state = INITIAL;
        restoring = false;
        mediaLocator = null;
        url = null;
        width = 0;
        height = 0;
        balance = 0.0f;
        currentTime = new Time(0);
    }

    public void setSource(String url) {
        Exception error = null;
        if (debug) {
            dprintln("setSource(" + url + ")");
        }
        // An existing player is closed first so the new source never shares it; the position
        // stored by tearDownPlayer is then reset to 0 by initialize.
        if (player != null) {
            tearDownPlayer();
        }
        initialize();
        // A null URL marks the helper FAILED, so restorePlayer refuses it; the error still reaches
        // the media listeners.
        if (url == null) {
            System.out.println("Can't build MRL for " + url);
            error = new MediaUnavailableException("bad url provided");
            if (debugstate) {
                dprintln_state("set state=FAILED");
            }
            state = FAILED;
        } else {
            try {
                URL src = new URL(url);
                // Opening the stream checks that the source can be read; an IOException becomes a
                // MediaUnavailableException carrying the URL.
                InputStream is = src.openStream();
                // A jar entry is copied to a temporary file so the player gets a file URI; the
                // suffix is the entry's extension, e.g. "jar:file:/a.jar!/clips/intro.mp3" gives a
                // temporary file ending in ".mp3".
                if(url.startsWith("jar:")) {
                    String path = src.getFile();
                    tmpFile = File.createTempFile("xfj", path.substring(path.lastIndexOf('.')));
                    tmpFile.deleteOnExit();
                    this.url = tmpFile.toURI().toASCIIString();
                    if(debug)
                        dprintln(tmpFile.getPath()+", "+this.url);
                    FileOutputStream os = new FileOutputStream(tmpFile);
                    BufferedOutputStream bos = new BufferedOutputStream(os);
                    BufferedInputStream bis = new BufferedInputStream(is);
                    int data;
                    // Copies one byte at a time through buffered streams until read returns -1 at
                    // end of stream.
                    while((data=bis.read()) != -1) {
                        bos.write(data);
                    }
                    bos.close();
                    bis.close();
                }else {
                    this.url = url;
                }
                is.close();
                mediaLocator = new MediaLocator(this.url);
            } catch (MalformedURLException e) {
                error = e;
            } catch (IOException ex) {
                error = new MediaUnavailableException(url);
            } catch (SecurityException ex) {
                error = ex;
            }
        }
        // With no limit or a limit above one, the player is created now; in single-instance mode
        // creation waits until play() calls restorePlayer.
        if (error == null) {
            if (maxPlayerInstances == -1 || maxPlayerInstances > 1) {
                restorePlayer();
            }
        } else {
            notifyError(error);
        }
        // Source-change is posted on every call, including calls that ended in an error.
        notifyMediaSourceChange();
    }

    // check player instances
    void checkSingletonPlayer(boolean normalOpen) {
        if (maxPlayerInstances != -1 && maxPlayerInstances <= 1) { //single instance
            if (debug) {
                dprintln("checkSingletonPlayer(): checking singleton for " + url);
            }
            if (activeMediaHelper != null) {
                if (activeMediaHelper.equals(this)) {
                    // PLAYING and PAUSED both pass this test, so an active helper that is playing
                    // or paused keeps its player untouched.
                    if (state >= PLAYING) {
                        if (debug) {
                            dprintln("We are active player, and we are already playing (nothing to do)");
                        }
                        return;
                    }
                    if (debug) {
                        dprintln("We are active player");
                    }
                } else {
                    if (debug) {
                        dprintln("Tearing down the other active player");
                    }
                    // Closing the other helper's player stores its position, so it can resume
                    // there when it becomes active again.
                    activeMediaHelper.tearDownPlayer();
                }
            } else {
                if (debug) {
                    dprintln("No other active player");
                }
            }
            if (normalOpen) {
                if (debug) {
                    dprintln("restoring this player");
                }
                restorePlayer();
            }
        }
    }

    void tearDownPlayer() {
        if (debug) {
            dprintln("tearDownPlayer: tearing down player " + url);
        }
        // Storing the position here lets the realize and start handlers seek back to it once
        // restorePlayer builds a new player.
        if (player != null) {
            if (debugjmf) {
                dprintln_jmf("player.getMediaTime()");
            }
            currentTime = player.getMediaTime();
            if (debug) {
                dprintln("Stored media position " + currentTime + " for later recreation");
            }
        }
        File keptFile = tmpFile; // the locator may still point to it when the player is recreated
        tmpFile = null;
        // close blocks until the player reports it is closed, sets state to DESTROYED and posts
        // _onClose to the player listener.
        close();
        tmpFile = keptFile;
        mediaHelperList.remove(this);  //list cleaning
        if (activeMediaHelper != null
                && activeMediaHelper.equals(this)) {
            activeMediaHelper = null;
        }
    }

    void restorePlayer() {
        if (debug) {
            dprintln("restorePlayer()");
        }
        // Nothing happens after a failure or without a locator, so callers may call this freely; a
        // helper that already has a player is only made active again.
        if (state != FAILED && mediaLocator != null) {
            if (player == null) {
                restoring = true;
                if (debug) {
                    dprintln("restorePlayer: RE-creating player for mrl " + mediaLocator);
                }
                try {
                    if (debugjmf) {
                        dprintln_jmf("Manager.createRealizedPlayer(" + mediaLocator + ")");
                    }
                    // createRealizedPlayer returns only once the player is realized and throws the
                    // exceptions handled below; the locator is wrapped in a DummyDataSource first.
                    player = Manager.createRealizedPlayer(new DummyDataSource(mediaLocator));
                    if (debugstate) {
                        dprintln_state("restorePlayer: set jmfState=CREATED");
                    }
                    jmfState = CREATED;
                    // A new player starts at rate 1, so jmfRate is reset to match; play() then
                    // compares it with the stored rate and reapplies that rate if they differ.
                    jmfRate = 1.0f;
                    if (debugjmf) {
                        dprintln_jmf("player.addControllerListener(" + this + ")");
                    }
                    player.addControllerListener(this);
                    // When the player offers SJMC video rendering, frame events are routed through
                    // videoFrameUpdated and frame pulls through getData.
                    if (player instanceof com.sun.media.sjmc.control.VideoRenderControl) {
                        if (debug) {
                            dprintln("restorePlayer: Detected an SJMC player with video rendering interface, adding self as listener for frame updates");
                        }
                        playerVRC = (com.sun.media.sjmc.control.VideoRenderControl) player;
                        playerVRC.addVideoRendererListener(this);
                    }
                } catch (CannotRealizeException e) {
                    System.out.println("Error:" + e);
                    if (debugstate) {
                        dprintln_state("restorePlayer: set state=FAILED");
                    }
                    state = FAILED;
                    // Realization failures for names ending in ".mp3" or ".flv" are reported as
                    // corrupted media and all others as unsupported, e.g. "clip.flv" gives a
                    // MediaCorruptedException.
                    if (url != null && (url.endsWith(".mp3") || url.endsWith(".flv"))) {
                        notifyError(new MediaCorruptedException(e));
                    } else {
                        notifyError(new MediaUnsupportedException(e));
                    }
                } catch (NoPlayerException e) {
                    System.out.println("Error:" + e);
                    if (debugstate) {
                        dprintln_state("restorePlayer: set state=FAILED");
                    }
                    state = FAILED;
                    notifyError(new MediaUnavailableException(e));
                } catch (MalformedURLException e) {
                    System.out.println("Error:" + e);
                    if (debugstate) {
                        dprintln_state("restorePlayer: set state=FAILED");
                    }
                    state = FAILED;
                    notifyError(e);
                } catch (IOException e) {
                    System.out.println("Error:" + e);
                    if (debugstate) {
                        dprintln_state("set state=FAILED");
                    }
                    state = FAILED;
                    notifyError(e);
                }
                // state becomes CREATED only when a player was built; after any caught exception
                // it stays FAILED.
                if (player != null) {
                    if (debugstate) {
                        dprintln_state("restorePlayer: set state=CREATED");
                    }
                    state = CREATED;
                } else {
                    if (debug) {
                        dprintln("restorePlayer: WARNING: FAILED TO RESTORE PLAYER " + url);
                    }
                }
                restoring = false;
                // Registered after every creation attempt, including a failed one.
                mediaHelperList.add(this); //list registering
            }
            activeMediaHelper = this;
        } else {
            if (debug) {
                dprintln("restorePlayer: ignoring restore request for " + url);
            }
        }
    }

    public long getMediaTime() {
        if (player != null) {
            // A fresh position is read only when this helper is active and both the requested and
            // reported states are PLAYING or PAUSED; otherwise the cached currentTime is returned.
            if (activeMediaHelper != null && activeMediaHelper.equals(this) && jmfState >= PLAYING && state >= PLAYING) {
                if (debugjmf) {
                    dprintln_jmf("player.getMediaTime()");
                }
                currentTime = player.getMediaTime();
                if (debug) {
                    dprintln("getMediaTime(): Stored media time " + currentTime);
                }
                // Skipped while paused (jmfRate 0); otherwise a player rate that differs from the
                // requested one is corrected on each position poll.
                if ((jmfRate != 0) && (jmfRate != rate)) {
                    if (debug) {
                        dprintln("getMediaTime(): adjusting rate to " + rate + " on player " + player + " to match MediaPlayer");
                    }
                    if (debugjmf) {
                        dprintln_jmf("player.setRate(" + rate + ")");
                    }
                    jmfRate = player.setRate(rate);
                }
                if ((currentTime.equals(Duration.DURATION_UNBOUNDED))
                        || (currentTime.equals(Duration.DURATION_UNKNOWN))) {
                    if (trace) {
                        tprintln("getMediaTime(): UNKNOWN, returning 0");
                    }
                    return 0;
                } else {
                    if (!startTimeActivated) {
                        doSetStartTime(startTime);
                    }
                    // Example: startTime 5000 ms and the player at 3000 ms while PLAYING causes a
                    // seek to startTime; setMediaTime also sets currentTime to startTime, so 5000
                    // is returned.
                    if (state == PLAYING && currentTime.getNanoseconds() < startTime.getNanoseconds()) {
                        // HACK: never report a position before the start time while playing
                        if (debug) {
                            dprintln("getMediaTime(): HACK: forcing position to startTime " + startTime);
                        }
                        setMediaTime(startTime.getNanoseconds() / 1000000);
                    }
                    // Time holds nanoseconds, so dividing by 1,000,000 gives milliseconds, e.g.
                    // 2,500,000,000 ns gives 2500 ms.
                    long ctime = currentTime.getNanoseconds() / 1000000;
                    if (trace) {
                        tprintln("getMediaTime(): " + ctime + " ms");
                    }
                    return ctime;
                }

            } else { // returning previous value

                if (debug) {
                    dprintln("getMediaTime(): returning previous value until we have a fully playing player");
                }
                long ctime = currentTime.getNanoseconds() / 1000000;
                if (trace) {
                    tprintln("getMediaTime(): No new value, returning " + ctime + " ms");
                }
                return ctime;
            }

        }
        if (trace) {
            tprintln("getMediaTime(): No player, returning 0");
        }
        return 0;
    }

    /**
     * Asks the player each time rather than using the duration field; an unknown or unbounded
     * duration, or no player, gives 0.
     */
    public long getDuration() {
        if (player != null) {
            if (debugjmf) {
                dprintln_jmf("player.getDuration()");
            }
            Time d = player.getDuration();
            if (d.equals(Duration.DURATION_UNBOUNDED)
                    || d.equals(Duration.DURATION_UNKNOWN)) {
                if (trace) {
                    tprintln("getDuration(): UNKNOWN, returning 0");
                }
                return 0;
            } else {
                long dur = d.getNanoseconds() / 1000000;
                if (trace) {
                    tprintln("getDuration(): " + dur + " ms");
                }
                return dur;
            }
        }
        if (trace) {
            tprintln("getDuration(): No player, returning 0");
        }
        return 0;
    }

    public void addMediaListener(MediaListener mediaListener) {
        if (debug) {
            dprintln("addMediaListener(" + mediaListener + ")");
        }

        synchronized (mediaListeners) {
            // Duplicates are kept, so a listener added twice is notified twice per event.
            mediaListeners.add(mediaListener);
        }
    }

    /**
     *
     * remove a medialistener.
     *
     * @param mediaListener
     */
    public void removeMediaListener(MediaListener mediaListener) {
        if (debug) {
            dprintln("removeMediaListener(" + mediaListener + ")");
        }

        synchronized (mediaListeners) {
            mediaListeners.remove(mediaListener);
        }

    }

    /**
     * remove all mediaListeners.
     *
     */
    private void clearMediaListeners() {
        if (debug) {
            dprintln("clearMediaListeners()");
        }

        synchronized (mediaListeners) {
            mediaListeners.clear();
        }
    }

    public void setPlayerListener(MediaPlayerListener mediaPlayerListener) {
        if (debug) {
            dprintln("setPlayerListener(" + mediaPlayerListener + ")");
        }
        this.mediaPlayerListener = mediaPlayerListener;
    }

    /**
     * The value is stored in every case but sent to the player only when one exists and it has a
     * gain control.
     */
    public void setMute(boolean value) {
        if (debug) {
            dprintln("setMute(" + value + ")");
        }
        mute = value;
        if (player != null) {
            if (supportsAudioControl) {
                if (debugjmf) {
                    dprintln_jmf("player.getGainControl()");
                }
                GainControl control = player.getGainControl();
                if (control != null) {
                    if (debugjmf) {
                        dprintln_jmf("Gaincontrol.setMute(" + value + ")");
                    }
                    control.setMute(value);
                } else {
                    wprintln("setMute(): WARNING: failed to get gain control from player");
                }
            } else {
                wprintln("WARNING: Skipping unsupported setMute(" + value + ")");
            }
        }
    }

    /**
     * Seeks without clamping and without updating currentTime; callers that need either do it
     * themselves.
     */
    void doSetMediaTime(Time mediaTime) {
        if (debug) {
            dprintln("doSetMediaTime(" + mediaTime + ")");
        }
        if (player != null) {
            if (supportsSetMediaTime) {
                if (debugjmf) {
                    dprintln_jmf("player.setMediaTime(" + mediaTime.getSeconds() + ")");
                }
                player.setMediaTime(mediaTime);
            } else {
                wprintln("WARNING: Skipping unsupported setMediaTime(" + mediaTime + ")");
            }
        }
    }

    /**
     * Clamps the request to the range from startTime to duration, then skips seeks within two
     * seconds of the current position, except seeks to startTime; returns false only when a seek
     * was skipped, and true with no player.
     */
    public boolean setMediaTime(long newTime) {

        boolean result = true; // true means that the media time was updated

        if (debug) {
            dprintln("setMediaTime(" + newTime + " millis)");
        }
        if (player != null) {
            if (!startTimeActivated) {
                doSetStartTime(startTime);
            }
            Time ntime;
            // Any request at or before the start time is replaced by the startTime object itself,
            // which the identity check below uses to exempt it from the two-second rule.
            if (newTime <= startTime.getNanoseconds() / 1000000) {
                ntime = startTime;
                if (debug) {
                    dprintln("setMediaTime(): media time requested is before startTime, instead choosing startTime " + startTime);
                }
            } else if (newTime >= duration.getNanoseconds() / 1000000) {
                ntime = duration;
                if (debug) {
                    dprintln("setMediaTime(): media time requested is after duration, instead choosing duration " + duration);
                }
            } else {
                ntime = new Time(newTime * 1000000);
                if (debug) {
                    dprintln("setMediaTime(): choosing time " + ntime);
                }
            }
            // Example: currentTime 10 s and a request of 11000 ms give a delta of -1,000,000,000
            // ns, inside ±2 s, so no seek; a request of 13000 ms gives -3 s and seeks.
            long delta = currentTime.getNanoseconds() - ntime.getNanoseconds();
            if (delta > -2000000000L && delta < 2000000000L && ntime != startTime) {
                if (debug) {
                    dprintln("Ignoring setMediaTime call to " + ntime + " as it is too close to the current time " + currentTime);
                }
                result = false; // no update
            } else {
                currentTime = ntime;
                doSetMediaTime(ntime);
            }
        } else {
            if (debug) {
                dprintln("setMediaTime(): No player, nothing to do!!!");
            }
        }
        return result;
    }

    /**
     * The rate is always stored; it reaches the player only while state is PLAYING, otherwise
     * play() applies it later. Returns the rate in effect, which differs from the request only
     * when the player picked another rate.
     */
    public float setRate(final float rate) {

        float result = rate;

        if (debug) {
            dprintln("setRate(" + rate + ")");
        }
        this.rate = rate;
        if (player != null) {
            if (supportsSetRate) {

                if (state != PLAYING) {
                    if (debug) {
                        dprintln("MEDIAHELPER-" + id + " setRate(): only storing rate " + rate + " internally as the player is not in a playing state ");
                    }
                } else {
                    if (debug) {
                        dprintln("setRate(): setting rate " + rate + " on player " + player);
                    }
                    if (debugjmf) {
                        dprintln_jmf("player.setRate(" + rate + ")");
                    }
                    jmfRate = player.setRate(rate);
                    // Example: asking for 4.0 when the player answers 2.0 stores 2.0 as the
                    // requested rate, returns 2.0 and posts _onRateChange so the UI can show the
                    // real rate.
                    if (jmfRate != rate) {
                        wprintln("setRate(): WARNING: media set rate of " + rate + " results in rate of " + jmfRate);
                        result = this.rate = jmfRate;
                        if (mediaPlayerListener != null) {
                            FXRunner.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    mediaPlayerListener._onRateChange();
                                }
                            });
                        }
                    }
                }
            } else {
                wprintln("WARNING: Skipping unsupported setRate(" + rate + ")");
            }
        }
        return result;
    }

    /**
     * Returns the player's current rate, or the last known player rate when there is no player or
     * getRate is unsupported; a mismatch with the requested rate is only logged.
     */
    public float getRate() {
        if (debug) {
            dprintln("getRate()");
        }
        if (player != null) {
            if (supportsGetRate) {
                if (debug) {
                    dprintln("getRate(): getting rate on player " + player);
                }
                if (debugjmf) {
                    dprintln_jmf("player.getRate()");
                }
                jmfRate = player.getRate();
                if ((jmfRate != 0) && (jmfRate != rate)) {
                    wprintln("getRate(): WARNING: media rate of " + rate + " does not match actual player rate of " + jmfRate);
                }
            } else {
                wprintln("WARNING: Skipping unsupported getRate(" + rate + ")");
            }
        }
        return jmfRate;
    }

    void doSetStartTime(Time time) {
        if (debug) {
            dprintln("doSetStartTime(" + time + ")");
        }
        // Cleared before trying, so the flag is true only when this attempt got through getControl
        // without an exception.
        startTimeActivated = false;
        if (player != null) {
            if (supportsSetStartTime) {
                // Negative start times are refused and the flag stays false, so callers that test
                // it will try again each time.
                if (time.getSeconds() >= 0) {
                    if (debugjmf) {
                        dprintln_jmf("player.getControl(StartTime" + time.getNanoseconds() + ")");
                    }
                    Object o = null;
                    try {
                        // The start time is handed to the player through the control name.
                        Control c = player.getControl("StartTime" + time.getNanoseconds());
                        // Set once the control call returns without an exception; the returned
                        // control itself is not checked.
                        startTimeActivated = true;
                        if (debugjmf) {
                            dprintln_jmf("Got control " + c);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    wprintln("WARNING: Rejecting negative start time " + time.getSeconds());
                }
            } else {
                wprintln("WARNING: Skipping unsupported setStartTime(" + time + ")");
            }
        } else {
            if (debug) {
                dprintln("doSetStartTime(): No player, nothing to do!!!");
            }
        }
    }

    /**
     * Milliseconds become nanoseconds, e.g. 2000 ms becomes a Time of 2,000,000,000 ns; it is
     * stored even without a player so that play, stop and realize can apply it later.
     */
    public void setStartTime(long millis) {
        if (debug) {
            dprintln("setStartTime(" + millis + " millis)");
        }
        startTime = new Time(millis * 1000000);
        doSetStartTime(startTime);
    }

    /**
     * volume to set.
     *
     * @param volume
     */
    public void setVolume(float volume) {
        if (debug) {
            dprintln("setVolume(" + volume + ")");
        }
        // The stored field keeps the raw value while the player gets it clamped to 0..1, e.g. 1.5
        // becomes 1 and -0.2 becomes 0.
        this.volume = volume;
        if (player != null) {
            if (supportsAudioControl) {
                if (debug) {
                    dprintln("setVolume(" + volume + ")");
                }
                if (debugjmf) {
                    dprintln_jmf("player.getGainControl()");
                }
                GainControl control = player.getGainControl();
                if (control != null) {
                    if (debugjmf) {
                        dprintln_jmf("gainControl.setLevel(" + volume + ")");
                    }
                    control.setLevel(volume < 0 ? 0 : (1 < volume ? 1 : volume));
                } else {
                    wprintln("setVolume(): WARNING: failed to get gain control from player");
                }
            } else {
                wprintln("WARNING: Skipping unsupported setVolume(" + volume + ")");
            }
        }
    }

    public void setBalance(float balance) {
        if (debug) {
            dprintln("setBalance(" + balance + ")");
        }
        this.balance = balance;
        if (player != null) {
            if (supportsAudioControl) {
                Object o = null;
                try {
                    if (debugjmf) {
                        dprintln_jmf("player.getControl(\"Balance\")");
                    }
                    // The balance is passed in the control name, e.g. -0.5 asks for "Balance-0.5";
                    // the returned control is not used.
                    player.getControl("Balance" + balance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                wprintln("WARNING: Skipping unsupported setBalance(" + balance + ")");
            }
        }
    }

    public Component setLocation(int x, int y, int width, int height) {
        if (debug) {
            dprintln("setLocation(" + x + "," + y + "," + width + " " + height + ")");
        }
        // Scales coordinates by 1920/1366 horizontally and 1080/768 vertically with integer
        // division, e.g. (683, 384, 1366, 768) becomes (960, 540, 1920, 1080).
        if (translateHDReadyTo1080p) {
            locx = x * 1920 / 1366;
            locy = y * 1080 / 768;
            locwidth = width * 1920 / 1366;
            locheight = height * 1080 / 768;
        } else {
            locx = x;
            locy = y;
            locwidth = width;
            locheight = height;
        }
        if (player != null) {
            // The visual component is fetched lazily under the player's lock, so getSourceSize and
            // this method fetch it only once per player.
            synchronized (player) {
                if (visualComponent == null) {
                    if (supportsVisualComponent) {
                        if (debugjmf) {
                            dprintln_jmf("player.getVisualComponent()");
                        }
                        visualComponent = player.getVisualComponent();
                    }
                }
            }
            if (visualComponent != null) {
                // The cast requires the player's visual component to be a VideoComponent; bounds
                // reach it only when both sizes are positive, otherwise the realize and start
                // handlers apply the stored bounds later.
                VideoComponent c = (VideoComponent) visualComponent;
                if (c != null) {
                    if (locwidth > 0 && locheight > 0) {
                        if (debugjmf) {
                            dprintln_jmf("videocomponent.videoSetBounds(" + locx + "," + locy + "," + locwidth + "," + locheight + ")");
                        }
                        c.videoSetBounds(locx, locy, locwidth, locheight);
                    }
                }
                if (debug) {
                    dprintln("VideoComponent is now " + c);
                }
            } else {
                wprintln("No visual component available!");
            }
        } else {
            if (debug) {
                dprintln("setLocation(): No player, will wait until we have one");
            }
        }
        // Returns null when there is no player or no visual component yet.
        return visualComponent;
    }

    public Dimension getSourceSize() {
        if (debug) {
            dprintln("getSourceSize()");
        }
        Dimension d;
        if (player != null) {
            synchronized (player) {
                if (visualComponent == null) {
                    if (supportsVisualComponent) {
                        if (debugjmf) {
                            dprintln_jmf("player.getVisualComponent()");
                        }
                        visualComponent = player.getVisualComponent();
                    }
                }
            }
            // Reports the visual component's preferred size, or 0x0 when no player or no component
            // is available.
            d = visualComponent != null ? visualComponent.getPreferredSize() : new Dimension(0, 0);
        } else {
            d = new Dimension(0, 0);
        }
        if (debug) {
            dprintln("getSourceSize: returning " + d);
        }
        return d;
    }

    public void play() {
        if (debug) {
            dprintln("play()" + ", rate is " + rate);
        }
        // In single-instance mode this closes whichever other helper holds the player before this
        // one builds its own.
        checkSingletonPlayer(false); //deactivate the old player
        restorePlayer(); //reactivate the selected player
        if (player != null) {
            // Nothing is done while a restore is still marked as in progress.
            if (restoring == false) {
                // A stored rate of zero or below would leave playback still, so it is replaced by
                // 1.
                if (rate <= 0) {
                    rate = 1;
                    if (debug) {
                        dprintln("play(), because the rate was <= 0.0 set rate to " + rate);
                    }
                }
                // The rates differ after restorePlayer reset jmfRate to 1, or after pause() set
                // the player to 0; e.g. stored rate 1.5 and jmfRate 0 from a pause leads to
                // setRate(1.5).
                if (jmfRate != rate) {
                    dprintln("play(): rate of " + rate + " does not match jmf rate of " + jmfRate + ", set it now");
                    int oldState = state; // hack
                    state = PLAYING; // setRate() only applies the rate while playing
                    setRate(rate);  // set the right rate on the new player
                    // If the player still reports 0 after a pause, the rate it had before pausing
                    // is used instead.
                    if (jmfRate == 0.0 && oldState == PAUSED) { // set rate to rate before paused
                        dprintln("play(): jmf rate " + jmfRate + " equals to 0.0, set rate to rate before paused (" + jmfRateBeforePausing + ")");
                        rate = jmfRateBeforePausing;
                        setRate(rate);
                    }
                    // The real previous state is restored so the branches below can tell a resume
                    // from a fresh start.
                    state = oldState;
                }
                // When already PLAYING, only the frame update below is sent.
                if (state != PLAYING) { 
                    if (!startTimeActivated) {  
                        if (debug) {
                            dprintln("play(): Activating start time " + startTime);
                        }
                        doSetStartTime(startTime);
                    }
                    if (ForcePauseBeforeStart) { 
                        if (debug) {
                            dprintln("play(): ForcePauseBeforeStart ");
                        }
                        float userRate = rate;
                        setRate(0);
                        setRate(userRate);
                    }
                    // A paused player is resumed by the rate change above and is not started
                    // again; any other state seeks to the stored position and calls start().
                    if (state != PAUSED) { 
                        // Example: startTime 5 s with currentTime 0 seeks to 5 s, while
                        // currentTime 12 s seeks back to 12 s; with no start time and currentTime
                        // 0 there is no seek.
                        if (currentTime.getNanoseconds() > startTime.getNanoseconds()) {
                            if (debug) {
                                dprintln("play(): Restoring media position to " + currentTime);
                            }
                            doSetMediaTime(currentTime);
                        } else if (startTime.getNanoseconds() > 0) {
                            if (debug) {
                                dprintln("play(): Restoring media position to startTime " + startTime);
                            }
                            setMediaTime(startTime.getNanoseconds() / 1000000);
                        }
                        if (debug) {
                            dprintln("play(): starting media " + url);
                        }
                        if (debugjmf) {
                            dprintln_jmf("player.start()");
                        }
                        player.start();
                    } else { // immediately resume
                        // Because start() is not called on this path, the player listener gets
                        // _onStart directly instead of through the StartEvent handler.
                        if (mediaPlayerListener != null) {

                            FXRunner.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    if (mediaPlayerListener != null) {
                                        mediaPlayerListener._onStart();
                                    }
                                }
                            });
                        }
                    }
                }
                if (debugstate) {
                    dprintln_state("set state=PLAYING");
                }
                // state becomes PLAYING before the player confirms; jmfState follows when the
                // StartEvent arrives.
                state = PLAYING;
                // Deliver a fake video frame update now we're playing, to trigger a repaint
                if (debug) {
                    dprintln("play(): Sending a fake video frame update event");
                }
                // The null event reaches each JMC renderer listener as a null argument.
                videoFrameUpdated(null);
            } else {
                if (debug) {
                    dprintln("play(): Delaying play for restore to finish " + url);
                }
            }
        }
    }

    /**
     * Stops playing the current media. Subsequent play() will restart the media
     * at the start time.
     */
    public void stop() {
        if (debug) {
            dprintln("stop()");
        }
        if (debugstate) {
            dprintln_state("set state=STOPPED");
        }
        // Set even without a player, so the next play() takes its start path rather than the
        // resume path.
        state = STOPPED;
        if (player != null) {
            if (debug) {
                dprintln("stop(): now stopping player");
            }
            if (debugjmf) {
                dprintln_jmf("player.stop()");
            }
            player.stop();
            if (!startTimeActivated) {
                if (debug) {
                    dprintln("stop(): Activate start time " + startTime);
                }
                // Reapplies the start time so the next start begins from it.
                doSetStartTime(startTime);
            }
            if (debug) {
                dprintln("stop(): Set current time to start time " + startTime);
            }
            currentTime = startTime; // setting the current time to be the start time
        }
    }

    // Pause audio/video playback at its current position.
    public void pause() {
        if (debug) {
            dprintln("pause()");
        }
        // Pausing leaves the player started and sets its rate to 0; the position and last positive
        // rate are kept for play() to use.
        if (player != null) {
            if (debugjmf) {
                dprintln_jmf("player.getMediaTime()");
            }
            currentTime = player.getMediaTime();
            float playerRate = player.getRate();
            if (playerRate > 0) {
                jmfRateBeforePausing = playerRate;
                if (debug) {
                    dprintln("stored playerRate of (" + jmfRateBeforePausing + ") before pausing the player");
                }
            }
            if (debug) {
                dprintln("pause(): Stored media time " + currentTime + ", now setting rate 0.0f");
            }
            if (debugjmf) {
                dprintln_jmf("player.setRate(0.0)");
            }
            jmfRate = player.setRate(0.0f);
            if (jmfRate != 0.0f) {
                wprintln("pause(): WARNING: Failed to set rate to 0.0f");
            }
        }
        if (debugstate) {
            dprintln_state("set state=PAUSED");
        }
        // Set even without a player; the RateChangeEvent that follows a rate of 0 moves jmfState
        // to PAUSED.
        state = PAUSED;
    }

    public void close() {
        if (debug) {
            dprintln("close()");
        }
        // Clear all references to listeners, but keep them locally so that
        // they can be restored once the player is cleaned up
        MediaPlayerListener localMPL = mediaPlayerListener;
        List localMediaListeners = mediaListeners;
        visualComponent = null;
        setPlayerListener(null);
        // With the field null, notify calls made during cleanup are skipped.
        mediaListeners = null;

        if (player != null) {
            Player p = player;
            // The field is cleared before stopping so that other methods see no player while it
            // shuts down.
            player = null;
            if (playerVRC != null) {
                playerVRC.removeVideoRendererListener(this);
                playerVRC = null;
            }

            if (debugjmf) {
                dprintln_jmf("player.stop()");
            }
            p.stop();

            if (debugjmf) {
                dprintln_jmf("player.close()");
            }
            p.close();

            if ((jmfState != DESTROYED)) {
                if (debug) {
                    dprintln("Waiting for JMF player to close");
                }
                // Polls every 200 ms until controllerUpdate sees the ControllerClosedEvent and
                // sets jmfState to DESTROYED; the listener stays attached until then so that event
                // can arrive.
                while (jmfState != DESTROYED) {
                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                    }
                }
                if (debug) {
                    dprintln("JMF player is now closed");
                }
            }
            if (debugjmf) {
                dprintln_jmf("player.removeControllerListener(" + this + ")");
            }
            p.removeControllerListener(this);
        }
        if (debugstate) {
            dprintln_state("set state=DESTROYED");
        }
        state = DESTROYED;
        // Restore references to listeners now we're done the cleanup
        setPlayerListener(localMPL);
        mediaListeners = localMediaListeners;
        //Notify MediaPlayerListener
        if (mediaPlayerListener != null) {
            if (debug) {
                dprintln("close(): notify _onClose ->");
            }

            FXRunner.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayerListener != null) {
                        mediaPlayerListener._onClose();
                    }

                }
            });
        }
        // Deletes the temporary jar copy unless tearDownPlayer set tmpFile to null before calling
        // close.
        if (tmpFile != null) {
            try {
                tmpFile.delete();
            } catch (SecurityException e) {
                // do nothing
            }
        }
    }

    /**
     * Posts one runnable that hands the exception to every media listener; nothing is posted when
     * there are no listeners at call time.
     */
    private void notifyError(final Exception exception) {
        if (mediaListeners != null) {
            if (debug) {
                dprintln("notifyError ->" + exception);
            }
            synchronized (mediaListeners) {
                if (!mediaListeners.isEmpty()) {
                    FXRunner.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable locks the list again on the FX side, so additions and
                            // removals wait until delivery ends.
                            synchronized (mediaListeners) {
                                for (MediaListener mediaListener : mediaListeners) {
                                    if (trace) {
                                        tprintln("Dispatching deferred error event to listener " + mediaListener);
                                    }
                                    mediaListener._error(exception);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Sends the new video size to every media listener in one posted runnable.
     */
    private void notifySize(final Dimension size) {
        if (mediaListeners != null) {
            if (debug) {
                dprintln("notifySize ->" + size);
            }
            synchronized (mediaListeners) {
                if (!mediaListeners.isEmpty()) {
                    FXRunner.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (mediaListeners) {
                                for (MediaListener mediaListener : mediaListeners) {
                                    if (trace) {
                                        tprintln("Dispatching deferred size event to listener " + mediaListener);
                                    }
                                    mediaListener._setSize(size);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Media listeners get the duration in milliseconds; the player listener gets it as well,
     * whether or not any media listeners exist.
     */
    private void notifyDuration(final long duration) {
        if (mediaListeners != null) {
            if (debug) {
                dprintln("notifyDuration ->" + duration);
            }
            synchronized (mediaListeners) {
                if (!mediaListeners.isEmpty()) {
                    FXRunner.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (mediaListeners) {
                                for (MediaListener mediaListener : mediaListeners) {
                                    if (trace) {
                                        tprintln("Dispatching deferred duration event to listener " + mediaListener);
                                    }
                                    mediaListener._setDuration(duration);
                                }
                            }
                        }
                    });
                }
            }
        }
        if (mediaPlayerListener != null) {
            FXRunner.invokeLater(new Runnable() {
                @Override
                public void run() {
                    mediaPlayerListener._onDurationChange(duration);
                }
            });
        }
    }

    public void notifyMediaSourceChange() {
        if (mediaPlayerListener != null) {
            FXRunner.invokeLater(new Runnable() {
                @Override
                public void run() {
                    mediaPlayerListener._onMediaSourceChange();
                }
            });
        }
    }

    /**
     * bufferTime is in milliseconds as computed by the CachingControlEvent handler; nothing
     * happens without a player listener.
     */
    public void notifyBufferProgress(final long bufferTime) {
        if (mediaPlayerListener != null) {
            FXRunner.invokeLater(new Runnable() {
                @Override
                public void run() {
                    mediaPlayerListener._onBufferProgress(bufferTime);
                }
            });
        }
    }

    /** Handles the JMF controller events of the player. */
    public void controllerUpdate(ControllerEvent e) {

        if (debugjmf) {
            dprintln_jmf("Got event #" + (++eventCnt) + ": " + e);
        }
        // A corrupted-media event is reported as an error and then still passes through the checks
        // below.
        if (e instanceof MediaCorruptedEvent) {
            if (debug) {
                dprintln("event=MediaCorruptedEvent: ");
            }
            notifyError(new MediaCorruptedException());
        }
        // Handled outside the else-if chain; the event then also reaches the TransitionEvent
        // branch at the end, which only logs it.
        if (e instanceof RealizeCompleteEvent) {
            if (debug) {
                dprintln("event=REALIZED");
            }
            if (supportsVisualComponent) {
                if (debugjmf) {
                    dprintln_jmf("player.getVisualComponent()");
                }
                visualComponent = player.getVisualComponent();
            }
            if (visualComponent != null) {
                VideoComponent c = (VideoComponent) visualComponent;
                if (debug) {
                    dprintln("event=REALIZED: Got VideoComponent " + c);
                }
                // Bounds stored by setLocation before the player existed are applied here, once
                // the component can take them.
                if (locwidth > 0 && locheight > 0) {
                    if (debugjmf) {
                        dprintln_jmf("videocomponent.videoSetBounds(" + locx + "," + locy + "," + locwidth + "," + locheight + ")");
                    }
                    c.videoSetBounds(locx, locy, locwidth, locheight);
                } else {
                    wprintln("event=REALIZED: WARNING: Video component has 0x0 dimensions");
                }
            } else {
                wprintln("event=REALIZED: No visual component available!");
            }
            if (debug) {
                dprintln("event=REALIZED: Setting media time to " + currentTime);
            }
            if (!startTimeActivated) {
                doSetStartTime(startTime);
            }

            // Resumes at the stored position when it lies past the start time, otherwise seeks to
            // a positive start time through the clamping setMediaTime.
            if (currentTime.getNanoseconds() > startTime.getNanoseconds()) {
                if (debug) {
                    dprintln("event=REALIZED: Restoring media position to " + currentTime);
                }
                doSetMediaTime(currentTime);
            } else if (startTime.getNanoseconds() > 0) {
                if (debug) {
                    dprintln("event=REALIZED: Restoring media position to startTime " + startTime);
                }
                setMediaTime(startTime.getNanoseconds() / 1000000);
            }
            if (debug) {
                dprintln("event=REALIZED: Setting media rate to " + rate);
            }
            if (debugjmf) {
                dprintln_jmf("player.setRate(" + rate + ")");
            }
            player.setRate(rate);
            if (debugstate) {
                dprintln_state("set jmfState=CREATED");
            }
            jmfState = CREATED;

        }
        // Specific subclasses of TransitionEvent are tested before the TransitionEvent branch, so
        // this chain's order decides which branch handles each event.
        if (e instanceof StartEvent) {
            // After a RestartingEvent the player continues on its own, so the position is not
            // restored and _onStart is not posted again.
            if (restarting) {
                if (debug) {
                    dprintln("event=STARTED: ignoring restarts");
                }
            } else {
                if (player != null) {
                    if (debug) {
                        dprintln("event=STARTED:");
                    }
                    // Unlike the realize handler, this seeks directly without the two-second rule.
                    if (currentTime.getNanoseconds() > startTime.getNanoseconds()) {
                        if (debug) {
                            dprintln("event=STARTED: Restoring media position to " + currentTime);
                        }
                        doSetMediaTime(currentTime);
                    } else if (startTime.getNanoseconds() > 0) {
                        if (debug) {
                            dprintln("event=STARTED: Restoring media position to startTime " + startTime);
                        }
                        doSetMediaTime(startTime);
                    }

                    if (visualComponent == null) {
                        if (supportsVisualComponent) {
                            if (debugjmf) {
                                dprintln_jmf("player.getVisualComponent()");
                            }
                            visualComponent = player.getVisualComponent();
                        }
                    }
                    VideoComponent c = (VideoComponent) visualComponent;
                    if (visualComponent != null) {
                        if (locwidth > 0 && locheight > 0) {
                            if (debugjmf) {
                                dprintln_jmf("videocomponent.videoSetBounds(" + locx + "," + locy + "," + locwidth + "," + locheight + ")");
                            }
                            c.videoSetBounds(locx, locy, locwidth, locheight);
                        } else {
                            if (debug) {
                                dprintln("event=STARTED: No video component bounds to set (yet)");
                            }
                        }
                        if (debug) {
                            dprintln("event=STARTED: Got VideoComponent " + c);
                        }
                    } else {
                        wprintln("event=STARTED: No visual component available!");
                    }
                    restoring = false;
                    if (mediaPlayerListener != null) {
                        FXRunner.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaPlayerListener != null) {
                                    mediaPlayerListener._onStart();
                                }
                            }
                        });
                    }
                }
            }
            if (debugstate) {
                dprintln_state("set jmfState=PLAYING");
            }
            // Set on every StartEvent, restarts included, and the restart flag is cleared for the
            // next one.
            jmfState = PLAYING;
            restarting = false;
        } else if (e instanceof RateChangeEvent) {
            if (player != null) {
                if (debugjmf) {
                    dprintln_jmf("player.getRate()");
                }
                float r = player.getRate();
                // A rate of 0 means paused, any other rate means playing
                if (r == 0.0f) {
                    if (jmfState == PLAYING) { // pause while playing
                        if (debugstate) {
                            dprintln_state("event=RATECHANGE: set jmfState=PAUSED");
                        }
                        jmfState = PAUSED;
                    }
                    if (debug) {
                        dprintln("event=RATECHANGE: Ignoring rate change for pause->play->pause transitions");
                    }
                } else {
                    if (jmfState == PAUSED) { // play after pause
                        if (debugstate) {
                            dprintln_state("event=RATECHANGE: set jmfState=PLAYING");
                        }
                        jmfState = PLAYING;
                    }
                    if (debug) {
                        dprintln("event=RATECHANGE: notifying FX of rate change from " + jmfRate + " -> " + r + ", _onRateChange ->");
                    }
                    //notify FX
                    if (mediaPlayerListener != null) {
                        FXRunner.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                mediaPlayerListener._onRateChange();
                            }

                        });
                    }
                }
                // jmfRate follows every reported rate, including 0.
                jmfRate = r;
            }
        } else if (e instanceof StopEvent) {
            if (e instanceof EndOfMediaEvent) {
                if (debugstate) {
                    dprintln_state("event=ENDOFMEDIA: set state=PAUSED");
                }
                // End of media leaves state PAUSED, so a later play() takes its resume path, and
                // the player listener gets _onEOM.
                state = PAUSED;
                if (debugstate) {
                    dprintln_state("event=ENDOFMEDIA: set jmfState=STOPPED");
                }
                jmfState = STOPPED;
                if (mediaPlayerListener != null) {
                    if (debug) {
                        dprintln("event=ENDOFMEDIA: notify _onEOM ->");
                    }
                    //Notify Listener of End of Media
                    FXRunner.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayerListener._onEOM();
                        }
                    });
                }
            } else if (e instanceof RestartingEvent) {
                // JMF reports a restart as a StopEvent; remembering it lets the next StartEvent
                // skip its restore work.
                restarting = true;
                if (debug) {
                    dprintln("event=RESTARTING: remembering this for when we get a start event");
                }
            } else {
                if (debugstate) {
                    dprintln_state("event=STOP: set state=STOPPED");
                }
                state = STOPPED;
                if (debugstate) {
                    dprintln_state("event=STOP: set jmfState=STOPPED");
                }
                jmfState = STOPPED;
                if (mediaPlayerListener != null) {
                    if (debug) {
                        dprintln("event=RESTARTING: notify _onStop ->");
                    }
                    //Notify Listener of stop
                    FXRunner.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            if (mediaPlayerListener != null) {
                                mediaPlayerListener._onStop();
                            }
                        }
                    });
                }
            }
            if (debugstate) {
                dprintln_state("event=RESTARTING: set jmfState=STOPPED");
            }
            // Every stop kind, restarts included, leaves jmfState STOPPED until the next
            // StartEvent.
            jmfState = STOPPED;
        } else if (e instanceof DurationUpdateEvent) {
            // Example: a 90 s duration reaches the listeners as 90000 ms.
            duration = ((DurationUpdateEvent)e).getDuration();
            if (trace) {
                dprintln("event=DurationUpdateEvent: new duration " + duration);
            }
            notifyDuration(duration.getNanoseconds() / 1000000);
        } else if (e instanceof PrefetchCompleteEvent) {
            if (debug) {
                dprintln("event=PrefetchCompleteEvent: ");
            }        } else if (e instanceof SizeChangeEvent) {
            if (debug) {
                dprintln("event=SizeChangeEvent: ");
            }
            SizeChangeEvent sizeEvent = (SizeChangeEvent)e;
            notifySize(new Dimension(sizeEvent.getWidth(), sizeEvent.getHeight()));
        } else if (e instanceof CachingControlEvent) {
            if (debug) {
                dprintln("event=CachingControlEvent: ");
            }
            // Example: progress -3,000,000,000 gives 3000; a positive progress of 80,000,000,000
            // with a 60 s duration is capped at 60,000,000,000 and gives 60000.
            long progress = ((CachingControlEvent)e).getContentProgress();
            if (progress < 0) {
                // A negative progress is passed on as a buffered time
                notifyBufferProgress(-progress / 1000000);
            }
            else {
                notifyBufferProgress((progress < duration.getNanoseconds()
                                      ? progress : duration.getNanoseconds()) / 1000000);
            }
        } else if (e instanceof MediaTimeSetEvent) {
            if (debug) {
                dprintln("event=MediaTimeSetEvent: ");
            }
        } else if (e instanceof ControllerClosedEvent) {
            if (debug) {
                dprintln("event=ControllerClosedEvent: ");
            }
            if (debugstate) {
                dprintln_state("event=ControllerClosedEvent: set jmfState=DESTROYED");
            }
            // Releases the wait loop in close().
            jmfState = DESTROYED;
        } else if (e instanceof TransitionEvent) {
            if (debug) {
                dprintln("event=TransitionEvent: ");
            }

        } else {
            wprintln("controllerUpdate: WARNING: unhandled JMF event " + e);
        }
    }
    // VideoRenderControl calls //////////////////////////////////////////////////////////////////

    private List<com.sun.media.jmc.event.VideoRendererListener> videoUpdateListeners = new ArrayList<com.sun.media.jmc.event.VideoRendererListener>();
    /**
     * Base name of this control; getName appends the SJMC player's own name when one is attached.
     */
    final static String mediaHelpControlName = new String("JMF MediaHelper Render Control");

    public String getName() {
        if (debugvrc) {
            dprintln_vrc("getName()");
        }
        if (playerVRC != null) {
            return mediaHelpControlName + " --> " + playerVRC.getName();
        } else {
            return mediaHelpControlName;
        }
    }

    /**
     * Without an SJMC player this reports true.
     */
    public boolean isRenderable() {
        boolean ret = true;
        if (playerVRC != null) {
            ret = playerVRC.isRenderable();
        }
        if (debugvrc) {
            dprintln_vrc("isRenderable() returning " + ret);
        }
        return ret;
    }

    /**
     * Ignored when no SJMC player is attached.
     */
    public void setDefaultRendering(boolean value) {
        if (playerVRC != null) {
            playerVRC.setDefaultRendering(value);
        }
    }

    public boolean getDefaultRendering() {
        if (debugvrc) {
            dprintln_vrc("getDefaultRendering()");
        }
        if (playerVRC != null) {
            return playerVRC.getDefaultRendering();
        } else {
            return false;
        }
    }

    /**
     * Draws nothing with the Graphics; it only moves the video component to the given bounds
     * through setLocation.
     */
    public void paintVideoFrame(Graphics g, Rectangle bounds) {
        if (debugvrc) {
            dprintln_vrc("paintVideoFrame()");
        }
        setLocation(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    public void paintVideo(Graphics g, Rectangle dstRect, Rectangle srcRect) {
        if (debugvrc) {
            dprintln_vrc("paintVideo()");
        }
        // Positions the video from srcRect through paintVideoFrame.
        paintVideoFrame(g, srcRect);
    }

    public void addVideoRendererListener(com.sun.media.jmc.event.VideoRendererListener listener) {
        if (debugvrc) {
            dprintln_vrc("addVideoRendererListener(" + listener + ")");
        }
        // The list has its own lock, shared with videoFrameUpdated, so changes wait for a dispatch
        // in progress.
        synchronized (videoUpdateListeners) {
            videoUpdateListeners.add(listener);
        }
    }

    public void removeVideoRendererListener(com.sun.media.jmc.event.VideoRendererListener listener) {
        if (debugvrc) {
            dprintln_vrc("removeVideoRendererListener(" + listener + ")");
        }
        synchronized (videoUpdateListeners) {
            videoUpdateListeners.remove(listener);
        }
    }

    /**
     * Without an SJMC player buffData is left unchanged.
     */
    public void getData(VideoDataBuffer buffData) {
        if (playerVRC == null) {
            if (debugvrc) {
                dprintln_vrc("getData(" + buffData + ",hashcode:" + buffData.hashCode() + "): No player available");
            }
        } else {
            if (debugvrc) {
                dprintln_vrc("getData(" + buffData + ",hashcode:" + buffData.hashCode() + "): Pulling video frame from SJMC plugin");
            }
            // The caller's buffer, size and stride are wrapped with offset 0 and the sRGB color
            // space, the player fills that wrapper, and the results are copied back into buffData.
            com.sun.media.sjmc.control.VideoDataBuffer sjmcBuffData = new com.sun.media.sjmc.control.VideoDataBuffer(
                    buffData.getBuffer(),
                    buffData.getWidth(),
                    buffData.getHeight(),
                    buffData.getLineStride(),
                    0, // offset
                    ColorSpace.getInstance(ColorSpace.CS_sRGB)); // color space
            playerVRC.getData(sjmcBuffData);
            buffData.setBuffer(sjmcBuffData.getBuffer());
            buffData.setWidth(sjmcBuffData.getWidth());
            buffData.setHeight(sjmcBuffData.getHeight());
            buffData.setLineStride(sjmcBuffData.getLineStride());
            buffData.setColorSpace(sjmcBuffData.getColorSpace());
            if (sjmcBuffData.getBuffer() != null) {
                // Maps the SJMC format code to the JMC format named in each case label; any other
                // code is reported as XRGB.
                switch (sjmcBuffData.getFormat()) {
                    case 0: // XRGB
                        buffData.setFormat(VideoDataBuffer.Format.XRGB);
                        if (debugvrc) {
                            dprintln_vrc("getData: Got XRGB data buffer " + sjmcBuffData.getBuffer().hashCode());
                        }
                        break;
                    case 1: // XBGR
                        buffData.setFormat(VideoDataBuffer.Format.XBGR);
                        if (debugvrc) {
                            dprintln_vrc("getData: Got XBGR data buffer " + sjmcBuffData.getBuffer().hashCode());
                        }
                        break;
                    case 2: // YV12
                        buffData.setFormat(VideoDataBuffer.Format.YV12);
                        if (debugvrc) {
                            dprintln_vrc("getData: Got YV12 data buffer " + sjmcBuffData.getBuffer().hashCode());
                        }
                        break;
                    case 3: // I420
                        buffData.setFormat(VideoDataBuffer.Format.I420);
                        if (debugvrc) {
                            dprintln_vrc("getData: Got I420 data buffer " + sjmcBuffData.getBuffer().hashCode());
                        }
                        break;
                    default:
                        buffData.setFormat(VideoDataBuffer.Format.XRGB);

                        if (debugvrc) {
                            dprintln_vrc("getData: Got unknown data buffer " + sjmcBuffData.getBuffer().hashCode() + " (will assume it is XRGB format)");
                        }
                        break;
                }
            }
        }
    }

    public List<VideoDataBuffer.Format> getFormats() {
        wprintln("getFormats(): STUB!");
        return null;
    }

    public List<ColorSpace> getColorSpaces(VideoDataBuffer.Format format) {
        wprintln("getColorSpaces(): STUB!");
        return null;
    }

    /**
     * Reports the SJMC player's frame size, or 0x0 when there is none.
     */
    public Dimension getFrameSize() {
        if (debugvrc) {
            dprintln_vrc("getFrameSize()");
        }
        Dimension frameSize;
        if (playerVRC != null) {
            frameSize = playerVRC.getFrameSize();
        } else {
            frameSize = new Dimension(0, 0);
        }
        if (debugvrc) {
            dprintln_vrc("getFrameSize: returning " + frameSize);
        }
        return frameSize;
    }

    /**
     * Called by the SJMC player for each frame, and by play() with null to force a repaint.
     */
    public void videoFrameUpdated(VideoRendererEvent evt) {
        if (evt != null) {
            if (debugvrc) {
                dprintln_vrcsjmc("videoFrameUpdated(): Video render event from JMF plugin: event=\"" + evt + "\" timestamp=" + evt.getTimestamp() + " frame#=" + evt.getFrameNumber());
            }
        } else {
            if (debugvrc) {
                dprintln_vrcsjmc("videoFrameUpdated(): Video render event received (event is empty)");
            }
        }
        synchronized (videoUpdateListeners) {
            if (!videoUpdateListeners.isEmpty()) {
                com.sun.media.jmc.event.VideoRendererEvent jmcEvt = null;
                // A null SJMC event stays null; otherwise its timestamp, text, source and frame
                // number are copied into a JMC event.
                if (evt != null) {
                    jmcEvt = new com.sun.media.jmc.event.VideoRendererEvent(evt.getTimestamp(), evt.toString(), evt.getSource(), evt.getFrameNumber());
                }
                for (com.sun.media.jmc.event.VideoRendererListener listener : videoUpdateListeners) {
                    if (debugvrc) {
                        dprintln_vrcsjmc("videoFrameUpdated(): Dispatching event to listener " + listener);
                    }
                    // Listeners are called on the calling thread while the list lock is held, not
                    // through FXRunner.
                    listener.videoFrameUpdated(jmcEvt);
                }
            }
        }
    }
}
