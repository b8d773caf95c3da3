/*
 * Holds a concurrent queue of newt events and a lock-guarded start flag, so one thread can signal
 * that a pulse has started while another waits for it.
 */
package com.sun.prism.tk;

import com.sun.fxme.java.util.Queue;
import com.sun.fxme.java.util.concurrent.ConcurrentLinkedQueue;
import com.sun.fxme.java.util.concurrent.locks.Condition;
import com.sun.fxme.java.util.concurrent.locks.Lock;
import com.sun.fxme.java.util.concurrent.locks.ReentrantLock;
import com.sun.javafx.newt.Event;

public class EventQueueHelper {
    private final Queue<Event> queue = new ConcurrentLinkedQueue<>();
    private final Lock startPulseLock = new ReentrantLock();
    /**
     * The condition is created from startPulseLock, so a thread must hold that lock to await or
     * signal it.
     */
    private final Condition startIsTrue = startPulseLock.newCondition();
    /**
     * Paired with startPulseLock and startIsTrue; it begins false, so no pulse counts as started
     * until it is set.
     */
    private boolean start = false;

    final public Queue<Event> getQueue() {
        return null;
    }

    final public void startPulse() {
    }

    final public void waitForStartPulse() throws InterruptedException {
    }

    final public void pushToRenderingQueue(final Event event) {
    }

    public boolean accept(final Event event) {
        return false;
    }
}
