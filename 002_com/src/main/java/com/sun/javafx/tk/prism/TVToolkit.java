/*
 * Drives a polling event loop every 30 ms. Each pass drains the Prism event queue, runs any
 * RunnableEvent, advances the stored animation runnable, fires a pulse and repaints all windows. A
 * queued event of type 666 or an interrupt during the sleep sets the quit flag. The loop clears
 * that flag on exit, so runEventLoop can be entered again.
 */
package com.sun.javafx.tk.prism;

import com.sun.fxme.java.util.Queue;
import com.sun.javafx.newt.Event;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.prism.tk.EventQueueHelper;
import com.sun.prism.tk.PrismToolkitImpl;
import com.sun.prism.tk.RunnableEvent;
import com.sun.scenario.DelayedRunnable;

import java.util.ConcurrentModificationException;

import javafx.lang.Builtins;

@Public public class TVToolkit extends PrismToolkit implements FXObject {

    /**
     * Set by the quit event or by an interrupt, read by runEventLoop to end the loop, and cleared
     * when the loop exits.
     */
    @ScriptPrivate
    @SourceName("_timeToQuit")
    private boolean $_timeToQuit = false;
    /**
     * Copy of the runnable last passed to setAnimationRunnable, run once per loop pass by
     * _handleAnimation.
     */
    @ScriptPrivate
    @SourceName("_animationRunnable")
    private DelayedRunnable $_animationRunnable;

    public TVToolkit() {
        this(false);
        initialize$(true);
    }

    public TVToolkit(boolean dummy) {
        super(dummy);
    }

    @Public public void runEventLoop() {
        while (!$_timeToQuit) {
            try {
                _processFXEvents();
            } catch (ConcurrentModificationException e) {
                Builtins.println(com.sun.fxme.java.lang.String_.format("ignored exception : %s", new Object[]{e}));
            }

            // Skips animation and repaint in the pass where the quit event arrived, but the 30 ms
            // sleep still happens.
            if (!$_timeToQuit) {
                // need to handle animations here
                long now = System.currentTimeMillis();
                _handleAnimation(now);
                firePulse();
                PrismRepainter prismRepainter = PrismRepainter.getPrismRepainter();
                if (prismRepainter != null) {
                    prismRepainter.repaintAll();
                }
            }
            try {
                Thread.sleep(30L); // sleep for 30 ms
            } catch (InterruptedException ex) {
                // An interrupt ends the loop after the current pass.
                $_timeToQuit = true;
            }
        }
        $_timeToQuit = false;
    }

    @ScriptPrivate
    public void _processFXEvents() {
        PrismToolkitImpl pTK = PrismToolkitImpl.getToolkit();

        EventQueueHelper evtQueue = pTK != null ? pTK.getEventQueue() : null;

        Queue q = evtQueue != null ? evtQueue.getQueue() : null;

        while (q != null && !q.isEmpty()) {
            // Events are removed one at a time. A null event yields id 0, which matches neither
            // branch, so it is dropped.
            Event e = q != null ? (Event) q.remove() : null;
            int evId = e != null ? e.getEventType() : 0;

            // 666 is the quit event
            if (evId == 666) {
                $_timeToQuit = true;
                // Stops draining at once, leaving any later events in the queue.
                break;
            } else if (e instanceof RunnableEvent) {
                RunnableEvent re = (RunnableEvent) e;
                if (re != null) {
                    re.run();
                }
            }
        }
    }

    @ScriptPrivate
    public void _handleAnimation(long l) {
        if ($_animationRunnable != null) {
            if ($_animationRunnable != null) {
                $_animationRunnable.run();
            }
        }
    }

    /**
     * Keeps its own reference for _handleAnimation and also passes the runnable to the superclass.
     */
    @Public public void setAnimationRunnable(DelayedRunnable dr) {
        $_animationRunnable = dr;
        super.setAnimationRunnable(dr);
    }

}
