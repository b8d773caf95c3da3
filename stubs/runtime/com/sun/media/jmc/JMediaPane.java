/*
 * Stand-in for the media engine API's Swing pane (JMC, com.sun.media.jmc.JMediaPane): a component
 * that plays a media through a MediaProvider and tells its listeners, as property changes, when it
 * is paused or started ("PAUSED_CHANGED") and when its volume changes ("VOLUME_CHANGED").
 */
package com.sun.media.jmc;

import com.sun.media.jmc.control.AudioControl;

import java.net.URI;

import javax.swing.JComponent;

public class JMediaPane extends JComponent {
    private final MediaProvider provider;

    public JMediaPane() {
        provider = new MediaProvider();
    }

    public JMediaPane(URI uri) throws MediaUnavailableException, MediaUnsupportedException, MediaCorruptedException {
        provider = new MediaProvider(uri);
    }

    public void play() {
        provider.play();
        firePropertyChange("PAUSED_CHANGED", true, false);
    }

    public void pause() {
        provider.pause();
        firePropertyChange("PAUSED_CHANGED", false, true);
    }

    public double getRate() {
        return provider.getRate();
    }

    public void setRate(double rate) {
        provider.setRate(rate);
    }

    public void setMediaTime(double seconds) {
        provider.setMediaTime(seconds);
    }

    public void setRepeating(boolean repeat) {
        provider.setRepeating(repeat);
    }

    public void setVolume(float volume) {
        AudioControl audio = (AudioControl) provider.getControl(AudioControl.class);
        if (audio != null) {
            float old = audio.getVolume();
            firePropertyChange("VOLUME_CHANGED", old, audio.setVolume(volume));
        }
    }

    public void setMute(boolean mute) {
        AudioControl audio = (AudioControl) provider.getControl(AudioControl.class);
        if (audio != null) {
            audio.setMute(mute);
        }
    }
}
