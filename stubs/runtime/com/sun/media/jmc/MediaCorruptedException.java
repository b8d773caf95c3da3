/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc): the media is damaged.
 */
package com.sun.media.jmc;

public class MediaCorruptedException extends MediaException {
    public MediaCorruptedException() {
        super("media corrupted");
    }

    public MediaCorruptedException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}
