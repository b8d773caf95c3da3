/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.control): volume (0 to 1), mute,
 * balance and fader (-1 to 1) and audio language of a media; the setters return the value taken.
 */
package com.sun.media.jmc.control;

import com.sun.media.jmc.OperationUnsupportedException;

import java.util.Locale;

public interface AudioControl extends MediaControl {
    float setVolume(float volume);

    float getVolume();

    void setMute(boolean mute);

    boolean isMuted();

    float setBalance(float balance);

    float getBalance();

    float setFader(float fader);

    float getFader();

    void setAudioLanguage(Locale locale) throws OperationUnsupportedException;
}
