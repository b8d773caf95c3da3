package com.sun.media.jmc;

import com.sun.fxme.java.beans.PropertyChangeSupport;
import com.sun.fxme.java.util.concurrent.BlockingQueue;
import com.sun.fxme.java.util.concurrent.LinkedBlockingQueue;
import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.control.AudioControl;
import com.sun.media.jmc.control.MediaControl;
import com.sun.media.jmc.control.PlayControl;
import com.sun.media.jmc.control.SubtitleControl;
import com.sun.media.jmc.control.TrackControl;
import com.sun.media.jmc.control.VideoControl;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.control.VideoRenderControl;
import com.sun.media.jmc.event.BufferDownloadListener;
import com.sun.media.jmc.event.MediaDurationListener;
import com.sun.media.jmc.event.MediaEvent;
import com.sun.media.jmc.event.MediaSizeListener;
import com.sun.media.jmc.event.MediaStateListener;
import com.sun.media.jmc.event.MediaTimeListener;
import com.sun.media.jmc.event.VideoRendererEvent;
import com.sun.media.jmc.event.VideoRendererListener;
import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmc.type.EncodingType;
import com.sun.media.jmc.type.ProtocolType;
import com.sun.media.jmcimpl.MediaPeer;
import com.sun.media.jmcimpl.PlayerPeer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.color.ColorSpace;
import java.beans.PropertyChangeListener;
import java.io.FilePermission;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;

/**
 * This class provides the main implementation for accessing the JMC API. The JMC
 * API user works primarily with the MediaProvider object.
 *
 */
// A MediaProvider provides access to the Controls and Capabilities of a given
// Media
public class MediaProvider implements PlayControl {

    /**
     * Only two playback states exist and there is no stopped state, so a newly created provider
     * reports PAUSED.
     */
    private static enum State {

        /**
         * PAUSED is the value given to the state field when a provider is created.
         */
        STARTED, PAUSED
    };

    // PROPERTIES
    private State state = State.PAUSED;
    /**
     * Starts as null, unlike state, which starts as PAUSED.
     */
    private State expectedState = null;
    /**
     * A rate of 1.0 is the starting playback rate.
     */
    private double rate = 1.0;
    private boolean autoRepeat = false;
    /**
     * The default play count is 1. The running count below starts at 0 and is returned unchanged
     * by getCurrentPlayCount.
     */
    private int playCount = 1;
    private int currentCount = 0;
    /**
     * Left null until one of the CounterReset constants is assigned, so code that reads it must
     * handle null.
     */
    private CounterReset resetCounter;

    /**
     * Playcount behavior choice
     */
    private static enum CounterReset {

        /**
         * RESET_NONE, RESET_AT_EOM and RESET_ON_PLAY are the choices for playCount behavior. The
         * trailing comma before the semicolon is legal Java.
         */
        RESET_NONE,
        RESET_AT_EOM,
        RESET_ON_PLAY,};
    private URI sourceUri = null;
    private List<MediaStateListener> mediaStateListeners = new ArrayList<MediaStateListener>();
    /**
     * Holds VideoRendererListener instances, even though the field name says video update.
     */
    private List<VideoRendererListener> videoUpdateListeners = new ArrayList<VideoRendererListener>();
    private List<BufferDownloadListener> bufferDownloadListeners = new ArrayList<BufferDownloadListener>();
    private List<MediaDurationListener> mediaDurationListeners = new ArrayList<MediaDurationListener>();
    private List<MediaSizeListener> mediaSizeListeners = new ArrayList<MediaSizeListener>();
    /**
     * Notification times are kept as a list alongside the map, which groups listeners by time.
     */
    private List<Double> notificationTimes = new ArrayList<Double>();
    /**
     * Keys are Double values compared with equals, so only exact matches share a list. For
     * example, 1.0 and 1.0000001 are separate entries, and so are 0.0 and -0.0.
     */
    private HashMap<Double, List<MediaTimeListener>> notificationTimesMap = new HashMap<Double, List<MediaTimeListener>>();

    private PlayerPeer player = null;
    private MediaPeer mediaInfo = null;
    /**
     * Keyed by the CapabilityKey enum declared at the end of this class.
     */
    private Map<CapabilityKey, Object> capabilities = new HashMap<CapabilityKey, Object>();

    private EventQueueThread eventQueueThread = null;

    private AudioControl audioControl = null;
    private VideoControl videoControl = null;
    private SubtitleControl subtitleControl = null;
    private VideoRenderControl videoRenderControl = null;
    private TrackControl trackControl = null;
    /**
     * Holds the MediaControl instances kept by this provider, separate from the typed fields
     * above.
     */
    private List<MediaControl> controls = new ArrayList<MediaControl>();

    /**
     * A static nested pane that takes the provider as a constructor argument and registers with
     * its render control, if any.
     */
    private MediaProviderPane mediaProviderPane = null;

    /**
     * Implemented by the audio, video and subtitle controls, which keep their settings in fields
     * so they can be applied again through restoreProperties.
     */
    private static interface PersistControl {
        public void restoreProperties();
    }
    private PropertyChangeSupport propertyChangeSupport;
    /**
     * Static, so a single instance is created when the class loads and shared by every provider.
     */
    private static RuntimePermission mediaAccessPermssion = new RuntimePermission("mediaAccessPermission");
    /**
     * "<<ALL FILES>>" is the FilePermission token that matches every file. Only the read action is
     * granted.
     */
    private static FilePermission readMediaFilePermission
            = new FilePermission("<<ALL FILES>>", "read");

    /**
     * Creates a provider with no media source set.
     *
     */
    public MediaProvider() {
        this.propertyChangeSupport = new PropertyChangeSupport(this);
        updateCapabilities();
    }

    /**
     * Creates a provider for particular Media
     *
     * @param uri The universal resource identifier specifying the
     * <code>URI</code> from which this <code>MediaProvider</code> reads.
     *
     * @throws MediaUnavailableException Thrown
     * if the player cannot be created for whatever reason, such as a disk
     * error.
     *
     * @throws MediaUnsupportedException Thrown
     * when the specified media is of a type unsupported by this
     * MediaProvider.
     *
     * @throws MediaCorruptedException Thrown when the
     * specified media is corrupted.
     *
     */
    public MediaProvider(URI uri)
            throws
            MediaUnavailableException,
            MediaUnsupportedException,
            MediaCorruptedException {
        // Java requires this() as the first statement, so property-change support and the
        // capability map are always set up before setSource sees the URI. Any of the three
        // exceptions from setSource leaves the object half-built and unreachable by the caller.
        this();
        setSource(uri);
    }

    @Override
    protected void finalize() throws Throwable {
    }

    /**
     * Returns a list of supported containers types
     *
     * @return Returns a list of supported containers types
     */
    public static List<ContainerType> getSupportedContainerTypes() {
        return null;
    }

    /**
     * Checks HW support to render video based for specific source
     *
     * @param uri The universal resource identifier specifying the source to be
     * played back
     *
     * @return true if HW renderer control is supported, otherwise false.
     */
    public static boolean renderingControlSupported(URI uri) {
        return false;
    }

    /**
     *
     * Returns a list of supported protocols types
     *
     * @param fmt protocol encoding
     * @return Returns a list of supported protocols types
     */
    public static List<ProtocolType> getSupportedProtocols(EncodingType fmt) {
        return null;
    }

    /**
     *
     * Returns a list of supported encoding for the specified container
     *
     * @param container the container type
     * @return the list of encoding supported
     */
    public static List<EncodingType> getSupportedEncodings(ContainerType container) {
        return null;
    }

    /**
     * Returns a control that implements the given interface if the control is
     * available. Returns <code>null</code> if a control of the
     * given type is not supported.
     *
     * @param controlAsClass The control class object being requested
     * @return <code>MediaControl</code> object implementing the given control,
     * or null if the control is not supported
     */
    public MediaControl getControl(Class controlAsClass) {
        return null;
    }

    /*
     * Checks if the caller has a permission of MediaAccessPermission.
     */
    private final void checkRenderAccess() {
    }

    /**
     * Returns a list of the {@link MediaControl} objects available from this
     * MediaProvider
     *
     *
     * @return List of supported <code>MediaControl</code> instances.
     */
    public List<MediaControl> getControls() {
        return null;
    }

    /*
     * Updates capabilities based on previously queried properties.
     */
    private void updateCapabilities() {
    }

    public Map<CapabilityKey, Object> getCapabilities() {
        return null;
    }

    public <T> T getCapability(CapabilityKey capability, Class<T> clazz) {
        return null;
    }

    public <MC extends MediaControl> List<MC> getControls(Class<MC> paramClass) {
        return null;
    }

    /**
     * Sets the media source of this provider.
     *
     * @param uri the universal resource identifier specifying the source to be
     * played back
     *
     * @throws MediaUnsupportedException Thrown
     * when the specified media is of a type unsupported by this MediaProvider
     *
     * @throws MediaUnavailableException Thrown
     * if the player cannot be created for whatever reason, such as a disk error
     *
     * @throws MediaCorruptedException Thrown when the
     * specified media is corrupted.
     *
     */
    public void setSource(URI uri)
            throws MediaUnsupportedException, MediaUnavailableException, MediaCorruptedException {
    }

    /**
     * Sets the player peer of this provider from the given media.
     *
     * @param media The media from which MediaProvider will be created.
     *
     * @throws MediaUnsupportedException Thrown when the
     * specified media is of a type unsupported by this MediaProvider
     *
     * @throws MediaUnavailableException Thrown if the
     * player cannot be created for whatever reason, such as a disk error
     *
     * @throws MediaCorruptedException Thrown when the
     * specified media is corrupted.
     *
     */
    public void setPlayerPeerFromMedia(Media media)
            throws MediaUnsupportedException, MediaUnavailableException, MediaCorruptedException {
    }

    /**
     * Returns the current media source
     *
     * @return the current media source location.
     */
    public URI getSource() {
        return null;
    }

    public void play() {
    }

    public void pause() {
    }

    public double setMediaTime(double mediaTime) throws OperationUnsupportedException {
        return 0.0;
    }

    public double getMediaTime() {
        return (double) 0;
    }

    public double setStartTime(double pos) throws OperationUnsupportedException {
        return 0.0;
    }

    public double getStartTime() {
        return 0.0;
    }

    public double setStopTime(double stopTime) throws OperationUnsupportedException {
        return 0.0;
    }

    public double getStopTime() {
        return 0.0;
    }

    /**
     * Gets the total duration of media.
     *
     * @return The duration of this media in seconds.
     */
    public double getDuration() {
        return 0.0;
    }

    public double setRate(double rate) {
        return 0.0;
    }

    public double getRate() {
        return (double) 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void addNotificationTime(double notificationTime, MediaTimeListener listener, boolean onlyAfterStart)
            throws OperationUnsupportedException {
    }

    public void addNotificationTime(final double notificationTime,
            final MediaTimeListener listener)
            throws OperationUnsupportedException {
    }

    public void removeNotificationTime(double notificationTime, MediaTimeListener listener) {
    }

    public boolean isNotificationTimeSupported() {
        return false;
    }

    public void setRepeating(boolean repeat) {
    }

    public boolean isRepeating() {
        // Returns the field directly, which is false unless it has been changed.
        return autoRepeat;
    }

    public void setPlayCount(int playCount) {
    }

    public int getPlayCount() {
        return 0;
    }

    public void setCurrentPlayCount(int count) {
    }

    public int getCurrentPlayCount() {
        // Returns the stored count as is, with no range check.
        return currentCount;
    }

    public String getName() {
        return null;
    }

    /**
     * Registers a listener to receive notifications when the duration of the
     * media changes.
     *
     * @param listener listens for duration changes
     */
    public void addMediaDurationListener(MediaDurationListener listener) {
    }

    public void removeMediaDurationListener(MediaDurationListener listener) {

    }

    public void addBufferDownloadListener(BufferDownloadListener listener) {
    }

    public void removeBufferDownloadListener(BufferDownloadListener listener) {
    }

    public void addMediaStateListener(MediaStateListener listener) {
    }

    public void removeMediaStateListener(MediaStateListener listener) {
    }

    public void addMediaSizeListener(MediaSizeListener listener) {
    }

    /**
     * Removes the size listener from the list of listeners
     *
     * @param listener Listener to remove
     */
    public void removeMediaSizeListener(MediaSizeListener listener) {
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
    }

    private void createEventQueue() {
    }

    private void destroyEventQueue() {
    }

    private void postEvent(MediaEvent event) {
    }

    private void setPeer(PlayerPeer player) {
    }

    /**
     * Closes and deallocates the current player
     *
     */
    private void freePeer() {
    }

    private boolean isSupported(PlayerPeer.Capabilities capability) {
        return false;
    }

    private void close() {
    }

    /**
     * De-initializes the provider and the associated player This provider will
     * be disposed and is not usable
     *
     */
    private void dispose() {
    }

    /**
     * Package-private, so only classes in this package can attach or detach views.
     */
    void addView(MediaView view) {
    }

    void removeView(MediaView view) {
    }

    /**
     * The enumeration which provides a number of predefined
     * constants for defining specific CapabilityKey. Is used in
     * <code>MediaProvider#getCapabilities()</code>.
     *
     */
    public static enum CapabilityKey {

        /**
         * The capability of the object supports seeking.
         */
        SUPPORTS_SEEKING,
        /**
         * The capability of the object supports setting the playback rate.
         */
        SUPPORTS_SET_RATE,
        /**
         * The capability of the object supports notification
         * <code>MediaTime</code>.
         */
        SUPPORTS_NOTIFICATION_TIMES,
        /**
         * The capability of the object supports setting the volume/gain level.
         */
        SUPPORTS_SET_VOLUME,
        /**
         * The capability of the object supports setting the balance.
         */
        SUPPORTS_BALANCE,
        /**
         * The capability of the object supports setting the fader.
         */
        SUPPORTS_FADER
    }
    /**
     * Package-private and starts at 0.0.
     */
    double mediaTime = 0.0;

    /*
     * Daemon thread holding the queue of pending media events.
     */
    private class EventQueueThread extends Thread {

        /**
         * Events posted from other threads wait here until the event thread takes them.
         */
        private BlockingQueue<MediaEvent> eventQueue = new LinkedBlockingQueue<MediaEvent>();

        EventQueueThread() {
            super();
            // A fixed name makes this thread identifiable in thread dumps. Each provider that
            // creates a queue gets its own thread with the same name.
            setName("JMC MediaProvider EventQueueThread");
            // As a daemon thread, a pending or blocked event loop does not keep the JVM alive
            // after the application's own threads end.
            setDaemon(true);
        }

        @Override
        public void run() {
        }

        public BlockingQueue<MediaEvent> getEventQuery() {
            return null;
        }

        public void postEvent(MediaEvent event) {
        }

        public void terminateLoop() {
        }
        /**
         * Declared volatile so that a write from a caller thread is seen by the thread running
         * run() without taking a lock.
         */
        volatile boolean stopped = false;
    }

    /**
     * Its settings live in fields, so they can be applied to a new player through
     * restoreProperties.
     */
    private class AudioCtrl implements AudioControl, PersistControl {

        /**
         * Defaults are volume 1.0, unmuted, balance and fader 0.0, and no audio language chosen.
         */
        float volume = (float) 1.0;
        boolean isMuted = false;
        float balance = (float) 0.0;
        float fader = (float) 0.0;
        Locale language = null;

        public AudioCtrl() {
        }

        public float setVolume(float volume) {
            return 0.0f;
        }

        public float getVolume() {
            return 0.0f;
        }

        public void setMute(boolean mute) {
        }

        public boolean isMuted() {
            return isMuted;
        }

        public float setBalance(float balance) {
            return 0.0f;
        }

        public float getBalance() {
            return (float) balance;
        }

        public float setFader(float fader) {
            return 0.0f;
        }

        public float getFader() {
            return (float) fader;
        }

        public void setAudioLanguage(Locale locale) throws OperationUnsupportedException {
        }

        public String getName() {
            return null;
        }

        /**
         * restore audio properties, but not audio descriptor index
         */
        public void restoreProperties() {
        }
    }

    /**
     * Keeps the resize behavior as a field so it can be applied again through restoreProperties.
     */
    private class VideoCtrl implements VideoControl, PersistControl {

        /**
         * Preserve is the default here, which matches the default described in
         * MediaView.ResizeBehavior.
         */
        VideoControl.ResizeBehavior resizeBehavior = VideoControl.ResizeBehavior.Preserve;

        public VideoCtrl() {
        }

        public Dimension getFrameSize() {
            return null;
        }

        public void setResizeBehavior(VideoControl.ResizeBehavior resizeBehavior) {
        }

        public void setSourceRegion(Rectangle sourceRegion) {
        }

        public void setFullScreen(boolean enable) throws OperationUnsupportedException {
        }

        public JComponent getVideoPane() {
            return null;
        }

        public String getName() {
            return null;
        }

        public void restoreProperties() {
        }
    }

    private class VideoRenderCtrl implements VideoRenderControl {

        public VideoRenderCtrl() {
        }

        public boolean isRenderable() {
            return false;
        }

        public void setDefaultRendering(boolean enabled) {
        }

        public boolean getDefaultRendering() {
            return false;
        }

        public void paintVideoFrame(Graphics g, Rectangle viewPort) {
        }

        public void paintVideo(Graphics g, Rectangle viewPort, Rectangle sourceRegion) {
        }

        public void getData(VideoDataBuffer videoData) {
        }

        public List<VideoDataBuffer.Format> getFormats() {
            return null;
        }

        public List<ColorSpace> getColorSpaces(VideoDataBuffer.Format buffer) {
            return null;
        }

        public Dimension getFrameSize() {
            return null;
        }

        public String getName() {
            return null;
        }

        public void addVideoRendererListener(VideoRendererListener l) {
        }

        public void removeVideoRendererListener(VideoRendererListener l) {
        }
    }

    private class TrackCtrl implements TrackControl {

        public TrackCtrl() {
        }

        public List<MediaTrack> getMediaTracks() {
            return null;
        }

        public void enableTrack(MediaTrack track) {
        }

        public void disableTrack(MediaTrack track) {
        }

        public boolean isEnabled(MediaTrack track) {
            return false;
        }

        public String getName() {
            return null;
        }
    }

    /**
     * Marked as PersistControl along with the audio and video controls.
     */
    private class SubtitleCtrl implements SubtitleControl, PersistControl {

        public SubtitleCtrl() {
        }

        public boolean containsSubtitles() {
            return false;
        }

        public boolean displaySubtitles(boolean display) {
            return false;
        }

        public void setSubtitleLanguage(Locale locale) throws OperationUnsupportedException {
        }

        public String getName() {
            return null;
        }

        public void restoreProperties() {
        }
    }
    // all views associated with this player
    List views = new ArrayList<MediaView>();

    // pane that registers itself for the video frame updates of the provider
    private static class MediaProviderPane extends JComponent implements VideoRendererListener {

        /**
         * Starts as null.
         */
        JComponent peerPane = null;

        public MediaProviderPane(final MediaProvider provider) {
            // The javadoc of getControl allows null when a control type is not supported, so the
            // result is checked before use.
            VideoRenderControl videoRenderControl = (VideoRenderControl) provider.getControl(VideoRenderControl.class);
            if (videoRenderControl != null) {
                // This pane registers itself before its own constructor has finished, so a frame
                // update can arrive while the pane is still being built. Without a render control
                // the pane never receives frame updates.
                videoRenderControl.addVideoRendererListener(this);
            }
        }

        public void doLayout() {
        }

        public Dimension getMinimumSize() {
            return null;
        }

        public Dimension getPreferredSize() {
            return null;
        }

        public Dimension getMaximumSize() {
            return null;
        }

        private void setPeer(PlayerPeer player) {
        }

        /**
         * Called by the VideoRenderControl this pane registered with in its constructor. It is
         * never called when that control was null.
         */
        public void videoFrameUpdated(VideoRendererEvent videoRendererEvent) {
        }
    }
}
