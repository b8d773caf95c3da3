/*
 * Two-state media button that listens to its own clicks and also takes change events. Each
 * constructor registers the button as its own ActionListener and then sets the starting command.
 * The public constructor starts in PLAY, and the package one accepts any command.
 */
package com.sun.media.jmcimpl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A MediaPlayerButton with two states: Play & Pause
 *
 */
public class PlayPauseButton extends MediaPlayerButton implements ChangeListener, ActionListener {

    /**
     * Current command of the button, one of the two command constants.
     */
    command cmd;

    static final class command extends com.sun.tools.linker.runtime.Enum<command> {
        public static command PLAY;

        public static command PAUSE;

        public static command[] values() {
            return null;
        }

        public static command valueOf(String name) {
            return null;
        }

        private command(String str, int i) {
            super(str, i);
        }
    }

    public PlayPauseButton() {
        // The button registers itself, so its own clicks reach actionPerformed below.
        addActionListener(this);
        setCommand(command.PLAY);
    }

    /**
     * Package-private, so only classes in this package can choose a starting command other than
     * PLAY.
     */
    PlayPauseButton(command cmd) {
        addActionListener(this);
        setCommand(cmd);
    }

    void setCommand(command cmd) {
    }

    @Override // java.awt.event.ActionListener
    public void actionPerformed(ActionEvent e) {
    }

    @Override // javax.swing.event.ChangeListener
    public void stateChanged(ChangeEvent e) {
    }
}
