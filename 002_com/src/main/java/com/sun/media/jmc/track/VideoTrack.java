package com.sun.media.jmc.track;

import com.sun.media.jmc.type.EncodingType;

import java.awt.Dimension;

public class VideoTrack extends MediaTrack {

    private Dimension frameSize;
    private float frameRate;
    private boolean hasAlphaChannel;

    /**
     * Constructs a VideoTrack object with the specified encoding type, track
     * name, frame size, frame rate and alpha channel information.
     * 
     * @param type of encoding
     * @param name of the track
     * @param frameSize of video
     * @param frameRate of video
     * @param hasAlphaChannel
     */
    public VideoTrack(EncodingType type,
                      String name,
                      Dimension frameSize,
                      float frameRate,
                      boolean hasAlphaChannel) {
        super(type, name);
        // The Dimension is mutable and kept by reference. getFrameSize() hands back this same
        // object, so a caller that changes it changes the track's frame size. Neither frameSize
        // nor frameRate is checked for null or zero.
        this.frameSize = frameSize;
        this.frameRate = frameRate;
        this.hasAlphaChannel = hasAlphaChannel;
    }

    /**
     * Constructs a VideoTrack object with the specified encoding, track name, 
     * frame size, and frame rate of the video. The Track is created without an 
     * alpha channel.
     * 
     * @param type of encoding used in the video stream
     * @param name of the track
     * @param frameSize of the video stream
     * @param frameRate of the video stream
     */
    public VideoTrack(EncodingType type,
                      String name,
                      Dimension frameSize,
                      float frameRate) {
        // Tracks built this way always report no alpha channel.
        this(type, name, frameSize, frameRate, false);
    }

    /**
     * Returns the frameRate of the video track.
     */
    public float getFrameRate() {
        return this.frameRate;
    }

    /**
     * Returns the frameSize of the video track.
     */
    public Dimension getFrameSize() {
        return this.frameSize;
    }

    /**
     * Returns whether a stream contains alpha channel or not.
     */
    public boolean hasAlphaChannel() {
        return hasAlphaChannel;
    }
}
