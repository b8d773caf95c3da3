package com.sun.media.jmcimpl;

import com.sun.fxme.java.util.concurrent.BlockingQueue;
import com.sun.fxme.java.util.concurrent.LinkedBlockingQueue;
import com.sun.fxme.java.util.concurrent.ScheduledFuture;
import com.sun.fxme.java.util.concurrent.ScheduledThreadPoolExecutor;
import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.OperationUnsupportedException;
import com.sun.media.jmc.control.VideoControl;
import com.sun.media.jmc.event.MediaEvent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;

/**
 * JMC Player PeerClass used to provide actual player implementation.
 */
public abstract class AbstractPlayerPeer implements PlayerPeer {

    /**
     * Negative infinity here and positive infinity for stopTime mean no bound is set, so every
     * media time falls inside the range until one is given.
     */
    private double startTime = Double.NEGATIVE_INFINITY;
    private double stopTime = Double.POSITIVE_INFINITY;
    private boolean autoRepeat = false;
    private boolean needPosterFrame = false;

    /**
     * The player begins in MediaState.invalid.
     */
    private MediaState mediaState = MediaState.invalid;


    /**
     * Holds the values the native plugin reports. Defaults: zero image size, unflipped, duration
     * and bufferProgressTime at positive infinity, rate and volume 1, balance and fader 0. The
     * caps set is unmodifiable, so adding to it throws UnsupportedOperationException; to change
     * it, assign a whole new set.
     */
    public class NativePlayerPeerProperties {
        public Dimension imageSize = new Dimension(0, 0);
        public boolean imageHorizontalFlipped = false;
        public boolean imageVerticalFlipped = false;
        public double duration = Double.POSITIVE_INFINITY;
        public double rate = 1;
        public double bufferProgressTime = Double.POSITIVE_INFINITY;
        public double mediaTime = 0;
        public float volume = 1;
        public float balance = 0;
        public float fader = 0;
        // the caps of the movie
        public Set<Capabilities> caps = Collections.<Capabilities>unmodifiableSet(EnumSet.<Capabilities>noneOf(Capabilities.class));
    }

    /**
     * Final, so this one instance is never replaced and its fields are updated in place.
     */
    protected final NativePlayerPeerProperties currentProps = new NativePlayerPeerProperties();
    protected boolean platformCoordinatesTopDown = false;

    protected final void syncMovieProperties(NativePlayerPeerProperties srcProps) {
    }

    /**
     * Public event ids run from 100 to 128 with gaps (105 to 110, 113, 116 and others are unused).
     * They are not contiguous, so do not use them directly as array indexes.
     */
    public static final int eventMediaAvailable      = 100;
    public static final int eventPrerollComplete     = 101;
    public static final int eventSizeChanged         = 102;
    public static final int eventStarted             = 103;
    public static final int eventEndOfMedia          = 104;

    public static final int eventDurationChanged     = 111;
    public static final int eventMediaError          = 112;

    public static final int eventStopped             = 114;
    public static final int eventRepeat              = 115;
    public static final int eventStopTime            = 117;
    public static final int eventMediaFormatChanged  = 119;
    public static final int eventMediaStream         = 121;
    public static final int eventStartTimeChanged    = 122;
    public static final int eventStopTimeChanged     = 123;
    public static final int eventMediaTimeStamp      = 124;
    public static final int eventVideoRendered       = 126;
    public static final int eventVolumeChanged       = 127;
    public static final int eventBufferProgress      = 128;

    /**
     * At 30 frames per second one tick lasts about 33.3 ms. At the audio rate of 50 it lasts 20
     * ms. kFrameRate is the rate passed to the task thread below.
     */
    private static final int kFrameRate = 30; // frames per second
    private static final int kAudioFrameRate = 50; // frames per second

    /**
     * These protected ids sit well below the public range that starts at 100, so the two sets
     * cannot collide.
     */
    protected static final int eventUpdated = 6;
    protected static final int eventTimed = 7;
    protected static final int eventChanged = 8;

    protected AbstractPlayerPeer() {
    }

    protected void setCaps(NativePlayerPeerProperties srcProps) {
    }

    /**
     * The base version returns null, so callers must handle a missing executor unless a subclass
     * supplies one.
     */
    protected ScheduledThreadPoolExecutor getExecutor() {
        return null;
    }

    /**
     * Synchronized on this, the same monitor as getMediaPane, dispose, computeNewImageBuffer and
     * setSource_Imp, and the lock handed to the task thread.
     */
    public final synchronized void setSource(URI in) throws MediaException {
    }

    public final synchronized JComponent getMediaPane() {
        return null;
    }

    public abstract MediaPeer getMediaPeer();

    public final synchronized void dispose() {
    }

    /**
     * start, stop and pause are final but not synchronized, so they do not take the player's
     * monitor.
     */
    public final void start() {
    }

    public final void stop() {
    }

    public final void pause() {
    }

    public final void setMediaTime(double newTime) throws OperationUnsupportedException {
    }

    public final double getMediaTime() {
        double mediaTimeLocal = 0;
        return mediaTimeLocal;
    }

    public final void setStartTime(double in) throws MediaException {
    }

    public final double getStartTime() {
        return 0;
    }

    public final void setStopTime(double in) throws MediaException {
	}	

    public final double getStopTime() {
	return 0;
    }

    public final double getDuration() {
        double durationLocal = 0;
	return durationLocal;
    }

    public final void setRate(double in) {
    }

    public final double getRate() {
        double local = 0;
	return local;
    }

    public final void setVolume(final float in) {
    }

    public final float getVolume() {
        float volumeLocal = 0;
        return volumeLocal;
    }

    public final void setBalance(final float in) {
    }

    public final float getBalance() {
        float balLocal = 0;
        return balLocal;
    }

    public final void setFader(final float in) {
    }

    public final float getFader() {
        float faderLocal = 0;
        return faderLocal;
    }

    public final void setEventQueue(BlockingQueue<MediaEvent> eventQueue) {
    }


    /**
     * Starts as an empty list, never null. lastCheckedTime starts at 0.
     */
    private List<Double> notificationTimes = new ArrayList<Double>();
    private double lastCheckedTime;

    public final void setNotificationTimes(List<Double> times) {
    }

    public final void setAutoRepeat(final boolean in) {
    }

    public final void paintVideoFrame(Graphics graphics, Rectangle inRect) {
    }


    public final void paintVideo(Graphics graphics, Rectangle inRect, Rectangle outRect) {
    }

    public final void setResizeBehavior(VideoControl.ResizeBehavior behavior) {
    }

    public final Set<Capabilities> getCapabilities() {
        return null;
    }

    public final Dimension getFrameSize() {
        return null;
    }

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will provide a clean
     * connection to a new context for the native plugin.
     */
    protected abstract void plugin_provideCleanContext();


    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will set the media URI for the
     * native plugin.
     *
     * @param uri The URI which should be set as the source of the native plugin
     */
    protected abstract void plugin_setSource(URI uri);

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to begin playing.
     */
    protected abstract void plugin_start();

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to stop playing.
     */
    protected abstract void plugin_stop();

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to pause.
     */
    protected abstract void plugin_pause();

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will seek the native plugin
     * to the given time in seconds.
     *
     * @param newTime The time in seconds to seek to
     */
    protected abstract void plugin_setMediaTime(double newTime);

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to return the current media time.
     *
     * @return The current media time in seconds.
     */
    protected abstract double plugin_getMediaTime();

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to set the playback rate to the value passed in.
     *
     * @param rate The playback rate to set
     */
    protected abstract void plugin_setRate(double rate);

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to set the volume to the value passed in.
     *
     * @param volume The volume to set
     */
    protected abstract void plugin_setVolume(float volume);

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to set the balance to the value passed in.
     *
     * @param balance The balance to set
     */
    protected abstract void plugin_setBalance(float balance);

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to set the fader to the value passed in.
     *
     * @param fader The fader to set
     */
    protected abstract void plugin_setFader(float fader);
    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to get all the properties of the movie currently set and update all such properties
     * in the NativePlayerPeerProperties class.
     */
    protected abstract void plugin_getMovieProperties();

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to return true if the playback is at the end of the media.
     *
     * @return true if the playback is at the end of media
     */
    protected abstract boolean plugin_endOfMedia();

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to return true if a new frame is available.
     *
     * @return true if a new frame is available
     */
    protected abstract boolean plugin_newFrame();

    /**
     * Must be implemented by a subclass of AbstractPlayerPeer.  This will cause the native plugin
     * to preroll the movie.
     */
    protected abstract void plugin_prerollMovie();

    /**
     * This is a native call to get the actual content of the frame.
     *
     * @param rgbPixels      the pixel buffer to copy to
     * @param offset         the offset into rgbPixels
     * @param len            the length of the buffer
     */

    protected abstract void plugin_transferFrame(int[] rgbPixels, int offset, int len);

    /**
     * Hook with an empty default body; subclasses may override it but need not.
     */
    protected void plugin_postTransferFrame(BufferedImage curImage) {
    }

    protected void plugin_postImageCreate(BufferedImage curImage) {
    }

    private static int sUniqueID = 0;
    /**
     * Each instance takes the current counter value and then advances it, so the first instance
     * gets 0 and the second gets 1.
     */
    private int uniqueID = sUniqueID++;

    private class Execute_StartMedia implements Runnable {

        public void run() {
        }
    }

    /**
     * Carries one event id, fixed at construction.
     */
    protected final class Execute_mediaEvent implements Runnable {

        private final int mEventID;

        public Execute_mediaEvent(int inEventID) {
            mEventID = inEventID;
        }

        public void run() {
        }

    }


    /**
     * Package-private, starting at rate 0 and not paused.
     */
    double savedRateForPause = 0;
    boolean pausedRecently = false;

    /**
     * Each Execute_ task copies its argument when constructed, so the value it applies is the one
     * passed at call time, whenever the task actually runs.
     */
    private class Execute_SetRate implements Runnable {

        private final double mNewRate;

        public Execute_SetRate(double inRate) {
            mNewRate = inRate;
        }

        public void run() {
        }

    }

    private class Execute_SetVolume implements Runnable {

        float volumeLocal;

        public Execute_SetVolume(float volume) {
            volumeLocal = volume;
        }

        public void run() {
        }

    }


    private class Execute_SetBalance implements Runnable {

        private float localBalance;

        public Execute_SetBalance(final float in) {
            localBalance = in;
        }

        public void run() {
        }

    }

    private class Execute_SetFader implements Runnable {

        private final float mNewFader;

        public Execute_SetFader(final float inFader) {
            mNewFader = inFader;
        }

        public void run() {
        }

    }

    private class Execute_SetMediaTime implements Runnable {

        double time;

        public Execute_SetMediaTime(final double inTime) {
            time = inTime;
        }

        public void run() {
        }

    }

    /**
     * scaleMode defaults to Preserve and updateRect is non-null. pixels, buffer, image and
     * imageSize stay null until a buffer is assigned, so readers must check them first.
     */
    private class ImagePumpState {
        public VideoControl.ResizeBehavior scaleMode = VideoControl.ResizeBehavior.Preserve;
        public Rectangle updateRect = new Rectangle();
        public int[] pixels = null;
        public DataBufferInt buffer = null;
        public BufferedImage image = null;
        public Dimension imageSize = null;
        public boolean imageHorizontalFlipped = false;
        public boolean imageVerticalFlipped = false;
    }

    protected final ImagePumpState currentImagePump = new ImagePumpState();


    private void initializePlayerProperties() {
    }

    private synchronized void computeNewImageBuffer() {
    }


    /**
     * A non-static inner class, so every pane is tied to exactly one player instance.
     */
    class MediaPane extends AbstractPeerMediaPane {

        /**
         * The private constructor means only AbstractPlayerPeer code can create a pane.
         */
        private MediaPane() {
        }

        protected void doSetParent(Component lwContainer, Rectangle rect) {
        }

        protected void doSetBounds(Rectangle rect) {
        }

        protected void doSetVisible(boolean isVisible) {
        }

        @Override
        public void setBackground(Color c) {
        }

        @Override
        public void paintComponent(Graphics w) {
        }

        /**
         * Reports the pane as not lightweight, even though it extends JComponent.
         */
        @Override
        public boolean isLightweight() {
            return false;
        }
    }

    private Rectangle updateOutRect(final Rectangle inRect,
                                    final VideoControl.ResizeBehavior inScaleMode) {
        return null;
    }

    // paints the current frame
    private final void paintCurFrame(final Graphics graphics,
                                     final Rectangle rect,
                                     final VideoControl.ResizeBehavior scaleMode) {
    }

    private void paintCurFrame(final Graphics graphics,
                               final Rectangle inRect,
                               final Rectangle outRect) {
    }

    protected boolean earlyTaskLoop = false;

    private void startTaskLoop() {
    }

    private void stopTaskLoop() {
    }


    protected void destroyTaskLoop() {
    }

    private void checkNotificationTimes() {
    }

    private MediaState getMediaState() {
        return null;
    }

    private void setMediaState(MediaState state) {
    }

    private void private_pause() {
    }

    protected void processPluginEvent(int eventNum) {
    }

    protected void sendEvent(final MediaEvent event) {
    }

    protected void sendMovieEvent(int eventNum, double value) {
    }

    protected void sendMovieEventInt(int eventNum, double value, int valueI) {
    }

    protected void sendMovieEventDouble(int eventNum, double value, double valueD) {
    }

    protected synchronized void setSource_Imp() throws MediaException {
    }

    protected BlockingQueue<MediaEvent> eventQueue;

    /**
     * Created at construction. eventQueue has no initializer and stays null until assigned.
     */
    protected BlockingQueue<MediaEvent> earlyEventQueue = new LinkedBlockingQueue<MediaEvent>();


    boolean pendingStart = false;


    /**
     * Takes a lock object and a rate. loopIter starts at 0, scheduled at false and future at null.
     */
    private class TaskThread implements Runnable {
        public TaskThread(Object synchLock, float rate) {
        }

        public void run() {
        }

        public void startTask() {
        }

        public void stopTask() {
        }

        public void destroyTask() {
        }

        int loopIter = 0;
        boolean scheduled = false;
        ScheduledFuture future;
    }


    /**
     * Built with this as the lock and kFrameRate (30), so the task shares the monitor used by the
     * synchronized methods.
     */
    private final TaskThread taskThread = new TaskThread(this, kFrameRate);

    protected boolean newFrameAvailable = false;

    private MediaPane mediaPane = null;

    /**
     * uri starts null, and the image dimensions start at 0 by 0.
     */
    protected URI uri = null;
    protected int imageWidth = 0;
    protected int imageHeight = 0;

    private void beforeNewSource() {
    }

    private void afterNewSource() {
    }

    /**
     * Static, so one executor slot is shared by every player instance; it starts null.
     */
    static ScheduledThreadPoolExecutor executor = null;
}
