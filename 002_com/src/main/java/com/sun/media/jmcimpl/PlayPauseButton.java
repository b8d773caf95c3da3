/*
 * Provides a MediaPlayerButton that toggles between play and pause, using a hand-built enum-like
 * class with the two constants PLAY and PAUSE. setCommand keeps the cmd field, the button text and
 * the action command in step. MediaPlayerButton reads the action command to choose the symbol it
 * draws. The button registers itself as its own action listener.
 */
package com.sun.media.jmcimpl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PlayPauseButton extends MediaPlayerButton implements ChangeListener, ActionListener {

    command cmd;
    static final class command extends com.sun.tools.linker.runtime.Enum<command> {

        public static final command PLAY = new command("PLAY", 0);
        public static final command PAUSE = new command("PAUSE", 1);
        private static final command[] VALUES = {PLAY, PAUSE};
        static Class commandClass;

        /**
         * Returns a copy so that callers cannot modify the shared VALUES array.
         */
        public static command[] values() {
            command[] result = new command[VALUES.length];
            System.arraycopy(VALUES, 0, result, 0, VALUES.length);
            return result;
        }

        /**
         * Resolves the class by name on first use. Lookup failures, including checked ones, are
         * rethrown unchanged through sneakyThrow.
         */
        public static command valueOf(String name) {
            try {
                if (commandClass == null) {
                    commandClass = Class.forName("com.sun.media.jmcimpl.PlayPauseButton$command");
                }
                return (command) com.sun.tools.linker.runtime.Enum.valueOf(commandClass, name);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private command(String name, int ordinal) {
            super(name, ordinal);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T)t;
        }
    }
    public void stateChanged(ChangeEvent e) {
    }

    public PlayPauseButton() {
        super();
        addActionListener(this);
        setCommand(command.PLAY);
    }

    PlayPauseButton(command cmd) {
        super();
        addActionListener(this);
        setCommand(cmd);
    }

    /**
     * Any value other than PLAY, including null, selects the pause text and the "PAUSE" command.
     */
    void setCommand(command cmd) {
        if (cmd == command.PLAY) {
            setText(">");
            setActionCommand("PLAY");
        } else {
            setText("||");
            setActionCommand("PAUSE");
        }
        this.cmd = cmd;
    }

    public void actionPerformed(ActionEvent e) {
        if (cmd == command.PLAY) {
        }
    }
}
