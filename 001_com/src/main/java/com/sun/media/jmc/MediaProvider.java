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
import com.sun.media.jmc.event.BufferDownloadedProgressChangedEvent;
import com.sun.media.jmc.event.DurationChangedEvent;
import com.sun.media.jmc.event.MediaDurationListener;
import com.sun.media.jmc.event.MediaEvent;
import com.sun.media.jmc.event.MediaSizeListener;
import com.sun.media.jmc.event.MediaStateEvent;
import com.sun.media.jmc.event.MediaStateListener;
import com.sun.media.jmc.event.MediaTimeEvent;
import com.sun.media.jmc.event.MediaTimeListener;
import com.sun.media.jmc.event.VideoRendererEvent;
import com.sun.media.jmc.event.VideoRendererListener;
import com.sun.media.jmc.event.SizeChangedEvent;
import com.sun.media.jmc.event.VolumeChangedEvent;
import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmc.type.EncodingType;
import com.sun.media.jmc.type.ProtocolType;
import com.sun.media.jmcimpl.MediaPeer;
import com.sun.media.jmcimpl.PeerManager;
import com.sun.media.jmcimpl.PlayerPeer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.color.ColorSpace;
import java.beans.PropertyChangeListener;
import java.io.FilePermission;
import java.lang.ref.WeakReference;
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
        dispose();
        super.finalize();
    }

    /**
     * Returns a list of supported containers types
     *
     * @return Returns a list of supported containers types
     */
    public static List<ContainerType> getSupportedContainerTypes() {
        return PeerManager.getSupportedContainerTypes();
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
        for (MediaControl control : controls) {
            if (controlAsClass.isInstance(control)) {
                if (control instanceof VideoRenderControl) {
                    checkRenderAccess();
                }
                return control;
            }
        }
        return null;
    }

    /*
     * Checks if the caller has a permission of MediaAccessPermission.
     */
    private final void checkRenderAccess() {
        final SecurityManager security = System.getSecurityManager();
        if (security != null) {
            security.checkPermission(mediaAccessPermssion);
        }
    }

    /**
     * Returns a list of the {@link MediaControl} objects available from this
     * MediaProvider
     *
     *
     * @return List of supported <code>MediaControl</code> instances.
     */
    public List<MediaControl> getControls() {
        return new ArrayList<MediaControl>(controls);
    }

    /*
     * Updates capabilities based on previously queried properties.
     */
    private void updateCapabilities() {
        capabilities.put(CapabilityKey.SUPPORTS_SEEKING, isSupported(PlayerPeer.Capabilities.supportsSeeking));
        capabilities.put(CapabilityKey.SUPPORTS_SET_RATE, isSupported(PlayerPeer.Capabilities.supportsRate));
        capabilities.put(CapabilityKey.SUPPORTS_NOTIFICATION_TIMES, isSupported(PlayerPeer.Capabilities.supportsNotificationTimes));
        capabilities.put(CapabilityKey.SUPPORTS_SET_VOLUME, isSupported(PlayerPeer.Capabilities.supportsVolume));
        capabilities.put(CapabilityKey.SUPPORTS_BALANCE, isSupported(PlayerPeer.Capabilities.supportsBalance));
        capabilities.put(CapabilityKey.SUPPORTS_FADER, isSupported(PlayerPeer.Capabilities.supportsFader));
        // the provider is its own play control; a player brings the others
        controls.clear();
        controls.add(this);
        if (player != null) {
            controls.add(audioControl);
            controls.add(videoControl);
            controls.add(videoRenderControl);
            controls.add(trackControl);
            controls.add(subtitleControl);
        }
    }

    public Map<CapabilityKey, Object> getCapabilities() {
        return new HashMap<CapabilityKey, Object>(capabilities);
    }

    public <T> T getCapability(CapabilityKey capability, Class<T> clazz) {
        return clazz.cast(capabilities.get(capability));
    }

    public <MC extends MediaControl> List<MC> getControls(Class<MC> paramClass) {
        final List<MC> found = new ArrayList<MC>();
        for (MediaControl control : controls) {
            if (paramClass.isInstance(control)) {
                found.add(paramClass.cast(control));
            }
        }
        return found;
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
        final SecurityManager security = System.getSecurityManager();
        if (security != null && "file".equals(uri.getScheme())) {
            security.checkPermission(readMediaFilePermission);
        }
        // the new player is made first, so a source that fails leaves the current one playing
        final PlayerPeer peer = PeerManager.getPlayerPeer(uri);
        freePeer();
        sourceUri = uri;
        setPeer(peer);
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
        final PlayerPeer peer = media.getPlayerPeer();
        freePeer();
        sourceUri = media.getURI();
        setPeer(peer);
    }

    /**
     * Returns the current media source
     *
     * @return the current media source location.
     */
    public URI getSource() {
        return sourceUri;
    }

    public void play() {
        if (player != null && state != State.STARTED) {
            player.start();
            setState(State.STARTED);
            postEvent(new MediaStateEvent(getMediaTime(), "Player started", this, MediaStateEvent.MediaState.STARTED));
        }
    }

    public void pause() {
        if (player != null && state == State.STARTED) {
            player.pause();
            setState(State.PAUSED);
            postEvent(new MediaStateEvent(getMediaTime(), "Player stopped", this, MediaStateEvent.MediaState.STOPPED));
        }
    }

    public double setMediaTime(double mediaTime) throws OperationUnsupportedException {
        if (player == null) {
            return this.mediaTime = mediaTime;
        }
        if (!isSupported(PlayerPeer.Capabilities.supportsSeeking)) {
            throw new OperationUnsupportedException("The player cannot seek");
        }
        player.setMediaTime(mediaTime);
        return getMediaTime();
    }

    public double getMediaTime() {
        return player != null ? player.getMediaTime() : mediaTime;
    }

    public double setStartTime(double pos) throws OperationUnsupportedException {
        if (player != null) {
            player.setStartTime(pos);
        }
        return getStartTime();
    }

    public double getStartTime() {
        return player != null ? player.getStartTime() : 0.0;
    }

    public double setStopTime(double stopTime) throws OperationUnsupportedException {
        if (player != null) {
            player.setStopTime(stopTime);
        }
        return getStopTime();
    }

    public double getStopTime() {
        return player != null ? player.getStopTime() : 0.0;
    }

    /**
     * Gets the total duration of media.
     *
     * @return The duration of this media in seconds.
     */
    public double getDuration() {
        return player != null ? player.getDuration() : Media.TIME_UNKNOWN;
    }

    public double setRate(double rate) {
        this.rate = rate;
        if (player != null) {
            player.setRate(rate);
        }
        return getRate();
    }

    public double getRate() {
        return player != null ? player.getRate() : rate;
    }

    public boolean isPlaying() {
        return state == State.STARTED;
    }

    public void addNotificationTime(double notificationTime, MediaTimeListener listener, boolean onlyAfterStart)
            throws OperationUnsupportedException {
        // a time already passed is reached again only on a later pass, unless asked for now
        addNotificationTime(notificationTime, listener);
        if (!onlyAfterStart && isPlaying() && getMediaTime() >= notificationTime) {
            postEvent(new MediaTimeEvent(getMediaTime(), "Notification time reached", this,
                    MediaTimeEvent.MediaPositionType.MEDIA_TIMESTAMP, notificationTime));
        }
    }

    public void addNotificationTime(final double notificationTime,
            final MediaTimeListener listener)
            throws OperationUnsupportedException {
        if (!isNotificationTimeSupported()) {
            throw new OperationUnsupportedException("The player has no notification times");
        }
        List<MediaTimeListener> listeners = notificationTimesMap.get(notificationTime);
        if (listeners == null) {
            notificationTimesMap.put(notificationTime, listeners = new ArrayList<MediaTimeListener>());
            notificationTimes.add(notificationTime);
            if (player != null) {
                player.setNotificationTimes(new ArrayList<Double>(notificationTimes));
            }
        }
        listeners.add(listener);
    }

    public void removeNotificationTime(double notificationTime, MediaTimeListener listener) {
        final List<MediaTimeListener> listeners = notificationTimesMap.get(notificationTime);
        if (listeners != null && listeners.remove(listener) && listeners.isEmpty()) {
            notificationTimesMap.remove(notificationTime);
            notificationTimes.remove(notificationTime);
            if (player != null) {
                player.setNotificationTimes(new ArrayList<Double>(notificationTimes));
            }
        }
    }

    public boolean isNotificationTimeSupported() {
        return isSupported(PlayerPeer.Capabilities.supportsNotificationTimes);
    }

    public void setRepeating(boolean repeat) {
        autoRepeat = repeat;
        if (player != null) {
            player.setAutoRepeat(repeat);
        }
    }

    public boolean isRepeating() {
        // Returns the field directly, which is false unless it has been changed.
        return autoRepeat;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setCurrentPlayCount(int count) {
        currentCount = count;
    }

    public int getCurrentPlayCount() {
        // Returns the stored count as is, with no range check.
        return currentCount;
    }

    public String getName() {
        return "PlayControl";
    }

    /**
     * Registers a listener to receive notifications when the duration of the
     * media changes.
     *
     * @param listener listens for duration changes
     */
    public void addMediaDurationListener(MediaDurationListener listener) {
        mediaDurationListeners.add(listener);
    }

    public void removeMediaDurationListener(MediaDurationListener listener) {
        mediaDurationListeners.remove(listener);
    }

    public void addBufferDownloadListener(BufferDownloadListener listener) {
        bufferDownloadListeners.add(listener);
    }

    public void removeBufferDownloadListener(BufferDownloadListener listener) {
        bufferDownloadListeners.remove(listener);
    }

    public void addMediaStateListener(MediaStateListener listener) {
        mediaStateListeners.add(listener);
    }

    public void removeMediaStateListener(MediaStateListener listener) {
        mediaStateListeners.remove(listener);
    }

    public void addMediaSizeListener(MediaSizeListener listener) {
        mediaSizeListeners.add(listener);
    }

    /**
     * Removes the size listener from the list of listeners
     *
     * @param listener Listener to remove
     */
    public void removeMediaSizeListener(MediaSizeListener listener) {
        mediaSizeListeners.remove(listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    private void createEventQueue() {
        if (eventQueueThread == null) {
            eventQueueThread = new EventQueueThread();
            eventQueueThread.provider = new WeakReference<MediaProvider>(this);
            eventQueueThread.start();
        }
    }

    private void destroyEventQueue() {
        if (eventQueueThread != null) {
            eventQueueThread.terminateLoop();
            eventQueueThread = null;
        }
    }

    private void postEvent(MediaEvent event) {
        createEventQueue();
        eventQueueThread.postEvent(event);
    }

    /**
     * Playing and paused are told to the property listeners as "PAUSED_CHANGED".
     */
    private void setState(State newState) {
        final State old = state;
        state = newState;
        if (old != newState) {
            propertyChangeSupport.firePropertyChange("PAUSED_CHANGED", old == State.PAUSED, newState == State.PAUSED);
        }
    }

    private void setPeer(PlayerPeer player) {
        this.player = player;
        mediaInfo = player != null ? player.getMediaPeer() : null;
        setState(State.PAUSED);
        currentCount = 0;
        if (player != null) {
            createEventQueue();
            player.setEventQueue(eventQueueThread.getEventQuery());
            player.setAutoRepeat(autoRepeat);
            player.setNotificationTimes(new ArrayList<Double>(notificationTimes));
            if (rate != 1.0) {
                player.setRate(rate);
            }
            if (audioControl == null) {
                audioControl = new AudioCtrl();
                videoControl = new VideoCtrl();
                videoRenderControl = new VideoRenderCtrl();
                trackControl = new TrackCtrl();
                subtitleControl = new SubtitleCtrl();
            }
            // the settings made on the controls carry over to the new player
            ((PersistControl) audioControl).restoreProperties();
            ((PersistControl) videoControl).restoreProperties();
            ((PersistControl) subtitleControl).restoreProperties();
        }
        updateCapabilities();
        if (mediaProviderPane != null) {
            mediaProviderPane.setPeer(player);
        }
    }

    /**
     * Closes and deallocates the current player
     *
     */
    private void freePeer() {
        if (player != null) {
            player.stop();
            player.dispose();
            setPeer(null);
        }
    }

    /**
     * A capability the player does not state either way is taken as there.
     */
    private boolean isSupported(PlayerPeer.Capabilities capability) {
        final java.util.Set<PlayerPeer.Capabilities> caps = player != null ? player.getCapabilities() : null;
        return player != null && (caps == null || caps.contains(capability));
    }

    private void close() {
        freePeer();
        destroyEventQueue();
    }

    /**
     * De-initializes the provider and the associated player This provider will
     * be disposed and is not usable
     *
     */
    private void dispose() {
        close();
        mediaStateListeners.clear();
        videoUpdateListeners.clear();
        bufferDownloadListeners.clear();
        mediaDurationListeners.clear();
        mediaSizeListeners.clear();
        notificationTimesMap.clear();
        notificationTimes.clear();
        views.clear();
    }

    /**
     * Package-private, so only classes in this package can attach or detach views.
     */
    void addView(MediaView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    void removeView(MediaView view) {
        views.remove(view);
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

    /**
     * Hands each event to the listeners of its kind, in the order posted.
     */
    private void dispatchEvent(MediaEvent event) {
                if (event instanceof MediaStateEvent) {
                    final MediaStateEvent stateEvent = (MediaStateEvent) event;
                    switch (stateEvent.getMediaState()) {
                    case END_OF_MEDIA:
                        // a media to be played more than once starts again from its start time
                        if (++currentCount < playCount && player != null) {
                            player.setMediaTime(getStartTime());
                            player.start();
                            for (MediaStateListener l : new ArrayList<MediaStateListener>(mediaStateListeners)) {
                                l.playerRepeated(new MediaStateEvent(stateEvent.getTimestamp(), "Player repeated", MediaProvider.this,
                                        MediaStateEvent.MediaState.REPEAT));
                            }
                            return;
                        }
                        setState(MediaProvider.State.PAUSED);
                        break;
                    case STOP_TIME:
                        setState(MediaProvider.State.PAUSED);
                        break;
                    default:
                        break;
                    }
                    for (MediaStateListener l : new ArrayList<MediaStateListener>(mediaStateListeners)) {
                        switch (stateEvent.getMediaState()) {
                        case STARTED:
                            l.playerStarted(stateEvent);
                            break;
                        case STOPPED:
                            l.playerStopped(stateEvent);
                            break;
                        case END_OF_MEDIA:
                            l.endOfMediaReached(stateEvent);
                            break;
                        case REPEAT:
                            l.playerRepeated(stateEvent);
                            break;
                        default:
                            l.stopTimeReached(stateEvent);
                            break;
                        }
                    }
                } else if (event instanceof MediaTimeEvent) {
                    final List<MediaTimeListener> listeners = notificationTimesMap.get(((MediaTimeEvent) event).getNotificationTime());
                    if (listeners != null) {
                        for (MediaTimeListener l : new ArrayList<MediaTimeListener>(listeners)) {
                            l.notificationTimeReached((MediaTimeEvent) event);
                        }
                    }
                } else if (event instanceof DurationChangedEvent) {
                    for (MediaDurationListener l : new ArrayList<MediaDurationListener>(mediaDurationListeners)) {
                        l.mediaDurationChanged((DurationChangedEvent) event);
                    }
                } else if (event instanceof SizeChangedEvent) {
                    for (MediaSizeListener l : new ArrayList<MediaSizeListener>(mediaSizeListeners)) {
                        l.mediaSizeChanged((SizeChangedEvent) event);
                    }
                } else if (event instanceof BufferDownloadedProgressChangedEvent) {
                    for (BufferDownloadListener l : new ArrayList<BufferDownloadListener>(bufferDownloadListeners)) {
                        l.mediaDownloadProgressChanged((BufferDownloadedProgressChangedEvent) event);
                    }
                } else if (event instanceof VideoRendererEvent) {
                    for (VideoRendererListener l : new ArrayList<VideoRendererListener>(videoUpdateListeners)) {
                        l.videoFrameUpdated((VideoRendererEvent) event);
                    }
                } else if (event instanceof VolumeChangedEvent) {
                    propertyChangeSupport.firePropertyChange("VOLUME_CHANGED", null, ((VolumeChangedEvent) event).getVolume());
                }
    }

    /*
     * Daemon thread holding the queue of pending media events. It refers to its provider only
     * weakly, so a provider no longer used by the application can still be finalized.
     */
    private static class EventQueueThread extends Thread {

        /**
         * Events posted from other threads wait here until the event thread takes them.
         */
        private BlockingQueue<MediaEvent> eventQueue = new LinkedBlockingQueue<MediaEvent>();

        /**
         * The provider whose listeners receive the events.
         */
        WeakReference<MediaProvider> provider;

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
            while (!stopped) {
                MediaEvent event;
                try {
                    event = eventQueue.take();
                } catch (InterruptedException e) {
                    break;
                }
                MediaProvider p = provider.get();
                if (stopped || p == null) {
                    break;
                }
                p.dispatchEvent(event);
                // hold no strong reference to the provider while waiting for the next event
                p = null;
                event = null;
            }
        }

        public BlockingQueue<MediaEvent> getEventQuery() {
            return eventQueue;
        }

        public void postEvent(MediaEvent event) {
            eventQueue.offer(event);
        }

        public void terminateLoop() {
            stopped = true;
            interrupt();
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
            this.volume = Math.max(0.0f, Math.min(1.0f, volume));
            if (player != null && !isMuted) {
                player.setVolume(this.volume);
            }
            postEvent(new VolumeChangedEvent(getMediaTime(), "Volume changed", MediaProvider.this, this.volume));
            return this.volume;
        }

        public float getVolume() {
            return volume;
        }

        /**
         * A muted player plays at volume 0; the volume is kept for when it is unmuted.
         */
        public void setMute(boolean mute) {
            isMuted = mute;
            if (player != null) {
                player.setVolume(mute ? 0.0f : volume);
            }
        }

        public boolean isMuted() {
            return isMuted;
        }

        public float setBalance(float balance) {
            this.balance = Math.max(-1.0f, Math.min(1.0f, balance));
            if (player != null) {
                player.setBalance(this.balance);
            }
            return this.balance;
        }

        public float getBalance() {
            return (float) balance;
        }

        public float setFader(float fader) {
            this.fader = Math.max(-1.0f, Math.min(1.0f, fader));
            if (player != null) {
                player.setFader(this.fader);
            }
            return this.fader;
        }

        public float getFader() {
            return (float) fader;
        }

        public void setAudioLanguage(Locale locale) throws OperationUnsupportedException {
            language = locale;
        }

        public String getName() {
            return "AudioControl";
        }

        /**
         * restore audio properties, but not audio descriptor index
         */
        public void restoreProperties() {
            if (player != null) {
                player.setVolume(isMuted ? 0.0f : volume);
                player.setBalance(balance);
                player.setFader(fader);
            }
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
            return player != null ? player.getFrameSize() : null;
        }

        public void setResizeBehavior(VideoControl.ResizeBehavior resizeBehavior) {
            this.resizeBehavior = resizeBehavior;
            if (player != null) {
                player.setResizeBehavior(resizeBehavior);
            }
        }

        public void setSourceRegion(Rectangle sourceRegion) {
        }

        public void setFullScreen(boolean enable) throws OperationUnsupportedException {
        }

        /**
         * The pane that shows the player's own video pane and follows the provider's players.
         */
        public JComponent getVideoPane() {
            if (mediaProviderPane == null) {
                mediaProviderPane = new MediaProviderPane(MediaProvider.this);
                mediaProviderPane.setPeer(player);
            }
            return mediaProviderPane;
        }

        public String getName() {
            return "VideoControl";
        }

        public void restoreProperties() {
            if (player != null) {
                player.setResizeBehavior(resizeBehavior);
            }
        }
    }

    private class VideoRenderCtrl implements VideoRenderControl {

        public VideoRenderCtrl() {
        }

        public boolean isRenderable() {
            return player != null;
        }

        public void setDefaultRendering(boolean enabled) {
        }

        public boolean getDefaultRendering() {
            return false;
        }

        public void paintVideoFrame(Graphics g, Rectangle viewPort) {
            checkRenderAccess();
            if (player != null) {
                player.paintVideoFrame(g, viewPort);
            }
        }

        /**
         * The region of the media, viewPort, drawn into sourceRegion of the graphics.
         */
        public void paintVideo(Graphics g, Rectangle viewPort, Rectangle sourceRegion) {
            checkRenderAccess();
            if (player != null) {
                player.paintVideo(g, sourceRegion, viewPort);
            }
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
            return player != null ? player.getFrameSize() : null;
        }

        public String getName() {
            return "VideoRenderControl";
        }

        public void addVideoRendererListener(VideoRendererListener l) {
            videoUpdateListeners.add(l);
        }

        public void removeVideoRendererListener(VideoRendererListener l) {
            videoUpdateListeners.remove(l);
        }
    }

    private class TrackCtrl implements TrackControl {

        public TrackCtrl() {
        }

        public List<MediaTrack> getMediaTracks() {
            final List<MediaTrack> tracks = mediaInfo != null ? mediaInfo.getMediaTracks() : null;
            return tracks != null ? tracks : new ArrayList<MediaTrack>();
        }

        public void enableTrack(MediaTrack track) {
        }

        public void disableTrack(MediaTrack track) {
        }

        public boolean isEnabled(MediaTrack track) {
            return getMediaTracks().contains(track);
        }

        public String getName() {
            return "TrackControl";
        }
    }

    /**
     * Marked as PersistControl along with the audio and video controls.
     */
    private class SubtitleCtrl implements SubtitleControl, PersistControl {

        public SubtitleCtrl() {
        }

        public boolean containsSubtitles() {
            for (MediaTrack track : trackControl.getMediaTracks()) {
                if (track instanceof com.sun.media.jmc.track.SubtitleTrack) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Whether subtitles are shown now: only a media that has some shows them.
         */
        public boolean displaySubtitles(boolean display) {
            return display && containsSubtitles();
        }

        public void setSubtitleLanguage(Locale locale) throws OperationUnsupportedException {
        }

        public String getName() {
            return "SubtitleControl";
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

        /**
         * The player's pane fills this one.
         */
        public void doLayout() {
            if (peerPane != null) {
                peerPane.setBounds(0, 0, getWidth(), getHeight());
            }
        }

        public Dimension getMinimumSize() {
            return peerPane != null ? peerPane.getMinimumSize() : new Dimension(0, 0);
        }

        public Dimension getPreferredSize() {
            return peerPane != null ? peerPane.getPreferredSize() : new Dimension(0, 0);
        }

        public Dimension getMaximumSize() {
            return peerPane != null ? peerPane.getMaximumSize() : new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
        }

        private void setPeer(PlayerPeer player) {
            if (peerPane != null) {
                remove(peerPane);
            }
            peerPane = player != null ? player.getMediaPane() : null;
            if (peerPane != null) {
                add(peerPane);
            }
            revalidate();
            repaint();
        }

        /**
         * Called by the VideoRenderControl this pane registered with in its constructor. It is
         * never called when that control was null.
         */
        public void videoFrameUpdated(VideoRendererEvent videoRendererEvent) {
            repaint();
        }
    }
}
