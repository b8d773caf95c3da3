/*
 * Media event carrying a float volume level exactly as passed; no clamping or range check is
 * applied here.
 */
package com.sun.media.jmc.event;

public class VolumeChangedEvent extends MediaEvent {
    private float volume;

    public VolumeChangedEvent(double timeInSeconds, String description, Object source, float volume) {
        super(timeInSeconds, description, source);
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }
}
