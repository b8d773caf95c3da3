/*
 * Lets a plain Runnable travel through a newt event queue as an Event; run forwards straight to
 * the wrapped task.
 */
package com.sun.prism.tk;

import com.sun.javafx.newt.Event;
import com.sun.javafx.newt.Window;

public class RunnableEvent extends Event implements Runnable {
    private final Runnable runnable;

    public RunnableEvent(final Runnable runnable, final Window window_, final long when) {
        super(0, window_, when);
        this.runnable = runnable;
    }

    public void run() {
        runnable.run();
    }
}
