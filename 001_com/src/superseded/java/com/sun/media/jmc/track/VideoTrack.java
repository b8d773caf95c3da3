/*
 * Describes a video track with frame size, frame rate and an alpha flag on top of MediaTrack's
 * encoding and name.
 */
package com.sun.media.jmc.track;

import com.sun.media.jmc.type.EncodingType;

import java.awt.Dimension;

public class VideoTrack extends MediaTrack {
    /**
     * Stored by reference; getFrameSize returns the same Dimension, so mutating it alters this
     * track.
     */
    private Dimension frameSize;
    private float frameRate;
    private boolean hasAlphaChannel;

    public VideoTrack(EncodingType encoding, String name, Dimension frameSize, float frameRate, boolean hasAlphaChannel) {
        super(encoding, name);
        this.frameSize = frameSize;
        this.frameRate = frameRate;
        this.hasAlphaChannel = hasAlphaChannel;
    }

    /**
     * Convenience form for tracks without alpha: delegates with hasAlphaChannel set to false.
     */
    public VideoTrack(EncodingType encoding, String name, Dimension frameSize, float frameRate) {
        this(encoding, name, frameSize, frameRate, false);
    }

    public float getFrameRate() {
        return frameRate;
    }

    public Dimension getFrameSize() {
        return frameSize;
    }

    public boolean hasAlphaChannel() {
        return hasAlphaChannel;
    }
}
