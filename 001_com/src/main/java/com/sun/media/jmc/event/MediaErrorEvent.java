/*
 * Media event wrapping the Throwable behind an error; getCause hands back that same object, which
 * may be null.
 */
package com.sun.media.jmc.event;

public class MediaErrorEvent extends MediaEvent{
    private Throwable exception;

    public MediaErrorEvent(double timeInSeconds, String description, Object source, Throwable exception) {
        super(timeInSeconds, description, source);
        this.exception = exception;
    }

    public Throwable getCause() {
        return exception;
    }
}
