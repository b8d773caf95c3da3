/*
 * Media event reporting a new duration as a double, kept as passed next to the base event's
 * timestamp.
 */
package com.sun.media.jmc.event;

public class DurationChangedEvent extends MediaEvent {
    private double duration;

    public DurationChangedEvent(double timeInSeconds, String description, Object source, double duration) {
        super(timeInSeconds, description, source);
        this.duration = duration;
    }

    public double getDuration() {
        return duration;
    }
}
