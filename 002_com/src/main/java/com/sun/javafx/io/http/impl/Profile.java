package com.sun.javafx.io.http.impl;

/**
 * How one platform runs requests: its threads, its connections and its URL coding.
 */
public interface Profile {

    /**
     * The profile calls task.run on one of its threads.
     */
    void schedule(Task task);

    /** Cancels the task with this id, queued or running; an unknown id is ignored. */
    void cancel(int id);

    void shutdown();

    void shutdownNow();

    /** Runs runnable later on the script thread. */
    void deferTask(Runnable runnable);

    String encodeURL(String str);

    String encodeURL(String str, boolean encodeAsterisk, boolean encodeSpaceAsPercent);

    String decodeURL(String str);

    /**
     * HttpTask asks for a new connection on each run and closes it itself.
     */
    Connection newConnection();

    String name();

    /** The largest block of a body read or written at once. */
    int getMaxChunkSize();

    int getMinChunkSize();
}
