/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.control): the subtitles of a media.
 */
package com.sun.media.jmc.control;

import com.sun.media.jmc.OperationUnsupportedException;

import java.util.Locale;

public interface SubtitleControl extends MediaControl {
    boolean containsSubtitles();

    boolean displaySubtitles(boolean display);

    void setSubtitleLanguage(Locale locale) throws OperationUnsupportedException;
}
