package com.sun.media.jmc.event;

public class MediaTimeEvent extends MediaEvent {

    private double time;
    private MediaPositionType mpType;

    /**
     * Defines an enumerated type 'MediaPositionType'.
     */
    public static enum MediaPositionType {
        MEDIA_BEGIN,
        MEDIA_END,
        MEDIA_REPEAT,
        MEDIA_TIMESTAMP
    }

    /**
     * Constructs a MediaTimeEvent object with the timestamp, description of
     * the occurrence, originating source, media position type and 
     * notification time associated with the event.
     * 
     */
    public MediaTimeEvent(double timestamp, 
                         String description, 
                         Object source, 
                         MediaPositionType mpType,
                         double time) {
        super(timestamp, description, source);
        // This is a position in the media, separate from the inherited timestamp of when the event
        // fired. Both are doubles at opposite ends of the parameter list, so swapping them goes
        // unnoticed by the compiler.
        this.time = time;
        this.mpType = mpType;
    }

    /**
     * Returns the time at which the media's position has been passed.
     */
    public double getNotificationTime() {
        return this.time;
    }
    
    /**
     * Returns the type associated with this time event.
     */
    public MediaPositionType getType() {
        return this.mpType;
    }

}
