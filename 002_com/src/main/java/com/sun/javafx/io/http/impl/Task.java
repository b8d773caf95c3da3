package com.sun.javafx.io.http.impl;

/**
 * Work that a {@link Profile} runs on one of its threads; it tells the profile how it ended
 * through setException and setDone.
 */
public abstract class Task implements Runnable {

    /**
     * Read and written only under the Task.class lock in getId.
     */
    private static int nextId;

    private int id;
    /**
     * Set by cancel and read by run, which may be on different threads.
     */
    private volatile boolean cancelled;

    /**
     * Ids start at 1 and are unique while the program runs.
     */
    public int getId() {
        synchronized (Task.class) {
            // The id is taken on first request, so a task never asked uses no number.
            if (id == 0) {
                id = ++nextId;
            }
            return id;
        }
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** The work has ended: run returned, threw, or never ran because it was cancelled. */
    public abstract void setDone();

    /** run ended with exception. */
    public abstract void setException(Exception exception);
}
