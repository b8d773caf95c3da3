/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc): the media cannot be had (no source, no player for it).
 */
package com.sun.media.jmc;

public class MediaUnavailableException extends MediaException {
    public MediaUnavailableException(String message) {
        super(message);
    }

    public MediaUnavailableException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }

    public MediaUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
