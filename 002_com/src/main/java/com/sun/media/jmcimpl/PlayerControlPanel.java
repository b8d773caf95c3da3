/*
 * Swing control bar for a JMediaPane: its buttons, check boxes and volume slider each call a
 * handler that turns the input into play, pause, rate, seek, repeat, volume or mute calls on the
 * pane. The panel also listens to the pane's property changes, so VOLUME_CHANGED moves the slider
 * and PAUSED_CHANGED flips the play/pause button. Both constructors build the components first.
 */
package com.sun.media.jmcimpl;

import com.sun.media.jmc.JMediaPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PlayerControlPanel extends JPanel
                                implements ActionListener,
                                           PropertyChangeListener {

    /**
     * Only the pane constructor assigns it; the no-argument constructor leaves it null.
     */
    JMediaPane mediaPane;
    private MediaPlayerButton fastForwardButton;
    private JCheckBox muteCheckBox;
    private MediaPlayerButton nextButton;
    private PlayPauseButton playPauseButton;
    private MediaPlayerButton prevButton;
    private JCheckBox repeatCheckBox;
    private MediaPlayerButton rewindButton;
    private JSlider volumeSlider;
    /**
     * Creates new form PlayerControlPanel
     */
    public PlayerControlPanel() {
        initComponents();
    }
    public PlayerControlPanel(JMediaPane pane) {

        initComponents();
        mediaPane = pane;
        // mediaPane must already be set here. Moving the slider from its default 50 to 100 fires
        // the change listener, which calls mediaPane.setVolume(1.0f). The property listener is
        // added after this initial volume push.
        volumeSlider.setValue(100);
        pane.addPropertyChangeListener(this);

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Default GridBagConstraints place the components side by side in one row, in the order
        // they are added.
        prevButton = new MediaPlayerButton();
        rewindButton = new MediaPlayerButton();
        playPauseButton = new PlayPauseButton();
        fastForwardButton = new MediaPlayerButton();
        nextButton = new MediaPlayerButton();
        repeatCheckBox = new JCheckBox();
        volumeSlider = new JSlider();
        muteCheckBox = new JCheckBox();

        setLayout(new GridBagLayout());

        prevButton.setText("|<<");
        prevButton.setActionCommand("PREV");
        prevButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                prevButtonActionPerformed(evt);
            }
        });

        add(prevButton, new GridBagConstraints());

        rewindButton.setText("<<");
        rewindButton.setActionCommand("REW");
        rewindButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                rewindButtonActionPerformed(evt);
            }
        });

        add(rewindButton, new GridBagConstraints());

        // No text or command is set here; the handler expects the button itself to report PLAY or
        // PAUSE.
        playPauseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                playPauseButtonActionPerformed(evt);
            }
        });

        add(playPauseButton, new GridBagConstraints());

        fastForwardButton.setText(">>");
        fastForwardButton.setActionCommand("FF");
        fastForwardButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                fastForwardButtonActionPerformed(evt);
            }
        });

        add(fastForwardButton, new GridBagConstraints());

        nextButton.setText(">>|");
        nextButton.setActionCommand("NEXT");
        add(nextButton, new GridBagConstraints());

        repeatCheckBox.setText("Repeat");
        repeatCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                repeatCheckBoxActionPerformed(evt);
            }
        });

        add(repeatCheckBox, new GridBagConstraints());

        // A ChangeListener fires on every value change, including the setValue calls in the
        // constructor and in propertyChange.
        volumeSlider.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent evt) {
                volumeSliderStateChanged(evt);
            }
        });

        add(volumeSlider, new GridBagConstraints());

        muteCheckBox.setText("Mute");
        muteCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                muteCheckBoxActionPerformed(evt);
            }
        });

        add(muteCheckBox, new GridBagConstraints());

    }

    private void playPauseButton1ActionPerformed(ActionEvent evt) {
        String cmd = evt.getActionCommand();
        if (cmd.equals("PLAY"))
            mediaPane.play();
        else if (cmd.equals("PAUSE"))
            mediaPane.pause();
    }

    /**
     * Resetting the rate to 1.0 means that pressing play after rewind or fast-forward resumes
     * normal forward speed; PAUSE keeps the current rate.
     */
    private void playPauseButtonActionPerformed(ActionEvent evt) {

        String cmd = evt.getActionCommand();
        if (cmd.equals("PLAY")) {
            mediaPane.setRate(1.0);
            mediaPane.play();
        } else if (cmd.equals("PAUSE"))
            mediaPane.pause();
    }

    /**
     * Doubles the reverse speed while already rewinding, e.g. -1.0, -2.0, -4.0; any rate of zero
     * or above starts reversing at -1.0. Each press keeps doubling with no limit.
     */
    private void rewindButtonActionPerformed(ActionEvent evt) {
       double rate = mediaPane.getRate();
       double newRate = -1.0;
            if (rate < 0) {
               newRate = 2*rate;
           }

           mediaPane.setRate(newRate);
    }


    /**
     * A positive rate doubles (1.0, 2.0, 4.0); a zero or negative rate, as during rewind, jumps to
     * 2.0.
     */
    private void fastForwardButtonActionPerformed(ActionEvent evt) {
        double rate = mediaPane.getRate();
        System.out.println("Rate "+rate);
        double newRate = 2.0;
        if (rate > 0) {
            newRate = 2*rate;
        }
        mediaPane.setRate(newRate);
    }

    private void prevButtonActionPerformed(ActionEvent evt) {
        mediaPane.setMediaTime(0.0);
    }

    private void repeatCheckBoxActionPerformed(ActionEvent evt) {

       mediaPane.setRepeating(repeatCheckBox.isSelected());
    }

    /**
     * Maps the default 0-100 slider range to 0.0-1.0. Dividing by 100.0 avoids integer division,
     * so 75 gives 0.75, not 0.
     */
    private void volumeSliderStateChanged(ChangeEvent evt) {
       mediaPane.setVolume((float)(volumeSlider.getValue()/100.0));
    }

    private void muteCheckBoxActionPerformed(ActionEvent evt) {

       mediaPane.setMute(muteCheckBox.isSelected());
    }

    public void actionPerformed(ActionEvent ev) {
        System.out.println("got event"+ev);
        System.out.println("Ac="+ev.getActionCommand());
        if (ev.getActionCommand().equals("PLAY")) {
            mediaPane.play();
        } else if (ev.getActionCommand().equals("PAUSE"))
            mediaPane.pause();

    }

    /**
     * Both branches unbox getNewValue, so a null value or a value of another type throws; other
     * property names are ignored.
     */
    public void propertyChange(PropertyChangeEvent pcEvent) {
        if (pcEvent.getPropertyName().equals("VOLUME_CHANGED")) {
            float volume = (Float) pcEvent.getNewValue();
            // Scaling truncates, e.g. 0.755 becomes 75. If that changes the slider, its listener
            // writes 0.75 back to the pane.
            volumeSlider.setValue((int)(volume*100));
        } else if (pcEvent.getPropertyName().equals("PAUSED_CHANGED")) {
            //state has changed show the right button
            boolean newval = (Boolean) pcEvent.getNewValue();
            // Not paused means playing, so the button offers PAUSE.
            if (!newval) {
                playPauseButton.setCommand(PlayPauseButton.command.PAUSE);
            } else {
                playPauseButton.setCommand(PlayPauseButton.command.PLAY);
            }
        }

    }

    public void setPlayEnabled(boolean b) {
        playPauseButton.setEnabled(b);
    }



}
