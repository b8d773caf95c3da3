/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * a change of a window.
 */
package com.sun.javafx.newt;

public class WindowEvent extends Event {
    public static final int EVENT_WINDOW_RESIZED = 100;
    public static final int EVENT_WINDOW_MOVED = 101;
    public static final int EVENT_WINDOW_DESTROY_NOTIFY = 102;
    public static final int EVENT_WINDOW_GAINED_FOCUS = 103;
    public static final int EVENT_WINDOW_LOST_FOCUS = 104;
    public static final int EVENT_WINDOW_RESIZING = 105;

    public WindowEvent(int eventType, Window source, long when) {
        super(eventType, source, when);
    }
}
