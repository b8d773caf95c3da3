/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc): the media may not be read.
 */
package com.sun.media.jmc;

public class MediaInaccessibleException extends MediaException {
    public MediaInaccessibleException(String message) {
        super(message);
    }
}
