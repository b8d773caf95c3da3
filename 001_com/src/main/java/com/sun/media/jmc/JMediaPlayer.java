/*
 * A Swing component that puts a media pane in the centre and a control panel built on it below.
 * The playback, volume, mute, repeat and auto-play methods all forward to the pane. Only the
 * no-argument constructor keeps the panel in controlPanel, so setSource changes the play button
 * only for players built that way.
 */
package com.sun.media.jmc;

import com.sun.media.jmcimpl.PlayerControlPanel;

import java.awt.BorderLayout;
import java.net.URI;

import javax.swing.JComponent;

public class JMediaPlayer extends JComponent {

    private PlayerControlPanel controlPanel;
    private JMediaPane mediaPane;

    public JMediaPlayer(URI uri) throws MediaUnavailableException,
                                MediaUnsupportedException, MediaCorruptedException,
                                    MediaInaccessibleException {
        mediaPane = new JMediaPane(uri);
        super.setLayout(new BorderLayout());
        super.add(mediaPane, BorderLayout.CENTER);                
        // The panel is added here but not stored in controlPanel.
        super.add(new PlayerControlPanel(mediaPane), BorderLayout.SOUTH);
    }    
    
    public JMediaPlayer() {        
        mediaPane = new JMediaPane();        
        super.setLayout(new BorderLayout());
        super.add(mediaPane, BorderLayout.CENTER);                
        controlPanel = new PlayerControlPanel(mediaPane);
        super.add(controlPanel, BorderLayout.SOUTH);
        // With no media loaded yet, play stays disabled until setSource supplies a URI.
        controlPanel.setPlayEnabled(false);
    }

    public void play() {      
        mediaPane.play();
    }

    /**
     * Pauses and goes back to the start of the media.
     */
    public void stop() {
        mediaPane.pause();
        // Pausing first and then seeking to 0.0 leaves the media stopped at its start.
        mediaPane.setMediaTime(0.0);
    }

    public void pause() {
        mediaPane.pause();
    }
    
    /**
     * A source makes the play button usable.
     */
    public void setSource(URI uri) throws
            MediaUnsupportedException, MediaUnavailableException, 
            MediaCorruptedException, MediaInaccessibleException {
        mediaPane.setSource(uri);
        if (controlPanel != null) {
            // A null URI disables play again.
            controlPanel.setPlayEnabled(uri != null);
        }
    }
    
    public URI getSource() {
        return mediaPane.getSource();
    }

    /**
     * Returns the volume the pane took.
     */
    public float setVolume(float vol) {
        mediaPane.setVolume(vol);
        // The value returned is what the pane reports after the set, not vol itself.
        return mediaPane.getVolume();
    }

    public float getVolume() {
        return mediaPane.getVolume();
    }

     public void setMute(boolean mute) {
        mediaPane.setMute(mute);
    }

    public boolean isMute() {
        return mediaPane.isMute();
    }

    public void setRepeating(boolean repeating) {
        mediaPane.setRepeating(repeating);
    }

    public boolean isRepeating() {
        return mediaPane.isRepeating();
    }

    public void setAutoPlay(boolean autoPlay) {
        mediaPane.setAutoPlay(autoPlay);
    }

    public boolean isAutoPlay() {
        return mediaPane.isAutoPlay();
    }
}
