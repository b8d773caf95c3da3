/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * a mouse event in window content coordinates.
 */
package com.sun.javafx.newt;

/**
 * Stores each value unchanged; the is...Down tests read the modifier bits, so modifiers 3
 * (SHIFT_MASK plus CTRL_MASK) makes isShiftDown and isControlDown true.
 */
public class MouseEvent extends Event {
    public static final int EVENT_MOUSE_CLICKED = 200;
    public static final int EVENT_MOUSE_ENTERED = 201;
    public static final int EVENT_MOUSE_EXITED = 202;
    public static final int EVENT_MOUSE_PRESSED = 203;
    public static final int EVENT_MOUSE_RELEASED = 204;
    public static final int EVENT_MOUSE_MOVED = 205;
    public static final int EVENT_MOUSE_DRAGGED = 206;
    public static final int EVENT_MOUSE_WHEEL_MOVED = 207;

    public static final int SHIFT_MASK = 1;
    public static final int CTRL_MASK = 2;
    public static final int META_MASK = 4;
    public static final int ALT_MASK = 8;
    public static final int BUTTON1_MASK = 64;
    public static final int BUTTON2_MASK = 128;
    public static final int BUTTON3_MASK = 256;

    private final int modifiers, x, y, clickCount, button, wheelRotation;

    public MouseEvent(int eventType, Window source, long when, int modifiers, int x, int y, int clickCount,
                      int button, int wheelRotation) {
        super(eventType, source, when);
        this.modifiers = modifiers;
        this.x = x;
        this.y = y;
        this.clickCount = clickCount;
        this.button = button;
        this.wheelRotation = wheelRotation;
    }

    public int getModifiers() { return modifiers; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getClickCount() { return clickCount; }
    /** 1 primary, 2 middle, 3 secondary, 0 none. */
    public int getButton() { return button; }
    public int getWheelRotation() { return wheelRotation; }
    public boolean isShiftDown() { return (modifiers & SHIFT_MASK) != 0; }
    public boolean isControlDown() { return (modifiers & CTRL_MASK) != 0; }
    public boolean isMetaDown() { return (modifiers & META_MASK) != 0; }
    public boolean isAltDown() { return (modifiers & ALT_MASK) != 0; }
}
