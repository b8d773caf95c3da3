package com.sun.prism.tk;

import com.sun.javafx.newt.Event;

/**
 * Marks the end of the drawing work of one pulse in the rendering queue: the rendering thread
 * runs the work before it, then shows the windows drawn into and starts the next pulse.
 */
public class DisplayEvent extends Event {
    public DisplayEvent() {
        // The time stamp is wall-clock milliseconds, not the animation timer's nanoseconds.
        super(0, null, System.currentTimeMillis());
    }
}
