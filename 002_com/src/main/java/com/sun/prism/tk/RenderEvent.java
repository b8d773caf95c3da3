package com.sun.prism.tk;

import com.sun.javafx.newt.Window;

/**
 * Drawing work for the rendering thread, queued with EventQueueHelper.pushToRenderingQueue.
 */
public class RenderEvent extends RunnableEvent {
    public RenderEvent(Runnable runnable, Window window, long when) {
        // when is kept as given, whereas DisplayEvent stamps its own time.
        super(runnable, window, when);
    }
}
