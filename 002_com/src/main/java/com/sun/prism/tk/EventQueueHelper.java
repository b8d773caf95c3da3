package com.sun.prism.tk;

import com.sun.fxme.java.util.Queue;
import com.sun.fxme.java.util.concurrent.ConcurrentLinkedQueue;
import com.sun.fxme.java.util.concurrent.locks.Condition;
import com.sun.fxme.java.util.concurrent.locks.Lock;
import com.sun.fxme.java.util.concurrent.locks.ReentrantLock;
import com.sun.javafx.newt.Event;

/**
 * Base implementation of all EventThread relevant communication
 * Override to add specific implementation
 *
 */
public class EventQueueHelper {

    private final Queue<Event> queue = new ConcurrentLinkedQueue<Event>();
    private final Lock startPulseLock = new ReentrantLock();
    /**
     * Signalled by startPulse; waitForStartPulse waits on it until the start flag is set.
     */
    private final Condition startIsTrue = startPulseLock.newCondition();
    private boolean start = false;

    public final Queue<Event> getQueue() { return queue; }

    /**
     * called from the Rendering thread
     */
    public final void startPulse() {
        // Setting the flag under the lock keeps a pulse from being lost when it arrives before the
        // waiter reaches await.
        startPulseLock.lock();
        try {
            start = true;
            startIsTrue.signal();
        } finally {
            startPulseLock.unlock();
        }
    }

    /**
     * called from FX Event Queue
     * @throws InterruptedException
     */
    public final void waitForStartPulse() throws InterruptedException {
        startPulseLock.lock();
        try {
            // The loop guards against spurious wakeups, and a pulse sent earlier is taken at once
            // without waiting.
            while (!start) {
                startIsTrue.await();
            }
            // Clearing the flag consumes the pulse, so each wait needs a fresh startPulse; several
            // pulses before one wait count as one.
            start = false;
        } finally {
            startPulseLock.unlock();
        }
    }

    /**
     * Can be called by any FX thread to push events
     * into the rendering thread queue
     */
    public final void pushToRenderingQueue(Event e) {
        // The event is queued before the notify, so the woken rendering thread finds it waiting.
        RenderingQueueHelper.getInstance().getQueue().offer(e);
        RenderingQueueHelper.getInstance().notifyNewEventReady();
    }

    // Filter method freeing concrete EventQueueHelper
    // from implementing this method if not needed
    /**
     * Returns true if the Event is of interest for this EventQueueHelper
     *
     */
    public boolean accept(Event e) {
        return true;
    }
}
