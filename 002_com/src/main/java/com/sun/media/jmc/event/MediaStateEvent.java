package com.sun.media.jmc.event;

public class MediaStateEvent extends MediaEvent {

    private MediaState state;

    /** 
     * Defines all possible media events.
     */
    public static enum MediaState {
        /**
         * Events carry one of these constants. The constructor does not check it, so
         * getMediaState() may return null.
         */
        STARTED, 
        STOPPED, 
        END_OF_MEDIA,
        REPEAT,
        STOP_TIME
    }
    
    /**
     * Constructs a MediaStateEvent object with the timestamp, description of the
     * occurrence, originating source and the media state.
     * 
     * @param timestamp
     * @param description
     * @param source
     * @param state
     */
    public MediaStateEvent(double timestamp, String description, Object source, MediaState state) {
        super(timestamp, description, source);
        this.state = state;
    }

    /**
     * Returns the media state related to the event.
     */
    public MediaState getMediaState() {
        return this.state;
    }
    
}
