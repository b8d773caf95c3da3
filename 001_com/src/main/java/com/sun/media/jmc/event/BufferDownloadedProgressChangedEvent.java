/*
 * Media event carrying a buffer download progress value, stored exactly as passed with no range
 * check or scaling.
 */
package com.sun.media.jmc.event;

public class BufferDownloadedProgressChangedEvent extends MediaEvent {
    private double progress;

    public BufferDownloadedProgressChangedEvent(double timeInSeconds, String description, Object source, double progress) {
        super(timeInSeconds, description, source);
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }
}
