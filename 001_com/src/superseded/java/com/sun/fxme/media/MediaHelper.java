/*
 * Media player helper that receives JMF controller events and also serves as a video render
 * control and video renderer listener. play, pause, stop and close update the int state field.
 * Many setters first call checkSingletonPlayer, so only one helper at a time holds the static
 * active slot, and the previous holder is torn down. controllerUpdate translates JMF events into
 * calls on the optional MediaPlayerListener and on registered MediaListeners. controllerUpdate,
 * videoFrameUpdated and the duration, source-change and buffer notifiers return early once state
 * is DESTROYED. Static flags decide which capabilities, such as rate or audio control, are used.
 */
package com.sun.fxme.media;

import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.control.VideoRenderControl;
import com.sun.media.sjmc.event.VideoRendererEvent;
import com.sun.media.sjmc.event.VideoRendererListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.color.ColorSpace;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.media.Controller;
import javax.media.ControllerClosedEvent;
import javax.media.ControllerErrorEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Duration;
import javax.media.DurationUpdateEvent;
import javax.media.EndOfMediaEvent;
import javax.media.MediaLocator;
import javax.media.MediaTimeSetEvent;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RateChangeEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.ResourceUnavailableEvent;
import javax.media.StartEvent;
import javax.media.StopEvent;
import javax.media.Time;
import javax.media.TransitionEvent;

/**
 * One object receives both controller events and renderer callbacks, so the same state field gates
 * both paths.
 */
public class MediaHelper implements
        ControllerListener, VideoRenderControl, VideoRendererListener{

    // media listener offers the ability for the Presentation to know about certain
    // media properties. This is not meant for a client to access them
    public static interface MediaListener {
        public void _setSize(Dimension d);

        /**
         * notifyDuration passes this value on; from a DurationUpdateEvent it is in nanoseconds.
         */
        public void _setDuration(long nanotime);

        public void _error(Exception exception);

        public void onMetadata(String type, Object value);
    }
    
    /**
     * controllerUpdate maps JMF events onto _onStart, _onStop, _onClose, _onRateChange and _onEOM.
     * Each call is skipped while no listener is set.
     */
    public static interface MediaPlayerListener {
        public void _onStart();

        public void _onStop();

        public void _onClose();

        public void _onRateChange();

        public void _onEOM();

        public void _onMediaSourceChange();
        
        public void _onDurationChange(long duration);

        /**
         * Receives the value passed to notifyBufferProgress unchanged.
         */
        public void _onBufferProgress(long loaded);
 
    } 


    int width;
    int height;
    Player player;

    // VRC functionality - template to define methods in VideoRenderControl interface
    com.sun.media.sjmc.control.VideoRenderControl playerVRC = null;

    private List<MediaListener> mediaListeners = new ArrayList<MediaListener>();
    /**
     * Single optional listener; null means player events are dropped. setPlayerListener sets it
     * and the constructor clears it.
     */
    MediaPlayerListener mediaPlayerListener; 

    Component visualComponent; 
    String url;
    File tmpFile;
    /**
     * Last rate requested through setRate or reported by a RateChangeEvent; getRate returns this.
     */
    float rate = 1.0f;
    /**
     * In the branch without supportsSetRate, holds the rate that player.setRate reported back.
     */
    float jmfRate = 1.0f;
    /**
     * Copies jmfRate at construction, so it starts at 1.0.
     */
    float jmfRateBeforePausing = jmfRate;
    /**
     * Replaced by each DurationUpdateEvent before listeners are told.
     */
    Time duration = Duration.DURATION_UNKNOWN;
    Time currentTime = Time.TIME_UNKNOWN; 
    /**
     * initialize resets this to zero, meaning no start offset.
     */
    Time startTime = new Time(0L);
    boolean startTimeActivated = false;
    boolean mute=false;
    float volume = 1.0f;
    float balance = 0.0f;
    int locx, locy, locwidth, locheight;
    MediaLocator mediaLocator;
    boolean restoring;
    
    /**
     * Codes below 10 describe setup and teardown, and codes from 10 up describe playback; state
     * holds one of them.
     */
    static final int UNKNOWN = 0; // means - no state
    static final int FAILED = 1;
    static final int INITIAL = 2;
    static final int DESTROYED = 3;
    static final int CREATED = 10;
    static final int STOPPED = 11;
    static final int PLAYING = 12;
    static final int PAUSED = 13;

    /**
     * Starts as UNKNOWN. initialize moves it to INITIAL, play, pause and stop set it directly, and
     * close sets DESTROYED.
     */
    int state = 0; // UNKNOWN
    int jmfState = UNKNOWN;
    boolean restarting = false;

    /**
     * The constructor pre-increments this counter, so the first helper gets id 1 and the second id
     * 2.
     */
    static int helperCount = 0;
    int eventCnt = 0;
    int id;

    // debugging flags
    private static boolean trace = false;
    private static boolean debug = false;
    private static boolean debugstate = false;
    private static boolean debugvrc = false;
    private static boolean debugjmf = false;
    private static boolean warning = true;
    static int maxPlayerInstances = 10;
    static int maxPlayersPlaying = 3;
    static int numPlayerInstances = 0;
    static int numPlayersPlaying = 0;
    static int maxViewPerPlayer = 2;    // no more than 2 views to different scenes allowed
    static ArrayList mediaHelperList = null;
    /**
     * Holder of the single active player slot. checkSingletonPlayer swaps it and tears down the
     * previous holder.
     */
    static MediaHelper activeMediaHelper = null;
    public static boolean transformable = false;
    public static boolean compositable = false;
    public static boolean supportsMultiView = false;
    static boolean supportsVisualComponent = true;
    static boolean supportsAudioControl = false;
    static boolean supportsSetMediaTime = false;
    static boolean supportsSetStartTime = false;
    static boolean supportsSetStopTime = false;
    static boolean supportsSetRate = true;
    static boolean supportsGetRate = true;
    static boolean translateHDReadyTo1080p = true;
    static boolean ForcePauseBeforeStart = false;


    static String mediaHelpControlName = "javax.media.Control";

    /**
     * Each print helper is gated by one static flag: eprintln by trace, dprintln by debug and
     * wprintln by warning. newLine lets a caller continue the same output line.
     */
    private void eprintln(String str, boolean newLine) {
        if (trace) {
            System.out.print("MediaHelpError[" + id + "]:" + str);
            if (newLine) System.out.println();
        }
    }

    private void dprintln(String str, boolean newLine) {
        if (debug) {
            System.out.print("MediaHelper[" + id + "]:" + str);
            if (newLine) System.out.println();
        }
    }

    private void wprintln(String str, boolean newLine) {
        if (warning) {
            System.out.print("MediaHelpWarning[" + id + "]:" + str);
            if (newLine) System.out.println();
        }
    }

    private static void eprintln_static(String str) {
        if (trace) {
            System.out.println("MediaHelpError:" + str);
        }
    }

    private static void dprintln_static(String str) {
        if (debug) {
            System.out.println("MediaHelper:" + str);
        }
    }

    private void eprintln(String str) {
        eprintln(str, true);
    }

    private void wprintln(String str) {
        wprintln(str, true);
    }

    private void dprintln(String str) {
        dprintln(str, true);
    }

    /**
     * Prints through dprintln, so output needs both debugjmf and debug set.
     */
    private void dprintln_jmf(String str) {
        if (debugjmf)
            dprintln("jmfprint give up:" + str);
    }

    private void dprintln_state(String str) {
        if (debugstate)
            dprintln("state:" + str);
    }

    private void dprintln_vrc(String str) {
        if (debugvrc)
            dprintln("vrc:" + str);
    }

    private void dprintln_vrcsjmc(String str) {
        if (debugvrc)
            dprintln("sjmc:" + str);
    }

    private void dprint(String str) {
        if (debug) {
            System.out.print("MediaHelper[" + id + "]:" + str);
        }
    }

    private void tprintln(String str) {
        if (trace) {
            System.out.println(str);
        }
    }

    /**
     * Without multi-view support, only view index 0 is accepted. With it, any index below
     * maxViewPerPlayer passes: with the limit 2, indexes 0 and 1 return true and 2 returns false,
     * and negative indexes also return true.
     */
    public Boolean AddViewRequested(int i) {
        if (!supportsMultiView) {
            if (i == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return (i < maxViewPerPlayer);
        }
    }

    /**
     * Assigns the next id and starts with no media listeners and no player listener.
     */
    public MediaHelper() {
        id = ++helperCount;

        if (debug) {
            dprintln("Constructed");
        }

        clearMediaListeners();
        mediaPlayerListener = null;
    }

    void initialize() {
        state = INITIAL;
        startTimeActivated = false;
        startTime = new Time(0.0); // default to no start time
    }

    public void setSource(String urlstr) {
        eventCnt = 0;
    }

    /**
     * If another helper holds the active slot, its tearDownPlayer runs before this helper takes
     * over; if this helper already holds it, nothing changes. With preserveState, restorePlayer
     * runs in either case.
     */
    void checkSingletonPlayer(boolean preserveState) {
        if (activeMediaHelper == this) {
            // then do nothing
        } else {

            if (activeMediaHelper != null) {
                activeMediaHelper.tearDownPlayer();
            }
            activeMediaHelper = this;
        }

        if (preserveState) {
            restorePlayer();
        }
    }

    /**
     * Dropping playerVRC makes setVolume and setBalance stop forwarding until a control is
     * attached again.
     */
    void tearDownPlayer() {

        playerVRC = null;
    }

    void restorePlayer() {
    }

    public long getMediaTime() {

        return 0;
    }

    public long getDuration() {

        return 0;
    }

    public void addMediaListener(MediaListener listener) {
        mediaListeners.add(listener);
    }

    public void removeMediaListener(MediaListener listener) {
        mediaListeners.remove(listener);
    }

    private void clearMediaListeners() {
        mediaListeners.clear();
    }

    public void setPlayerListener(MediaPlayerListener playerListener){
        mediaPlayerListener = playerListener;
    }

    /**
     * Returns at once when the requested value equals mute; otherwise the only action is to claim
     * the active slot.
     */
    public void setMute(boolean enabled) {
        if (mute == enabled) {
            return;
        }

        checkSingletonPlayer(true);
    }

    void doSetMediaTime(Time toTime) {
    }

    /**
     * A paused or stopped helper is switched to PLAYING before the comparison. The nanosecond
     * value is converted to seconds, so 1500000000 becomes a Time of 1.5 s, and then compared with
     * the player's current media time. Equal times return false and any other time returns true.
     * player must be non-null.
     */
    public boolean setMediaTime(long nanotime) {

        if(state == PAUSED || state == STOPPED){
            state = PLAYING;
        }

        Time newCurrentTime = new Time((double) nanotime / 1000000000.0);
        if (newCurrentTime.equals(player.getMediaTime())) {
            return false;
        }

        return true;
    }

    /**
     * With supportsSetRate, the rate reaches the player only while it is in the Prefetched state.
     * Otherwise, a playing helper first reseeks to currentTime, and jmfRate keeps the rate the
     * player accepted. In both branches rate records the requested value, which is also the return
     * value. player must be non-null.
     */
    public float setRate(float fRate) {
        checkSingletonPlayer(true);

        if (supportsSetRate) {

            if (Controller.Prefetched == player.getState()) {
                player.setRate(fRate);
            }

            if (debugjmf) {
                dprintln_state("RATE Set?" + player.getState() + ", old:" + jmfRate + ",new:" + fRate);
            }
        } else {
            if (state == PLAYING) {

                doSetMediaTime(currentTime);
            }

            jmfRate = player.setRate(fRate);
        }

        rate = fRate;

        return rate;
    }

    /**
     * Returns the last rate recorded by setRate or by a RateChangeEvent. When supportsGetRate is
     * set the player is still queried, so player must be non-null then.
     */
    public float getRate() {
        float retval = rate;

        if (supportsGetRate) {

            retval = player.getRate();
            if (Controller.Prefetched == player.getState()) {
                retval = jmfRate;
            }
        } else {
            retval = rate;
        }


        return rate;

    }

    void doSetStartTime(Time timePlayerAt) {
    }

    /**
     * Only pauses a playing helper, and only when supportsSetStartTime is set; nanotime is not
     * read.
     */
    public void setStartTime(long nanotime) {

        if (supportsSetStartTime) {
            if (state == PLAYING) {
                pause();
            }
        }
    }

    /**
     * Claims the active slot, then forwards the volume only when audio control is supported and a
     * control is attached. The value is recorded in every case, so it is kept even when nothing is
     * forwarded.
     */
    public void setVolume(float fvolume) {
        checkSingletonPlayer(true);

        if (supportsAudioControl) {
            if (playerVRC != null) {
                playerVRC.setVolume(fvolume);
            }
        }

        volume = fvolume;
    }

    /**
     * Same pattern as setVolume: forward when possible, then record the balance.
     */
    public void setBalance(float fbalance) {
        checkSingletonPlayer(true);

        if (supportsAudioControl) {
            if (playerVRC != null) {
                playerVRC.setBalance(fbalance);
            }
        }

        balance = fbalance;
    }
    
    public Component setLocation(int x, int y, int width, int height) {
        return null;
    }

    /**
     * Claims the active slot, then reports a fixed 640 by 480 size.
     */
    public Dimension getSourceSize() {
        checkSingletonPlayer(true);
        Dimension retval;
        retval = new Dimension(640, 480);
        return retval;
    }

    /**
     * play, stop, pause and close only change state. After close sets DESTROYED, the event
     * handlers and most notifiers ignore later input.
     */
    public void play() {
        state = PLAYING;
    }

    public void stop() {
        state = STOPPED;
    }

    public void pause() {
        state = PAUSED;
    }

    public void close() {
        state = DESTROYED;
    }

    /**
     * Delivered to every media listener regardless of state.
     */
    private void notifyError(Exception exception) {
        eprintln("notifyError(): " + exception);
        for (MediaListener listener : mediaListeners) {
            listener._error(exception);
        }
    }


    /**
     * Tells media listeners the new size, then tells the player listener that the source changed;
     * this notifier does not check for DESTROYED.
     */
    private void notifySize(Dimension dim) {
        dprintln_state("notifySize()");
        for (MediaListener listener : mediaListeners) {
            listener._setSize(dim);
        }
        if (mediaPlayerListener != null) {
            mediaPlayerListener._onMediaSourceChange();
        }
    }

    /**
     * Media listeners hear first, then the player listener, and both receive the same value.
     */
    private void notifyDuration(long duration) {
        if (state == DESTROYED) return;
        dprintln("notifyDuration() " + duration);
        for (MediaListener listener : mediaListeners) {
            listener._setDuration(duration);
        }

        if (mediaPlayerListener != null) {
            mediaPlayerListener._onDurationChange(duration);
        }
    }


    public void notifyMediaSourceChange() {
        if (state == DESTROYED) return;
        dprintln("notifyMediaSourceChange() ");
    }

    public void notifyBufferProgress(long progress) {
        if (state == DESTROYED) return;
        dprintln("notifyBufferProgress() " + progress);

        if (mediaPlayerListener != null) {
            mediaPlayerListener._onBufferProgress(progress);
        }
    }

    /**
     * Branch order matters because JMF events form a hierarchy. EndOfMediaEvent is a StopEvent and
     * ControllerErrorEvent is a ControllerClosedEvent, so the earlier branches keep end-of-media
     * from also firing _onStop and an error from firing _onClose.
     */
    public void controllerUpdate(ControllerEvent evt) {
        if (state == DESTROYED) return;
        dprintln("JMFControllerEvent:" + evt.getClass().getName() + "[" + evt.getSource()
        );

        if (evt instanceof EndOfMediaEvent) {
            if (mediaPlayerListener != null) {
                mediaPlayerListener._onEOM();
            }
        } else if (evt instanceof ControllerErrorEvent) {
            eprintln("Player error occurred:" + evt + ". Media may be corrupt or inaccessible!");

        } else if (evt instanceof ControllerClosedEvent) {
            dprintln("Player closed:" + evt);
            if (mediaPlayerListener != null) {
                mediaPlayerListener._onClose();
            }
        } else if (evt instanceof DurationUpdateEvent) {
            // Cached and forwarded in nanoseconds, so a duration of 90.5 s reaches listeners as
            // 90500000000.
            duration = ((DurationUpdateEvent) evt).getDuration();
            notifyDuration(duration.getNanoseconds());
        } else if (evt instanceof RealizeCompleteEvent) {
            dprintln("Player realize completed:" + evt);
        } else if (evt instanceof StopEvent) {
            dprintln("Player stoped:" + evt);
            if (mediaPlayerListener != null) {
                mediaPlayerListener._onStop();
            }
        } else if (evt instanceof PrefetchCompleteEvent) {
             dprintln("Player prefect completed:" + evt);

        } else if (evt instanceof RateChangeEvent) {
            RateChangeEvent rce = (RateChangeEvent) evt;
            dprintln("Player setting rate from " +
                    "to " + rce.getRate() + "."
            );
            // Adopts the rate the controller reports, so getRate then reflects the player rather
            // than the last request.
            rate = rce.getRate();
            
            if (mediaPlayerListener != null) {
                mediaPlayerListener._onRateChange();
            }

        } else if (evt instanceof MediaTimeSetEvent) {
            dprintln("Player setting media time " + currentTime + ".");
            
        } else if (evt instanceof StartEvent) {
            if (mediaPlayerListener != null) {
                mediaPlayerListener._onStart();
            }
        } else if (evt instanceof TransitionEvent) {
           
        }else if (evt instanceof ResourceUnavailableEvent) {

        } else {
            // Any event type not matched above is reported to media listeners as an error with an
            // empty message.
            dprintln("Unknown JMF Event:" + evt);

            String message = "";
            Exception e = new Exception(message);
            notifyError(e);
        }
    }


    public String getName() {
        return "FXME VideoRenderControl";
    }

    /**
     * The render-control methods below report no renderable video. They return null for formats,
     * color spaces and frame size, and painting takes no action.
     */
    public boolean isRenderable() {
        return false;
    }

    public void setDefaultRendering(boolean b) {
        // do nothing
    }

    public boolean getDefaultRendering() {
        return false;
    }

    public void paintVideoFrame(Graphics g, Rectangle dim) {
    }

    public void paintVideo(Graphics g, Rectangle dim, Rectangle clip) {
    }


    /**
     * Stores into videoUpdateListeners, which is declared at the end of the class. Field
     * initializers run at construction, so the list exists before any add.
     */
    public void addVideoRendererListener(com.sun.media.jmc.event.VideoRendererListener l) {
        videoUpdateListeners.add(l);
    }

    public void removeVideoRendererListener(com.sun.media.jmc.event.VideoRendererListener l) {
        videoUpdateListeners.remove(l);
    }

    public void getData(VideoDataBuffer arg0) {
    }

    public java.util.List<VideoDataBuffer.Format> getFormats() {
        return null;
    }

    public List<ColorSpace> getColorSpaces(VideoDataBuffer.Format format) {
        return null;
    }

    public Dimension getFrameSize() {
        return null;
    }


    /**
     * Only logs the event kind under debug, and IDs outside the five listed cases are ignored. The
     * call is skipped once the helper is destroyed.
     */
    public void videoFrameUpdated(VideoRendererEvent evt) {
        if (state == DESTROYED) return;
        if (evt instanceof VideoRendererEvent) {
            switch (evt.getID()) {
                case VideoRendererEvent.VideoAttached:
                    dprintln("videoFrameUpdated():VideoAttached:" + id);
                    break;
                case VideoRendererEvent.VideoRemoved:
                    dprintln("videoFrameUpdated():VideoRemoved:" + id);
                    break;

                case VideoRendererEvent.VideoVisibilityChanged:
                    dprintln("videoFrameUpdated():VideoVisibilityChanged:" + id);
                    break;

                case VideoRendererEvent.VideoBoundsChanged:
                    dprintln("videoFrameUpdated():VideoBoundsChanged:" + id);
                    break;

                case VideoRendererEvent.VideoFrameChanged:
                    dprintln("videoFrameUpdated():VideoFrameChanged:" + id);
                    break;
            }
        }


    }
    /**
     * Listeners added and removed through the render-control interface.
     */
    private List<com.sun.media.jmc.event.VideoRendererListener> videoUpdateListeners = new ArrayList<com.sun.media.jmc.event.VideoRendererListener>();


}
