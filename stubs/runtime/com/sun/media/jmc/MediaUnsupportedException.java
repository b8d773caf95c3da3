/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc): the media is of a kind no player takes.
 */
package com.sun.media.jmc;

public class MediaUnsupportedException extends MediaException {
    public MediaUnsupportedException(String message) {
        super(message);
    }

    public MediaUnsupportedException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }

    public MediaUnsupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
