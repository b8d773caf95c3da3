/*
 * Media event carrying a URL; its getSource returns that URL, hiding the event source passed to
 * the constructor.
 */
package com.sun.media.jmc.event;

import java.net.URL;

public class MediaStreamEvent extends MediaEvent{
    private URL url;

    public MediaStreamEvent(double timeInSeconds, String description, Object source, URL url) {
        super(timeInSeconds, description, source);
        this.url = url;
    }

    public URL getSource() {
        return url;
    }
}
