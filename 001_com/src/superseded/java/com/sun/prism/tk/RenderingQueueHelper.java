/*
 * Single shared hub for rendering: it keeps a concurrent queue of newt events and a set of
 * EventQueueHelper instances. A ReentrantLock and a monitor object sit alongside them for
 * coordination.
 */
package com.sun.prism.tk;

import com.sun.fxme.java.util.Queue;
import com.sun.fxme.java.util.concurrent.ConcurrentLinkedQueue;
import com.sun.fxme.java.util.concurrent.locks.ReentrantLock;
import com.sun.javafx.newt.Event;

import java.util.HashSet;
import java.util.Set;

public final class RenderingQueueHelper {
    private static RenderingQueueHelper instance;
    /**
     * A HashSet is not synchronized, so concurrent add and remove calls must hold fxQueuesLock;
     * registering the same helper twice leaves only one entry.
     */
    private final Set<EventQueueHelper> fxQueues = new HashSet<>();
    private final ReentrantLock fxQueuesLock = new ReentrantLock();
    private final Object newEventReady = new Object();
    private final Queue<Event> queue = new ConcurrentLinkedQueue<>();

    public static final RenderingQueueHelper getInstance() {
        return null;
    }

    public void addFXQueueHelper(final EventQueueHelper queue) {
    }

    public void removeFXQueueHelper(final EventQueueHelper queue) {
    }

    public void startPulse() {
    }

    public void pushToFXQueue(final Event event) {
    }

    public void notifyNewEventReady() {
    }

    public void waitForNewEvents() {
    }

    public Queue<Event> getQueue() {
        return null;
    }
}
