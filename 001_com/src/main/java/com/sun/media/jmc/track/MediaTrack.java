/*
 * Abstract base for track descriptions holding an encoding type and a name; its package-private
 * constructor means subclasses must live in this package.
 */
package com.sun.media.jmc.track;

import com.sun.media.jmc.type.EncodingType;

public abstract class MediaTrack {
    private String name;
    private EncodingType encoding;

    MediaTrack(EncodingType encoding, String name) {
        this.encoding = encoding;
        this.name = name;
    }

    public EncodingType getEncodingType() {
        return encoding;
    }

    public String getName() {
        return name;
    }
}
