/*
 * Media event tagging a render notification with an int frame number, stored and returned
 * unchanged with no range check.
 */
package com.sun.media.jmc.event;

public class VideoRendererEvent extends MediaEvent {
    private int frameNumber;

    public VideoRendererEvent(double timeInSeconds, String description, Object source, int frameNumber) {
        super(timeInSeconds, description, source);
        this.frameNumber = frameNumber;
    }

    public int getFrameNumber() {
        return frameNumber;
    }
}
