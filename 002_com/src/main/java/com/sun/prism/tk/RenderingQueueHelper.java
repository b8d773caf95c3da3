package com.sun.prism.tk;

import com.sun.fxme.java.util.Queue;
import com.sun.fxme.java.util.concurrent.ConcurrentLinkedQueue;
import com.sun.fxme.java.util.concurrent.locks.ReentrantLock;
import com.sun.javafx.newt.Event;

import java.util.HashSet;
import java.util.Set;

/**
 * RenderingQueueHelper.
 */
public final class RenderingQueueHelper {

    private static final RenderingQueueHelper instance =
            new RenderingQueueHelper();

    public static final RenderingQueueHelper getInstance() {
        return instance;
    }

    // Set of FXQueueHelper-s
    private final Set<EventQueueHelper> fxQueues =
            new HashSet<EventQueueHelper>();
    /**
     * Guards adding, removing and iterating in pushToFXQueue; startPulse copies the set under
     * this lock.
     */
    private final ReentrantLock fxQueuesLock = new ReentrantLock();

    // Simple mechanism for FXThread to notify the RThread about the new event
    private final Object newEventReady = new Object();

    public void addFXQueueHelper(EventQueueHelper fxQueue) {
        fxQueuesLock.lock();
        try {
            fxQueues.add(fxQueue);
        } finally {
            fxQueuesLock.unlock();
        }
    }

    public void removeFXQueueHelper(EventQueueHelper fxQueue) {
        fxQueuesLock.lock();
        try {
            fxQueues.remove(fxQueue);
        } finally {
            fxQueuesLock.unlock();
        }
    }

    /**
     * called from the Rendering thread
     */
    public void startPulse() {
        // Each pulse wakes every registered event queue helper.
        final EventQueueHelper[] helpers;
        fxQueuesLock.lock();
        try {
            helpers = fxQueues.toArray(new EventQueueHelper[fxQueues.size()]);
        } finally {
            fxQueuesLock.unlock();
        }
        for (EventQueueHelper q : helpers) {
            q.startPulse();
        }
    }

    /**
     * Offers the event to the first FXQueueHelper that accepts it.
     *
     * @param event the event to deliver
     */
    public void pushToFXQueue(Event event) {
        fxQueuesLock.lock();
        try {
            for (EventQueueHelper q : fxQueues) {
                // Set order is the iteration order of a HashSet, so with several helpers the one
                // chosen is not fixed; the first to accept takes the event.
                if (q.accept(event)) {
                    q.getQueue().offer(event);
                    event = null;
                    break;
                }
            }
        } finally {
            fxQueuesLock.unlock();
        }
        // Checked only with assertions enabled; otherwise an event nobody accepts is dropped
        // silently.
        assert event == null : "non of the FXQueues accepted " + event;
    }

    /**
     * Should be called on every FXQueueHelper.push
     */
    public void notifyNewEventReady() {
        synchronized(newEventReady) {
            newEventReady.notifyAll();
        }
    }

    public void waitForNewEvents() {
        // Returns once the queue has an event or about 5 ms have passed, waking at least every 1
        // ms to check again.
        long projectedWakeUp = System.currentTimeMillis() + 5;
        while (queue.isEmpty() && (System.currentTimeMillis() <= projectedWakeUp)) {
            synchronized (newEventReady) {
                try {
                    // If newEventReady is already notified
                    // -> continue processing
                    // If newEventReady.notify arrives exactly now we
                    // will wait the full timeout
                    // which imposes some latency but
                    // still continue processing
                    // If nothing happens for the timeout
                    // the while cycle re-enters
                    newEventReady.wait(1); // 1 ms max timeout
                } catch (InterruptedException ie) {
                    //ignore
                }
            }
        }// while
    }

    // Events waiting for the rendering thread
    private final Queue<Event> queue = new ConcurrentLinkedQueue<Event>();

    public Queue<Event> getQueue() {
        return queue;
    }
}
