package com.sun.javafx.async;

/**
 * Runs background tasks on the threads of one platform.
 */
public interface TaskManagerInterface {

    /**
     * The task's getId is what cancel(int) later finds it by.
     */
    void schedule(BackgroundTask task);

    /** Cancels the task with this id, queued or running; an unknown id is ignored. */
    void cancel(int id);

    void shutdown();

    void shutdownNow();

    /** Runs runnable later on the script thread. */
    void deferTask(Runnable runnable);
}
