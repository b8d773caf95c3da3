/*
 * Contract for a player backend: it takes a source URI, exposes a media pane and a MediaPeer, and
 * runs start, stop and pause. Times are doubles for the current position, the start and stop
 * window and the duration; rate is also a double, while volume, balance and fader are floats.
 * Events go to a caller-supplied BlockingQueue, video is painted onto a Graphics, and
 * getCapabilities reports which Capabilities flags apply. MediaState lists seven states from
 * invalid to playing.
 */
package com.sun.media.jmcimpl;

import com.sun.fxme.java.util.concurrent.BlockingQueue;
import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.control.VideoControl;
import com.sun.media.jmc.event.MediaEvent;

import java.awt.Dimension;
import java.awt.Graphics;
import java.net.URI;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;

public interface PlayerPeer {

    /**
     * Throws MediaException for a source the peer cannot take, and callers must handle it.
     */
    void setSource(URI source) throws MediaException;


    JComponent getMediaPane();


    MediaPeer getMediaPeer();


    void dispose();


    void start();


    void stop();


    void pause();


    void setMediaTime(double mediaTime) throws MediaException;

    double getMediaTime();

    void setStartTime(double startTime) throws MediaException;

    double getStartTime();

    void setStopTime(double stopTime) throws MediaException;

    double getStopTime();

    double getDuration();

    void setRate(double rate);

    double getRate();

    void setVolume(float volume);

    float getVolume();

    void setBalance(float balance);

    float getBalance();

    void setFader(float fader);

    float getFader();

    /**
     * The queue comes from the caller, so the peer writes events into a queue it receives rather
     * than one it creates.
     */
    void setEventQueue(BlockingQueue<MediaEvent> events);

    void setNotificationTimes(List<Double> times);

    void setAutoRepeat(boolean autoRepeat);

    /**
     * Takes only a clip rectangle, while paintVideo below takes both bounds and a clip.
     */
    void paintVideoFrame(Graphics g, Rectangle clip);

    void paintVideo(Graphics g, Rectangle bounds, Rectangle clip);

    void setResizeBehavior(VideoControl.ResizeBehavior behavior);

    /**
     * A Set, so each capability appears at most once in the answer.
     */
    Set<Capabilities> getCapabilities();

    Dimension getFrameSize();

    /**
     * Nested in an interface, so it is implicitly public and static; the private constructor keeps
     * other code from making new constants.
     */
    static final class Capabilities extends com.sun.tools.linker.runtime.Enum<Capabilities> {
        public static Capabilities isLightweight;

        public static Capabilities supportsPositioning;

        public static Capabilities supportsSeeking;

        public static Capabilities supportsVolume;

        public static Capabilities supportsBalance;

        public static Capabilities supportsFader;

        public static Capabilities supportsNotificationTimes;

        public static Capabilities supportsRate;

        public static Capabilities[] values() {
            return null;
        }

        public static Capabilities valueOf(String name) {
            return null;
        }

        /**
         * Passes the name and ordinal to the Enum base, which orders the eight constants.
         */
        private Capabilities(String str, int i) {
            super(str, i);
        }
    }

    /**
     * Seven states, from invalid through playing; the private constructor below fixes the set.
     */
    static final class MediaState extends com.sun.tools.linker.runtime.Enum<MediaState> {
        public static MediaState invalid;

        public static MediaState onlyHasURI;

        public static MediaState binding;

        public static MediaState mediaAvailable;

        public static MediaState prerolling;

        public static MediaState paused;

        public static MediaState playing;

        public static MediaState[] values() {
            return null;
        }

        public static MediaState valueOf(String name) {
            return null;
        }

        private MediaState(String str, int i) {
            super(str, i);
        }
    }
}
