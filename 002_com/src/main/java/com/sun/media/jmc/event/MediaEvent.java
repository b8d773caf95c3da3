package com.sun.media.jmc.event;

import java.util.EventObject;

public class MediaEvent extends EventObject {

    private double timestamp;
    private String description;

    /**
     * Constructs a MediaEvent object with the timestamp, description of the 
     * occurence and originating source.
     * 
     * @param timestamp of the event
     * @param description that describes the event
     * @param source of the event
     */

    public MediaEvent(double timestamp, String description, Object source) {
        // EventObject rejects a null source with IllegalArgumentException, so every event needs a
        // non-null origin.
        super(source);
        this.timestamp = timestamp;
        this.description = description;
    }

    /**
     * Returns the timestamp when the event was fired.
     */
    public double getTimestamp() {
        return timestamp;
    }

    /**
     * Returns a String that represents this object.
     */
    public String toString() {
      // Returns the description as given, which may be null.
      return description;
    }
}
