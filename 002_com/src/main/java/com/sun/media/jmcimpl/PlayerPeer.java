/*
 * Contract a player backend implements: source binding, lifecycle, time and rate control, audio
 * levels, event and notification delivery, repeat, video painting and frame size. Callers can
 * query getCapabilities to learn which optional features a peer reports. MediaState names the
 * internal states of a player.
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

//interface for all the Player implementations
public interface PlayerPeer {

    void setSource(URI uri) throws MediaException;
    JComponent getMediaPane(); //Swing Component
    MediaPeer getMediaPeer();
    void dispose();
    void start();
    void stop();
    void pause();

    void setMediaTime(double position) throws MediaException;
    double getMediaTime();
    void setStartTime(double start) throws MediaException;
    double getStartTime();

    void setStopTime(double end) throws MediaException;
    double getStopTime();
    double getDuration();

    void setRate(double rate);
    double getRate();

    void setVolume(float vol);
    float getVolume();

    void setBalance(float balance);
    float getBalance();

    void setFader(float value);
    float getFader();

    void setEventQueue(BlockingQueue<MediaEvent> q);

    void setNotificationTimes(List<Double> time);
    void setAutoRepeat(boolean repeat);

    void paintVideoFrame(Graphics g, Rectangle bounds);


    /**
     * Unlike paintVideoFrame, this takes separate rectangles for the video area and the overall
     * media area.
     */
    void paintVideo(Graphics g, Rectangle videoBounds, Rectangle mediaBounds);
    void setResizeBehavior(VideoControl.ResizeBehavior resize);

    /**
     * Feature flags returned as a Set by getCapabilities, so each flag is either present or absent
     * for a given peer.
     */
    enum Capabilities {
        isLightweight, supportsPositioning,
        supportsSeeking, supportsVolume,
        supportsBalance, supportsFader,
        supportsNotificationTimes,
        supportsRate
    }

    Set<Capabilities> getCapabilities();
    Dimension getFrameSize();

    // internal player states
    enum MediaState {
        invalid, // if state not defined
        onlyHasURI,
        binding,
        mediaAvailable,
        prerolling,
        paused,
        playing
    }
    ;
}
