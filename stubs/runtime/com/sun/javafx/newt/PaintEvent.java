/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * a part of a window was uncovered and must be drawn again.
 */
package com.sun.javafx.newt;

public class PaintEvent extends Event {
    public static final int EVENT_PAINT = 106;

    public PaintEvent(Window source, long when) {
        super(EVENT_PAINT, source, when);
    }
}
