/*
 * Track description for subtitles that adds only a Locale to the encoding and name kept by
 * MediaTrack; null is accepted.
 */
package com.sun.media.jmc.track;

import com.sun.media.jmc.type.EncodingType;

import java.util.Locale;

public class SubtitleTrack extends MediaTrack {
    private Locale language;

    public SubtitleTrack(EncodingType encoding, String name, Locale language) {
        super(encoding, name);
        this.language = language;
    }

    public Locale getLanguage() {
        return language;
    }
}
