/*
 * Media control panel holding play/pause, skip, seek and repeat controls, a mute box and a volume
 * slider. The JMediaPane constructor builds the components first, then stores the pane, sets the
 * volume to 100 and registers itself as a property-change listener on the pane, so propertyChange
 * receives that pane's events. The no-argument constructor only builds components and leaves
 * mediaPane null.
 */
package com.sun.media.jmcimpl;

import com.sun.media.jmc.JMediaPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;

public class PlayerControlPanel extends JPanel implements ActionListener, PropertyChangeListener {

    private MediaPlayerButton fastForwardButton;

    private JCheckBox muteCheckBox;

    private MediaPlayerButton nextButton;

    private PlayPauseButton playPauseButton;

    private MediaPlayerButton prevButton;

    private JCheckBox repeatCheckBox;

    private MediaPlayerButton rewindButton;

    private JSlider volumeSlider;

    JMediaPane mediaPane;

    public PlayerControlPanel() {
        initComponents();
    }

    public PlayerControlPanel(JMediaPane jmp) {
        // Must come first: setValue below dereferences volumeSlider, which initComponents creates,
        // and otherwise throws NullPointerException.
        initComponents();
        this.mediaPane = jmp;
        // A JSlider built with no arguments spans 0 to 100 and starts at 50, so this moves the
        // slider to its top.
        volumeSlider.setValue(100);
        // Registered last, after mediaPane is set, so an event from the pane finds the field
        // already filled.
        jmp.addPropertyChangeListener(this);
    }

    private void initComponents() {
        // Created here so that the constructor can set its value right after this method returns.
        volumeSlider = new JSlider();
    }

    private void playPauseButton1ActionPerformed(ActionEvent evt) {
    }

    private void playPauseButtonActionPerformed(ActionEvent evt) {
    }

    private void rewindButtonActionPerformed(ActionEvent evt) {
    }

    private void fastForwardButtonActionPerformed(ActionEvent evt) {
    }

    private void prevButtonActionPerformed(ActionEvent evt) {
    }

    private void repeatCheckBoxActionPerformed(ActionEvent evt) {
    }

    private void volumeSliderStateChanged(ChangeEvent evt) {
    }

    private void muteCheckBoxActionPerformed(ActionEvent evt) {
    }

    @Override // java.awt.event.ActionListener
    public void actionPerformed(ActionEvent ae) {
    }

    @Override // java.beans.PropertyChangeListener
    public void propertyChange(PropertyChangeEvent pce) {
    }

    public void setPlayEnabled(boolean enabled) {
    }
}
