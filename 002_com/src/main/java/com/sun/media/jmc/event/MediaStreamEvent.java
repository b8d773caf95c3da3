package com.sun.media.jmc.event;

import java.net.URL;

public class MediaStreamEvent extends MediaEvent {

    private URL url;

    /**
     * Constructs a MediaStreamEvent object with the timestamp, description of 
     * the occurrence, originating source, and media source URL.
     * 
     * @param timestamp
     * @param description
     * @param source
     * @param url
     */
    public MediaStreamEvent(double timestamp, 
                            String description, 
                            Object source, 
                            URL url) {
      super(timestamp, description, source);
      this.url = url;
    }

    /**
     * The method returns the URL of the media source
     */
    public URL getSource() {
        // This overrides EventObject.getSource() with a covariant return. Even through an
        // EventObject reference, callers get the URL and never the originating object.
        return this.url;
    }
}
