package com.sun.javafx.async;

/**
 * Work that a {@link TaskManagerInterface} runs on one of its threads.
 */
public interface BackgroundTask extends Runnable {

    /** The id the manager finds the task by; unique while the program runs. */
    int getId();

    /** Stops the work, queued or running. */
    void cancel();

    /** Reports the end of the task, whether it ran, failed or was cancelled. */
    void callDone();
}
