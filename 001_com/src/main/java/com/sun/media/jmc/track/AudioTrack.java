/*
 * Describes an audio track: on top of the encoding and name kept by MediaTrack it records channel
 * count, language and sample rate, all fixed at construction with no validation.
 */
package com.sun.media.jmc.track;

import com.sun.media.jmc.type.EncodingType;

import java.util.Locale;

public class AudioTrack extends MediaTrack{
    private int channels;
    private Locale language;
    private float sampleRate;

    public AudioTrack(EncodingType encoding, String name, int channels, Locale language, float sampleRate) {
        super(encoding, name);
        this.channels = channels;
        this.language = language;
        this.sampleRate = sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public Locale getLanguage() {
        return language;
    }
}
