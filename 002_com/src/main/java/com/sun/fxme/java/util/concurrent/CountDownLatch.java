package com.sun.fxme.java.util.concurrent;

/**
 * Latch that releases waiting threads once counted down to zero, handed on to
 * java.util.concurrent.CountDownLatch.
 */
public class CountDownLatch extends java.util.concurrent.CountDownLatch {

    /**
     * Waiters go on after count calls to countDown; a negative count is rejected.
     */
    public CountDownLatch(int count) {
        super(count);
    }
}
