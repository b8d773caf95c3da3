/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * a platform event of a window. Type numbers: 100-105 window, 200-207 mouse, 300-302 key.
 */
package com.sun.javafx.newt;

public class Event {
    private final int eventType;
    private final Window source;
    private final long when;

    public Event(int eventType, Window source, long when) {
        this.eventType = eventType;
        this.source = source;
        this.when = when;
    }

    public int getEventType() {
        return eventType;
    }

    public Window getSource() {
        return source;
    }

    public long getWhen() {
        return when;
    }
}
