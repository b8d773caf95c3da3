/*
 * Stand-in for the media engine API's Swing pane (JMC, com.sun.media.jmc.JMediaPane): a component
 * that plays a media through a MediaProvider and passes on to its listeners the provider's property
 * changes: when it is paused or started, also at the end of the media ("PAUSED_CHANGED"), and when
 * its volume changes ("VOLUME_CHANGED"). With autoPlay a new source starts playing at once.
 */
package com.sun.media.jmc;

import com.sun.media.jmc.control.AudioControl;

import java.net.URI;

import javax.swing.JComponent;

public class JMediaPane extends JComponent {
    private final MediaProvider provider;
    private boolean autoPlay;

    public JMediaPane() {
        provider = new MediaProvider();
        provider.addPropertyChangeListener(e -> firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue()));
    }

    public JMediaPane(URI uri) throws MediaUnavailableException, MediaUnsupportedException, MediaCorruptedException {
        provider = new MediaProvider(uri);
        provider.addPropertyChangeListener(e -> firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue()));
    }

    public URI getSource() {
        return provider.getSource();
    }

    public void setSource(URI uri) throws MediaUnavailableException, MediaUnsupportedException, MediaCorruptedException {
        provider.setSource(uri);
        if (autoPlay) {
            play();
        }
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void play() {
        provider.play();
    }

    public void pause() {
        provider.pause();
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

    public boolean isRepeating() {
        return provider.isRepeating();
    }

    public float getVolume() {
        AudioControl audio = (AudioControl) provider.getControl(AudioControl.class);
        return audio != null ? audio.getVolume() : 0;
    }

    public boolean isMute() {
        AudioControl audio = (AudioControl) provider.getControl(AudioControl.class);
        return audio != null && audio.isMuted();
    }

    public void setVolume(float volume) {
        AudioControl audio = (AudioControl) provider.getControl(AudioControl.class);
        if (audio != null) {
            audio.setVolume(volume);
        }
    }

    public void setMute(boolean mute) {
        AudioControl audio = (AudioControl) provider.getControl(AudioControl.class);
        if (audio != null) {
            audio.setMute(mute);
        }
    }
}
