/*
 * Implements the package's Lock interface by handing each call to one private
 * java.util.concurrent.locks.ReentrantLock, and wraps that lock's conditions the same way.
 */
package com.sun.fxme.java.util.concurrent.locks;

/**
 * Reentrant mutual exclusion lock, handed on to java.util.concurrent.locks.ReentrantLock.
 */
public class ReentrantLock implements Lock {

    private final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public Condition newCondition() {
        // Each call makes a new platform Condition of the wrapped lock. await and signal must be
        // called while holding this lock, as the platform Condition requires.
        final java.util.concurrent.locks.Condition condition = lock.newCondition();
        return new Condition() {
            public void await() throws InterruptedException {
                condition.await();
            }

            public void signal() {
                condition.signal();
            }
        };
    }
}
