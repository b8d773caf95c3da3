/*
 * Stand-in for the platform media engine under JMF (javax.media): the player that
 * javax.media.Manager gives for a data source that only carries a locator (the runtime's
 * com.sun.fxme.media.DummyDataSource), and for any source the served JMF engine cannot take
 * (it needs a display and an audio device). JMF finds it as the generic content handler of its
 * last content prefix, "com.ibm", after JMF's own handlers have refused the source.
 * The served JMF reads the media: its parser plug-ins give the duration, the tracks and the video
 * size. Playback is a clock: the media time runs at the rate, and end of media is posted at the
 * duration; a stopped player starts again from its start time, which the runtime's media helper
 * sets through getControl("StartTime" + nanoseconds). No sound is heard. Video frames are handed
 * out (VideoRenderControl) when a JMF codec turns the video track into 32-bit RGB pixels, as it
 * does for uncompressed video; the player never draws them itself.
 */
package com.ibm.media.content.unknown;

import com.sun.media.renderer.video.VideoComponent;
import com.sun.media.sjmc.control.VideoDataBuffer;
import com.sun.media.sjmc.control.VideoRenderControl;
import com.sun.media.sjmc.event.VideoRendererEvent;
import com.sun.media.sjmc.event.VideoRendererListener;

import java.awt.Component;
import java.awt.Dimension;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.media.Buffer;
import javax.media.ClockStoppedException;
import javax.media.Codec;
import javax.media.Control;
import javax.media.Controller;
import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Demultiplexer;
import javax.media.Format;
import javax.media.DurationUpdateEvent;
import javax.media.EndOfMediaEvent;
import javax.media.GainChangeEvent;
import javax.media.GainChangeListener;
import javax.media.GainControl;
import javax.media.IncompatibleSourceException;
import javax.media.IncompatibleTimeBaseException;
import javax.media.Manager;
import javax.media.MediaTimeSetEvent;
import javax.media.Player;
import javax.media.PlugInManager;
import javax.media.PrefetchCompleteEvent;
import javax.media.RateChangeEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.ResourceUnavailableEvent;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.media.TimeBase;
import javax.media.Track;
import javax.media.TransitionEvent;
import javax.media.format.RGBFormat;
import javax.media.format.VideoFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.DataSource;
import javax.media.protocol.Positionable;
import javax.media.protocol.PullDataSource;
import javax.media.protocol.PushDataSource;

public class Handler implements Player, VideoRenderControl {
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "media engine clock");
        t.setDaemon(true);
        return t;
    });

    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "media engine events");
        t.setDaemon(true);
        return t;
    });
    private final List<ControllerListener> listeners = new ArrayList<ControllerListener>();
    private final Gain gain = new Gain();
    private DataSource source;
    private Demultiplexer demux;
    private Component visual;
    private int state = Unrealized;
    private int target = Unrealized;
    private Time duration = DURATION_UNKNOWN;
    private Time stopTime = RESET;
    private float rate = 1.0f;
    private long baseMedia;  // media time (ns) at baseNanos
    private long baseNanos;  // System.nanoTime() when the clock was last set, while started
    private ScheduledFuture<?> endTask;
    private Time startTime;  // null until given: stop then keeps the position
    // video: the track, the codec to 32-bit RGB (null when the track is that already), the last frame
    private Track video;
    private Codec decoder;
    private RGBFormat frameFormat;
    private final Buffer coded = new Buffer();
    private final Buffer decoded = new Buffer();
    private boolean codedPending;
    private int[] frame;
    private int frameNumber;
    private boolean defaultRendering = true;
    private ScheduledFuture<?> frameTask;
    private final List<VideoRendererListener> frameListeners = new ArrayList<VideoRendererListener>();

    /** Takes any source that names a locator; a pulled or pushed one is read as it is. */
    public void setSource(DataSource source) throws IncompatibleSourceException {
        if (source == null || (source.getLocator() == null
                && !(source instanceof PullDataSource) && !(source instanceof PushDataSource))) {
            throw new IncompatibleSourceException("no locator");
        }
        this.source = source;
    }

    public synchronized void realize() {
        target = Math.max(target, Realized);
        if (state >= Realized) {
            post(new RealizeCompleteEvent(this, state, state, target));
            return;
        }
        post(new TransitionEvent(this, Unrealized, Realizing, target));
        state = Realizing;
        String error = open();
        if (error != null) {
            state = Unrealized;
            post(new ResourceUnavailableEvent(this, error));
            return;
        }
        if (duration != DURATION_UNKNOWN) {
            post(new DurationUpdateEvent(this, duration));
        }
        state = Realized;
        post(new RealizeCompleteEvent(this, Realizing, Realized, target));
    }

    /** Opens the source and asks JMF's parser plug-ins for it; returns why it failed, or null. */
    private String open() {
        try {
            DataSource ds = source;
            if (!(ds instanceof PullDataSource) && !(ds instanceof PushDataSource)) {
                ds = Manager.createDataSource(source.getLocator());
            }
            ds.connect();
            Vector<?> names = PlugInManager.getPlugInList(new ContentDescriptor(ds.getContentType()), null,
                    PlugInManager.DEMULTIPLEXER);
            for (Object name : names) {
                try {
                    Demultiplexer d = (Demultiplexer) Class.forName((String) name).getDeclaredConstructor().newInstance();
                    d.setSource(ds);
                    d.open();
                    Track[] tracks = d.getTracks();
                    demux = d;
                    duration = d.getDuration();
                    for (Track track : tracks) {
                        if (video == null && track.getFormat() instanceof VideoFormat
                                && ((VideoFormat) track.getFormat()).getSize() != null) {
                            video = track;
                            visual = new VideoComponent(((VideoFormat) track.getFormat()).getSize());
                            openDecoder((VideoFormat) track.getFormat());
                        }
                    }
                    return null;
                } catch (Exception | LinkageError e) {
                    // this parser does not read the content: try the next one
                }
            }
            ds.disconnect();
            return "no parser for " + ds.getContentType();
        } catch (Exception e) {
            return e.toString();
        }
    }

    /** Finds the way from the video format to 32-bit RGB in ints, directly or through one JMF codec. */
    private void openDecoder(VideoFormat in) {
        if (isIntRgb(in)) {
            frameFormat = (RGBFormat) in;
            return;
        }
        for (Object name : PlugInManager.getPlugInList(in, new RGBFormat(), PlugInManager.CODEC)) {
            try {
                Codec codec = (Codec) Class.forName((String) name).getDeclaredConstructor().newInstance();
                for (Format out : codec.getSupportedOutputFormats(in)) {
                    if (isIntRgb(out) && codec.setInputFormat(in) != null && codec.setOutputFormat(out) != null) {
                        codec.open();
                        decoder = codec;
                        frameFormat = (RGBFormat) out;
                        return;
                    }
                }
            } catch (Exception | LinkageError e) {
                // this codec cannot help: try the next one
            }
        }
    }

    private static boolean isIntRgb(Format f) {
        return f instanceof RGBFormat && f.getDataType() == Format.intArray && ((RGBFormat) f).getBitsPerPixel() == 32
                && ((RGBFormat) f).getFlipped() != Format.TRUE && ((VideoFormat) f).getSize() != null;
    }

    public synchronized void prefetch() {
        target = Math.max(target, Prefetched);
        if (state < Realized) {
            realize();
            if (state < Realized) {
                return;
            }
        }
        if (state == Realized) {
            post(new TransitionEvent(this, Realized, Prefetching, target));
            state = Prefetched;
            post(new PrefetchCompleteEvent(this, Prefetching, Prefetched, target));
        } else {
            post(new PrefetchCompleteEvent(this, state, state, target));
        }
    }

    public synchronized void start() {
        target = Started;
        if (state < Prefetched) {
            prefetch();
            if (state < Prefetched) {
                return;
            }
        }
        if (state == Started) {
            return;
        }
        baseNanos = System.nanoTime();
        state = Started;
        post(new StartEvent(this, Prefetched, Started, Started, getMediaTime(), getTimeBase().getTime()));
        scheduleEnd();
        if (frameFormat != null) {
            float fps = frameFormat.getFrameRate() > 0 ? frameFormat.getFrameRate() : 25;
            frameTask = CLOCK.scheduleAtFixedRate(this::nextFrame, 0, (long) (1e9 / fps), TimeUnit.NANOSECONDS);
        }
    }

    public void syncStart(Time at) {
        // The time-base time is ignored here and the clock starts at once, unlike JMF, whose
        // syncStart starts the clock at that time.
        start();
    }

    public synchronized void stop() {
        int previous = state;
        if (state == Started) {
            baseMedia = getMediaNanoseconds();
            state = Prefetched;
            cancelEnd();
        }
        stopFrames();
        target = state;
        post(new StopByRequestEvent(this, previous, state, state, getMediaTime()));
        if (startTime != null) {
            seek(startTime);
        }
    }

    public synchronized void deallocate() {
        // Only Prefetched drops back to Realized, and no DeallocateEvent is posted, unlike JMF,
        // which posts one on every deallocate.
        if (state == Prefetched) {
            state = Realized;
        }
    }

    public synchronized void close() {
        if (state == Started) {
            stop();
        }
        cancelEnd();
        stopFrames();
        if (decoder != null) {
            decoder.close();
        }
        if (demux != null) {
            demux.close();
        }
        state = Unrealized;
        post(new ControllerClosedEvent(this));
        events.shutdown();
    }

    /** Media time in nanoseconds: the clock's base plus the time run since at the rate, up to the duration. */
    public synchronized long getMediaNanoseconds() {
        long t = baseMedia;
        if (state == Started) {
            t += (long) ((System.nanoTime() - baseNanos) * (double) rate);
        }
        long end = duration.getNanoseconds();
        return duration != DURATION_UNKNOWN && duration != DURATION_UNBOUNDED && t > end ? end : Math.max(t, 0);
    }

    public Time getMediaTime() {
        return new Time(getMediaNanoseconds());
    }

    public synchronized void setMediaTime(Time now) {
        seek(now);
        post(new MediaTimeSetEvent(this, now));
        scheduleEnd();
    }

    private void seek(Time now) {
        baseMedia = now.getNanoseconds();
        baseNanos = System.nanoTime();
        if (video != null && demux.isPositionable()) {
            demux.setPosition(now, Positionable.RoundDown);
            codedPending = false;
        }
    }

    public synchronized float getRate() {
        return rate;
    }

    /** Any rate from 0 (the clock stands) upwards; a negative rate keeps the current one. */
    public synchronized float setRate(float factor) {
        if (factor >= 0 && factor != rate) {
            baseMedia = getMediaNanoseconds();
            baseNanos = System.nanoTime();
            rate = factor;
            post(new RateChangeEvent(this, rate));
            scheduleEnd();
        }
        return rate;
    }

    /** Posts end of media when the clock reaches the duration (or the stop time), if it is running. */
    private void scheduleEnd() {
        cancelEnd();
        if (state != Started || rate <= 0) {
            return;
        }
        long end = duration.getNanoseconds();
        if (stopTime != RESET && stopTime.getNanoseconds() < end) {
            end = stopTime.getNanoseconds();
        }
        if (duration == DURATION_UNKNOWN || duration == DURATION_UNBOUNDED) {
            return;
        }
        long delay = (long) ((end - getMediaNanoseconds()) / (double) rate);
        endTask = CLOCK.schedule(this::endOfMedia, Math.max(delay, 0), TimeUnit.NANOSECONDS);
    }

    private void cancelEnd() {
        if (endTask != null) {
            endTask.cancel(false);
            endTask = null;
        }
    }

    /**
     * Reaching a stop time also posts EndOfMediaEvent here, unlike JMF, which posts
     * StopAtTimeEvent.
     */
    private synchronized void endOfMedia() {
        if (state != Started) {
            return;
        }
        baseMedia = getMediaNanoseconds();
        state = Prefetched;
        target = Prefetched;
        endTask = null;
        stopFrames();
        post(new EndOfMediaEvent(this, Started, Prefetched, Prefetched, getMediaTime()));
    }

    private void stopFrames() {
        if (frameTask != null) {
            frameTask.cancel(false);
            frameTask = null;
        }
    }

    /**
     * Reads and decodes the video frames that are due by the media time (the first one later is
     * kept for the next turn) and tells the frame listeners of the last.
     */
    private synchronized void nextFrame() {
        long now = getMediaNanoseconds();
        boolean shown = false;
        while (true) {
            if (!codedPending) {
                coded.setEOM(false);
                coded.setDiscard(false);
                video.readFrame(coded);
                if (coded.isEOM() || coded.isDiscard()) {
                    break;
                }
                codedPending = true;
            }
            if (coded.getTimeStamp() > now) {
                break;
            }
            codedPending = false;
            shown |= decode();
        }
        if (shown) {
            VideoRendererEvent e = new VideoRendererEvent(this, now / 1e9, frameNumber);
            for (VideoRendererListener l : frameListeners.toArray(new VideoRendererListener[0])) {
                l.videoFrameUpdated(e);
            }
        }
    }

    /** Turns the frame read into 32-bit pixels, rows top down. */
    private boolean decode() {
        Buffer pixels = coded;
        if (decoder != null) {
            decoded.setFormat(frameFormat);
            if (decoder.process(coded, decoded) != Codec.BUFFER_PROCESSED_OK) {
                return false;
            }
            pixels = decoded;
        }
        Dimension size = frameFormat.getSize();
        int[] data = (int[]) pixels.getData();
        frame = new int[size.width * size.height];
        for (int y = 0; y < size.height; y++) {
            System.arraycopy(data, pixels.getOffset() + y * frameFormat.getLineStride(), frame, y * size.width, size.width);
        }
        frameNumber++;
        return true;
    }

    public String getName() {
        return "media engine stand-in";
    }

    public boolean isRenderable() {
        return frameFormat != null;
    }

    public synchronized void setDefaultRendering(boolean value) {
        defaultRendering = value;
    }

    public synchronized boolean getDefaultRendering() {
        return defaultRendering;
    }

    public Dimension getFrameSize() {
        return visual != null ? visual.getPreferredSize() : new Dimension(0, 0);
    }

    /** The last frame, XRGB or XBGR by the masks, one int a pixel, rows top down. */
    public synchronized void getData(VideoDataBuffer buffer) {
        if (frame == null) {
            return;
        }
        Dimension size = frameFormat.getSize();
        IntBuffer ints = buffer.getBuffer() instanceof IntBuffer && buffer.getBuffer().capacity() >= frame.length
                ? (IntBuffer) buffer.getBuffer() : IntBuffer.allocate(frame.length);
        ints.clear();
        ints.put(frame).flip();
        buffer.set(ints, size.width, size.height, size.width);
        buffer.setFormat(frameFormat.getRedMask() == 0xff0000 ? VideoDataBuffer.XRGB : VideoDataBuffer.XBGR);
    }

    public synchronized void addVideoRendererListener(VideoRendererListener listener) {
        frameListeners.add(listener);
    }

    public synchronized void removeVideoRendererListener(VideoRendererListener listener) {
        frameListeners.remove(listener);
    }

    private void post(final ControllerEvent event) {
        final ControllerListener[] snapshot;
        synchronized (listeners) {
            snapshot = listeners.toArray(new ControllerListener[0]);
        }
        if (!events.isShutdown()) {
            events.execute(() -> {
                for (ControllerListener l : snapshot) {
                    l.controllerUpdate(event);
                }
            });
        }
    }

    public void addControllerListener(ControllerListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeControllerListener(ControllerListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized int getTargetState() {
        return target;
    }

    public Time getDuration() {
        return duration;
    }

    public Component getVisualComponent() {
        return visual;
    }

    public GainControl getGainControl() {
        return state >= Realized ? gain : null;
    }

    public Component getControlPanelComponent() {
        return null;
    }

    public Control[] getControls() {
        return new Control[] {gain};
    }

    /**
     * The control whose type has the given class or interface name, e.g. "javax.media.GainControl".
     * "StartTime" followed by nanoseconds sets the start time instead.
     */
    public synchronized Control getControl(String type) {
        if (type.startsWith("StartTime")) {
            try {
                startTime = new Time(Long.parseLong(type.substring("StartTime".length())));
            } catch (NumberFormatException e) {
                // not a time: nothing to set
            }
            return null;
        }
        try {
            return Class.forName(type).isInstance(gain) ? gain : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public Time getStartLatency() {
        return LATENCY_UNKNOWN;
    }

    public void setTimeBase(TimeBase master) throws IncompatibleTimeBaseException {
        if (master != null && master != getTimeBase()) {
            throw new IncompatibleTimeBaseException();
        }
    }

    public TimeBase getTimeBase() {
        return Manager.getSystemTimeBase();
    }

    public synchronized void setStopTime(Time stopTime) {
        this.stopTime = stopTime;
        scheduleEnd();
    }

    public Time getStopTime() {
        return stopTime;
    }

    public Time getSyncTime() {
        return getMediaTime();
    }

    public Time mapToTimeBase(Time t) throws ClockStoppedException {
        if (state != Started) {
            throw new ClockStoppedException();
        }
        return new Time(getTimeBase().getNanoseconds() + (long) ((t.getNanoseconds() - getMediaNanoseconds()) / (double) rate));
    }

    public void addController(Controller c) throws IncompatibleTimeBaseException {
        // Any controller is refused here, unlike JMF, which throws only when the controller cannot
        // use the player's time base.
        throw new IncompatibleTimeBaseException("no slave controllers");
    }

    public void removeController(Controller c) {
    }

    /** Keeps the gain the runtime asks for: a level from 0 to 1 (dB = 20 log10 level) and mute. */
    private static class Gain implements GainControl {
        private final List<GainChangeListener> gainListeners = new ArrayList<GainChangeListener>();
        private float level = 1.0f;
        private boolean mute;

        public synchronized void setMute(boolean mute) {
            this.mute = mute;
            changed();
        }

        public synchronized boolean getMute() {
            return mute;
        }

        public synchronized float setLevel(float level) {
            this.level = Math.max(0, Math.min(1, level));
            changed();
            return this.level;
        }

        public synchronized float getLevel() {
            return level;
        }

        public float setDB(float gain) {
            return (float) (20 * Math.log10(setLevel((float) Math.pow(10, gain / 20))));
        }

        public synchronized float getDB() {
            return (float) (20 * Math.log10(level));
        }

        private void changed() {
            GainChangeEvent e = new GainChangeEvent(this, mute, getDB(), level);
            for (GainChangeListener l : gainListeners) {
                l.gainChange(e);
            }
        }

        public synchronized void addGainChangeListener(GainChangeListener listener) {
            gainListeners.add(listener);
        }

        public synchronized void removeGainChangeListener(GainChangeListener listener) {
            gainListeners.remove(listener);
        }

        public Component getControlComponent() {
            return null;
        }
    }
}
