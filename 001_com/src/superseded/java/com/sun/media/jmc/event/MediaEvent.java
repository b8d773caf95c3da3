/*
 * Base for the media events here: adds a timestamp in seconds and a description to EventObject's
 * source, and toString returns the description verbatim, possibly null.
 */
package com.sun.media.jmc.event;

import java.util.EventObject;

public class MediaEvent extends EventObject {
    private double timeInSeconds;
    private String description;

    public MediaEvent(double timeInSeconds, String description, Object source) {
        super(source);
        this.timeInSeconds = timeInSeconds;
        this.description = description;
    }

    public double getTimestamp() {
        return timeInSeconds;
    }

    @Override
    public String toString() {
        return description;
    }
}
