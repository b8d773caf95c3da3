/*
 * Runs the JavaFX event loop on an event thread created by the Prism toolkit instead of polling.
 * startup() first runs the caller's runnable and records the time. It then waits for each start
 * pulse and, in order, processes FX events, advances animation, fires the pulse and repaints. The
 * loop runs until keepRunning() returns false, and exit() then disposes the Prism toolkit.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.prism.tk.EventQueueHelper;
import com.sun.prism.tk.PrismToolkitImpl;

import javafx.lang.Builtins;

@Public public class TVTestToolkit extends TVToolkit implements FXObject {

    /**
     * The no-argument form builds through the boolean constructor and then calls initialize$(true)
     * once.
     */
    public TVTestToolkit() {
        this(false);
        initialize$(true);
    }

    public TVTestToolkit(boolean dummy) {
        super(dummy);
    }

    @Public public void startup(final Runnable runnable) {
        Builtins.println("TVTestToolkit: startup()");
        PerformanceTracker.logEvent("Toolkit.startup");
        final PrismToolkitImpl pTK = PrismToolkitImpl.getToolkit();
 
        Runnable eventTask = new Runnable() { public void run() {
            if (runnable != null) {
                runnable.run();
            }

            PerformanceTracker.logEvent("Toolkit.startup - finished");

            // Stamps the startup time as the last processed event before the first pulse wait.
            set$lastFXEventProcessed(System.currentTimeMillis());

            // wait for each pulse, then process events, animate and repaint
            while (keepRunning()) {
                PrismToolkitImpl prismTK = PrismToolkitImpl.getToolkit();
                EventQueueHelper evtQueue = prismTK != null ? prismTK.getEventQueue() : null;
                if (evtQueue != null) {
                    // An interrupt while waiting is swallowed, so the loop goes on to process
                    // events and repaint without a pulse.
                    try {
                        evtQueue.waitForStartPulse();
                    } catch (InterruptedException e) {
                    }
                }

                processFXEvents();
                handleAnimation(System.currentTimeMillis());
                firePulse();

                PrismRepainter prismRepainter = PrismRepainter.getPrismRepainter();
                if (prismRepainter != null) {
                    prismRepainter.repaintAll();
                }
            }
            exit();
        } };

        // The event thread is only created when a Prism toolkit exists. With no toolkit, startup
        // logs and returns without running the runnable.
        if (pTK != null) {
            pTK.createEventThread(eventTask);
        }
        if (pTK != null) pTK.run();
    }

    @Public public void exit() {
        Builtins.println("TVTestToolkit: exit()");
        try {
            PrismToolkitImpl pTK = PrismToolkitImpl.getToolkit();
            if (pTK != null) {
                pTK.dispose();
            }
        }
        catch (Throwable e) {
            if (e != null) e.printStackTrace();
        }
    }

}
