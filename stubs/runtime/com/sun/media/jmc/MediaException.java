/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc): a media operation failed. Unchecked,
 * as its callers throw it without declaring it.
 */
package com.sun.media.jmc;

public class MediaException extends RuntimeException {
    public MediaException(String message) {
        super(message);
    }

    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }
}
