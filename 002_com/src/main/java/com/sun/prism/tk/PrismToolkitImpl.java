/*
 * Runs the rendering loop of a lazily created singleton toolkit. getToolkit builds the instance
 * through init, and run() then repeats step(). Each step pulses the registered FX queues, pumps
 * native messages, runs queued render tasks until a DisplayEvent arrives, and paints the dirty
 * visible windows or sleeps to keep a 16 ms cadence. Other threads hand work to the loop with
 * invokeOnRT and invokeOnET. A window resize starts a nested step, which sets flags so the rest of
 * the outer step is skipped.
 */
package com.sun.prism.tk;

import com.sun.fxme.java.util.Queue;
import com.sun.fxme.java.util.concurrent.CountDownLatch;
import com.sun.javafx.newt.Event;
import com.sun.javafx.newt.ScreenSetChangeListener;
import com.sun.javafx.newt.ScreensInfo;
import com.sun.javafx.newt.Window;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.newt.WindowListener;
import com.sun.javafx.tk.TKScreenConfigurationListener;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.impl.Disposer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javafx.stage.StageStyle;

public class PrismToolkitImpl implements Runnable, WindowListener {

    /**
     * EventQueueHelper instance
     */
    private EventQueueHelper eventQueue;

    /**
     * FX user thread, set by createEventThread()
     */
    private Thread userThread;

    /**
     * List of windows
     */
    private List<PrismWindow> windows = new ArrayList<PrismWindow>(1);

    /**
     * Time to wake from last official iteration
     */
    private long nextProjectedWakeUp;

    /**
     * True while running the secondary loop
     */
    private boolean inSecondaryLoop;

    /**
     * Exited from the nested loop
     */
    private boolean exitedSecondaryLoop;

    /**
     * The static reference to the PrismToolkitImpl instance; lazy initialised
     * from getToolkit().
     */
    private static PrismToolkitImpl theInstance;

    /**
     * Returns true only when a screen set and a graphics pipeline are both created; on failure it
     * disposes the screen set and resets the headless property.
     */
    public boolean init() {
        boolean flipHeadless = false;
        try {
            // setProperty returns the previous value, so flipHeadless is true only when headless
            // was already "true" before this call.
            flipHeadless =
                "true".equals(System.setProperty("java.awt.headless", "true"));
        } catch (SecurityException e) {
            // Oh well.
        }

        ScreenSet ss = ScreenSet.createScreenSet(true);
        // The pipeline is only created when a screen set exists, because && stops at a null ss.
        if (ss != null && GraphicsPipeline.createPipeline() != null) {
            eventQueue = new EventQueueHelper();
            // register fxEventQueue with RenderingQueue
            RenderingQueueHelper.getInstance().addFXQueueHelper(eventQueue);
            return true;
        }

        if (PrismSettings.verbose) {
            System.err.println("Error initializing prism toolkit: "
                               + "no suitable pipeline found");
        }
        if (ss != null) {
            ss.dispose();
        }

        try {
            // The property is set to "false" whenever its earlier value was not "true", including
            // when it was unset.
            if (!flipHeadless) {
                System.setProperty("java.awt.headless", "false");
            }
        } catch (SecurityException e) {
            // Oh well.
        }

        return false;
    }

    /**
     * Runs on the rendering thread and blocks the caller until the windows are destroyed, pending
     * messages are pumped, the list is cleared and the pipeline is disposed.
     */
    public void dispose() {
        invokeOnRTAndWait(new Runnable() {
            public void run() {
                /*
                 * Close all windows, notify listeners.
                 */
                Iterator it = windows.iterator();
                while (it.hasNext()) {
                    PrismWindow window = (PrismWindow)it.next();
                    window.getPlatformWindow().destroy();
                }
                processEvents();
                windows.clear();
                GraphicsPipeline pl = GraphicsPipeline.getPipeline();
                if (pl != null) {
                    pl.dispose();
                }
            }
        }, null, 0);
    }

    /**
     * Takes the last three characters of the package name; for example "com.sun.prism.xyz" gives
     * "xyz", which createWindow turns into "com.sun.prism.xyz.XYZWindow". A package name shorter
     * than three characters makes substring throw.
     */
    private static String getPrefix(final Class cla) {
        final String packageName = cla.getPackage().getName();
        return packageName.substring(packageName.length() - 3);
    }

    /**
     * Treats the first element as the primary screen, so an empty list throws at data.get(0). The
     * accessor casts each element to ScreensInfo.Data, and DPI reports dpiX only.
     */
    private void updateListener(final List<Object> data,
                                final TKScreenConfigurationListener listener)
    {
        listener.screenConfigurationChanged(data.get(0), data,
                new TKScreenConfigurationListener.ScreenConfigurationAccessor() {
           public int getMinX(Object data) { return ((ScreensInfo.Data) data).x;}
           public int getMinY(Object data) { return ((ScreensInfo.Data) data).y;}
           public int getWidth(Object data) { return ((ScreensInfo.Data) data).w;}
           public int getHeight(Object data) { return ((ScreensInfo.Data) data).h;}
           public int getVisualMinX(Object data) { return ((ScreensInfo.Data) data).wx;}
           public int getVisualMinY(Object data) { return ((ScreensInfo.Data) data).wy;}
           public int getVisualWidth(Object data) { return ((ScreensInfo.Data) data).ww;}
           public int getVisualHeight(Object data) { return ((ScreensInfo.Data) data).wh;}
           public float getDPI(Object data) { return ((ScreensInfo.Data) data).dpiX; }
        });
    }

    /**
     * On the rendering thread it registers a change listener and snapshots the current screens.
     * After the wait it reports that snapshot once on the caller's thread, and later changes
     * arrive through the FX event queue.
     */
    public void addScreenUpdateListener(final TKScreenConfigurationListener listener) {

        // A one-element array lets the anonymous Runnable hand its result back, since it can only
        // capture final locals.
        final List<Object> list[] = new List[1];
        this.invokeOnRTAndWait(new Runnable() {
            public void run() {
                ScreenSet ss = ScreenSet.getInstance();
                ss.getDisplay().addScreenSetChangeListener(new ScreenSetChangeListener() {
                    public void screenSetChanged(final List newList, final List oldList) {
                        PrismToolkitImpl.this.invokeOnET(new Runnable() {
                            public void run() {
                                updateListener(newList, listener);
                            }
                        }, null, 0);
                    }
                });
                list[0] = new ArrayList<Object>();
                // Make a copy of the screen data already present
                // for this instantaneous processing.
                for (int i=0; i < ss.getScreensNum(); i++) {
                    list[0].add(ss.getScreen(i).getData());
                }
            }
        }, null, 0);
        this.updateListener(list[0], listener);
    }

    /**
     * Maps the style to two flags: TRANSPARENT gives opaque false and undecorated true,
     * UNDECORATED gives undecorated true, and the rest stay decorated and opaque. Any failure is
     * printed and null is returned, without adding anything to the list.
     */
    public PrismWindow createWindow(StageStyle style) {
        String platformSuffix = getPrefix(GraphicsPipeline.getPipeline().getClass());
        String platformClassName =
                "com.sun.prism." +
                platformSuffix + "." +
                platformSuffix.toUpperCase() +
                "Window";

        PrismWindow window = null;
        try {
            boolean opaque = style != StageStyle.TRANSPARENT;
            boolean undecorated = (style == StageStyle.UNDECORATED)
                    || !opaque;
            Class cls = Class.forName(platformClassName);
            // create(Window, Capabilities, boolean, boolean)
            Class[] types = new Class[] {
                newtWindowClass != null? newtWindowClass
                : (newtWindowClass = Class.forName("com.sun.javafx.newt.Window")),
                capabilitiesClass != null? capabilitiesClass
                : (capabilitiesClass = Class.forName("javax.media.nativewindow.Capabilities")),
                boolean.class,
                boolean.class
            };
            // The static create method is called with null for both the Window and the
            // Capabilities argument.
            window = (PrismWindow) cls
                    .getMethod("create", types)
                    .invoke(null, null, null, new Boolean(undecorated), new Boolean(opaque));
            // Listening to the window routes resize and destroy notifications back into this loop.
            window.getPlatformWindow().addWindowListener(this);
            windows.add(window);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return window;
    }

    private void step() {
        // The deadline is fixed before any work is done, so the later sleep covers only the rest
        // of the frame; if the work takes 10 ms, about 6 ms remain.
        nextProjectedWakeUp = System.currentTimeMillis() + 16 ;
        sendPulse();
        processEvents();
        processRenderTasks();
        processDisplayTasks();
        Disposer.cleanUp();
    }

    public void run() {
        while (true) {
            step();
            // Clearing the flag after each pass lets the next outer pass run render and display
            // tasks again after a nested pass has set it.
            exitedSecondaryLoop = false;
        }
    }

    private static Class newtWindowClass;
    private static Class capabilitiesClass;

    private void processDisplayTasks() {
        // After a nested pass has already displayed, the outer pass skips painting and sleeping.
        if (exitedSecondaryLoop) {
            return;
        }

        if (windows.size() > 0) {
            boolean painted = false;
            for (int i = 0; i < windows.size(); i++) {
                PrismWindow w = windows.get(i);
                if (w.isDirty() && w.getPlatformWindow().isVisible()) {
                    w.display();
                    painted = true;
                }
            }
            // The loop sleeps only when nothing was painted and more than 1 ms is left before
            // nextProjectedWakeUp.
            if (!painted) {
                long now = System.currentTimeMillis();
                long delay = nextProjectedWakeUp - now;
                if (delay > 1) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException ie) {
                    }
                }
            }
        } else {
            try {
                // With no windows there is no deadline to compute, so it sleeps a flat 16 ms.
                Thread.sleep(16);
            } catch (InterruptedException ie) {
            }
        }
    }

    private void processEvents() {
        // The nested pass does not pump messages again.
        if (!inSecondaryLoop) {
            ScreenSet.getInstance().getDisplay().pumpMessages();
        }
    }

    /**
     * Returns true only for a DisplayEvent, which ends the wait for a frame. Runnable events are
     * run inline, and any other event is dropped.
     */
    private boolean processRenderEvent(Event e) {
        if (e instanceof DisplayEvent) {
            return true;
        } else if (e instanceof RunnableEvent) {
            ((RunnableEvent)e).run();
        }
        return false;
    }

    /**
     * Blocks the loop until a DisplayEvent is taken. Each round waits about 5 ms for events and
     * pumps messages when none arrived. Events queued after the DisplayEvent stay for the next
     * step.
     */
    private void processRenderTasks() {
        if (exitedSecondaryLoop) {
            return;
        }

        boolean sent = false;
        Queue<Event> q = RenderingQueueHelper.getInstance().getQueue();
        do {
            RenderingQueueHelper.getInstance().waitForNewEvents();
            if (q.isEmpty()) {
                processEvents();
                // Pumping may have run a nested pass through windowResizing, which already handled
                // rendering and display.
                if (exitedSecondaryLoop) {
                    return;
                }
            } else {
                while (!q.isEmpty() && !sent) {
                    sent = processRenderEvent(q.remove());
                }
            }
        } while (!sent);
    }

    /**
     * Runs every queued event and ignores DisplayEvent results, so the nested step starts from an
     * empty queue and waits for a fresh frame.
     */
    private void flushRenderQueue() {
        Queue<Event> q = RenderingQueueHelper.getInstance().getQueue();
        while (!q.isEmpty()) {
            processRenderEvent(q.remove());
        }
    }

    private void sendPulse() {
        // Wakes each FX thread blocked in waitForStartPulse on a registered helper.
        RenderingQueueHelper.getInstance().startPulse();
    }

    ///////////////// WINDOW LISTENER
    public void windowDestroyNotify(final WindowEvent e) {
        final Window w = (Window) e.getSource();
        w.removeWindowListener(this);
        // Windows are matched by identity, and only the first match is removed.
        for (int i = 0; i < windows.size(); i++) {
            if (windows.get(i).getPlatformWindow() == w) {
                windows.remove(i);
                break;
            }
        }
    }

    public void windowResized(WindowEvent e) {
    }

    public void windowResizing(WindowEvent e) {
        // Runs a nested step so the windows keep rendering while a resize is in progress.
        secondaryLoop();
    }

    public void windowMoved(WindowEvent e) {
    }

    public void windowGainedFocus(WindowEvent e) {
    }

    public void windowLostFocus(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
    }
    ///////////////// END OF WINDOW LISTENER

    ///////////////// EVENT QUEUE PRIMITIVES
    public void invokeOnRTAndWait(final Runnable runnable, final Window window,
                                  final long delay) {
        // The caller must not be the rendering thread, since it waits for that loop to run the
        // task. The latch is released in finally, so the caller resumes even if the runnable
        // throws. Interrupts are swallowed and the wait is retried.
        final CountDownLatch latch = new CountDownLatch(1);
        invokeOnRT(new Runnable() {
            public void run() {
                try {
                    runnable.run();
                } finally {
                    latch.countDown();
                }
            }
        }, window, delay);
        while (true) {
             try {
                latch.await();
                return;
             } catch (InterruptedException z) {
             }
        }
    }

    public void invokeOnRT(Runnable runnable, Window window, long delay) {
        // eventQueue is set only by a successful init, so this requires init to have returned
        // true.
        eventQueue.pushToRenderingQueue(new RunnableEvent(runnable, window, delay));
    }

    public void invokeOnET(Runnable runnable, Window window, long delay) {
        // The event goes straight onto this helper's FX queue, and the rendering thread is not
        // notified.
        eventQueue.getQueue().offer(new RunnableEvent(runnable, window, delay));
    }

    public EventQueueHelper getEventQueue() {
        return eventQueue;
    }
    ///////////////// EVENT QUEUE PRIMITIVES

    public void createEventThread(Runnable runnable) {
        // Only one user thread may be created per toolkit, and a second call throws.
        if (userThread != null) {
            throw new RuntimeException("User thread has already been created!");
        }
        userThread = new Thread(runnable);
        userThread.setName("JavaFX User Thread");
        userThread.start();
    }

    /**
     * True once the toolkit has created its event thread; creates no toolkit.
     */
    public static boolean hasEventThread() {
        return theInstance != null && theInstance.userThread != null;
    }

    ///////////////// STATIC METHODS
    public static PrismToolkitImpl getToolkit() {
        // When init fails and fallback is allowed, theInstance stays null, so each later call
        // tries init again.
        if (theInstance == null) {
            PrismToolkitImpl tmp = null;
            try {
                tmp = new PrismToolkitImpl();
                if (!tmp.init()) {
                    tmp = null;
                }
            } catch (Throwable t) {
                tmp = null;
                if (PrismSettings.verbose) {
                    t.printStackTrace();
                }
            }
            // With fallback disabled, a failed init ends with InternalError instead of returning
            // null.
            if (tmp == null && PrismSettings.noFallback) {
                System.err.println("Cannot initialize a graphics pipeline, and prism fallback is disabled");
                throw new InternalError("Could not initialize prism toolkit, and the fallback is disabled.");
            }
            theInstance = tmp;
        }
        return theInstance;
    }
    ///////////////// END OF STATIC METHODS

    private void secondaryLoop() {
        //secondary loop
        exitedSecondaryLoop = false;
        // The nested step skips message pumping. Setting exitedSecondaryLoop afterwards makes the
        // outer step skip its remaining render and display work, and run() clears the flag.
        inSecondaryLoop = true;
        flushRenderQueue();
        step();
        inSecondaryLoop = false;
        exitedSecondaryLoop = true;
    }
}
