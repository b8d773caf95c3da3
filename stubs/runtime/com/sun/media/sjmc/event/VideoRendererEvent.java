/*
 * Stand-in for the platform JMF engine's video frame event (com.sun.media.sjmc.event): which
 * frame a player has rendered, and at what media time (seconds).
 */
package com.sun.media.sjmc.event;

import java.util.EventObject;

public class VideoRendererEvent extends EventObject {
    private final double timestamp;
    private final int frameNumber;

    public VideoRendererEvent(Object source, double timestamp, int frameNumber) {
        super(source);
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public int getFrameNumber() {
        return frameNumber;
    }
}
