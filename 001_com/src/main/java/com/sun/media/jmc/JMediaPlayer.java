package com.sun.media.jmc;

import com.sun.media.jmcimpl.PlayerControlPanel;

import java.awt.BorderLayout;
import java.net.URI;

import javax.swing.JComponent;

/**
 * Player component: the media pane fills the center and a control panel bound to that pane sits
 * along the bottom.
 */
public class JMediaPlayer extends JComponent {

    private PlayerControlPanel controlPanel;
    private JMediaPane mediaPane;

    public JMediaPlayer(URI uri) throws MediaUnavailableException,
                                MediaUnsupportedException, MediaCorruptedException,
                                    MediaInaccessibleException {
        // The pane has to exist before the control panel because the panel is constructed around
        // it.
        mediaPane = new JMediaPane(uri);
        super.setLayout(new BorderLayout());
        super.add(mediaPane, BorderLayout.CENTER);                
        super.add(new PlayerControlPanel(mediaPane), BorderLayout.SOUTH);
    }    
    
    /**
     * Without a source, playback is disabled until one is supplied; this form also keeps the panel
     * in controlPanel, which the URI form leaves null.
     */
    public JMediaPlayer() {        
        mediaPane = new JMediaPane();        
        super.setLayout(new BorderLayout());
        super.add(mediaPane, BorderLayout.CENTER);                
        controlPanel = new PlayerControlPanel(mediaPane);
        super.add(controlPanel, BorderLayout.SOUTH);
        controlPanel.setPlayEnabled(false);
    }

    public void play() {      
       
    }

    public void stop() {
       
    }

    public void pause() {
        
    }
    
    public void setSource(URI uri) throws
            MediaUnsupportedException, MediaUnavailableException, 
            MediaCorruptedException, MediaInaccessibleException {

    }
    
    public URI getSource() {
        return null;
    }

    /**
     * Returns a float rather than void; here it is always 0.0f.
     */
    public float setVolume(float vol) {
        return 0.0f;
    }

    public float getVolume() {
        return 0.0f;
    }

     public void setMute(boolean mute) {
        
    }

    public boolean isMute() {
        return false;
    }

    public void setRepeating(boolean repeating) {
        
    }

    public boolean isRepeating() {
        return false;
    }

    public void setAutoPlay(boolean autoPlay) {

    }

    public boolean isAutoPlay() {
        return false;
    }
}
