/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * a display with one screen (1920 x 1080 at 96 dpi). Window changes and injected input events
 * are queued and delivered to the window listeners by pumpMessages, on the thread that pumps.
 */
package com.sun.javafx.newt;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class Display {
    static final int SCREEN_WIDTH = 1920, SCREEN_HEIGHT = 1080;
    static final float SCREEN_DPI = 96;

    private final ConcurrentLinkedQueue<Event> events = new ConcurrentLinkedQueue<Event>();
    private final List<ScreenSetChangeListener> screenSetListeners = new CopyOnWriteArrayList<ScreenSetChangeListener>();
    private volatile boolean destroyed;

    /**
     * Always one screen here, whatever the machine has; NEWT counts the physical screens.
     */
    public int getPhysicalScreensNum() {
        return 1;
    }

    public void addScreenSetChangeListener(ScreenSetChangeListener l) {
        screenSetListeners.add(l);
    }

    public void removeScreenSetChangeListener(ScreenSetChangeListener l) {
        screenSetListeners.remove(l);
    }

    void postEvent(Event e) {
        if (!destroyed) {
            events.add(e);
        }
    }

    /** Delivers the queued events, in order, including those queued while delivering. */
    public void pumpMessages() {
        Event e;
        while ((e = events.poll()) != null) {
            e.getSource().dispatch(e);
        }
    }

    public void destroy() {
        destroyed = true;
        events.clear();
    }
}
