package com.sun.fxme.java.util.concurrent;

import java.util.concurrent.Callable;

/**
 * Cancellable computation, handed on to java.util.concurrent.FutureTask.
 */
public class FutureTask<V> extends java.util.concurrent.FutureTask<V> {

    /**
     * callable runs at most once, on the thread that calls run.
     */
    public FutureTask(Callable<V> callable) {
        super(callable);
    }
}
