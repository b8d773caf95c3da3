package com.sun.fxme.java.util.concurrent.locks;

/**
 * Mutual exclusion lock with conditions.
 */
public interface Lock {

    void lock();

    /**
     * Each lock needs a matching unlock by the same thread.
     */
    void unlock();

    Condition newCondition();
}
