/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * a key event; key codes are those of java.awt.event.KeyEvent.
 */
package com.sun.javafx.newt;

public class KeyEvent extends Event {
    public static final int EVENT_KEY_PRESSED = 300;
    public static final int EVENT_KEY_RELEASED = 301;
    public static final int EVENT_KEY_TYPED = 302;

    private final int modifiers, keyCode;
    private final char keyChar;

    public KeyEvent(int eventType, Window source, long when, int modifiers, int keyCode, char keyChar) {
        super(eventType, source, when);
        this.modifiers = modifiers;
        this.keyCode = keyCode;
        this.keyChar = keyChar;
    }

    public int getModifiers() { return modifiers; }
    public int getKeyCode() { return keyCode; }
    public char getKeyChar() { return keyChar; }
    public boolean isShiftDown() { return (modifiers & MouseEvent.SHIFT_MASK) != 0; }
    public boolean isControlDown() { return (modifiers & MouseEvent.CTRL_MASK) != 0; }
    public boolean isMetaDown() { return (modifiers & MouseEvent.META_MASK) != 0; }
    public boolean isAltDown() { return (modifiers & MouseEvent.ALT_MASK) != 0; }

    /** The name of a key code, e.g. "Enter". */
    public static String getKeyText(int keyCode) {
        return java.awt.event.KeyEvent.getKeyText(keyCode);
    }
}
