package com.sun.fxme.java.util.concurrent.locks;

/**
 * Wait queue bound to a Lock, made by Lock.newCondition().
 */
public interface Condition {

    /**
     * Use await and signal only while holding the lock that made this condition.
     */
    void await() throws InterruptedException;

    void signal();
}
