package com.sun.fxme.java.util.concurrent;

import java.util.concurrent.Callable;

/**
 * Factory helpers, handed on to java.util.concurrent.Executors.
 */
public final class Executors {

    private Executors() {
    }

    /**
     * Wraps task in a Callable that runs it and returns null.
     */
    public static Callable<Object> callable(Runnable task) {
        // The Callable always returns null, and an exception from task is thrown from call.
        return java.util.concurrent.Executors.callable(task);
    }
}
