package com.sun.fxme.java.util.concurrent;

/**
 * Delayed, cancellable result of a scheduled task.
 */
public interface ScheduledFuture<V> extends java.util.concurrent.ScheduledFuture<V> {
}
