package com.sun.javafx.async;

import javafx.async.RunnableFuture;
import javafx.lang.FX;

/**
 * Bridges a RunnableFuture to the manager and reports lifecycle changes to the TaskInterface.
 */
public class TaskImpl implements BackgroundTask {

    private static TaskManagerInterface manager;
    private static int nextRequestId;

    final TaskInterface task;
    RunnableFuture runnable = null;
    int id = 0;
    private volatile boolean cancelled;

    /**
     * The class lock makes ids unique across all instances. Ids start at 1, so 0 can mean
     * "unassigned".
     */
    private static int getNextRequestId() {
        synchronized (TaskImpl.class) {
            ++nextRequestId;
            return nextRequestId;
        }
    }


    public TaskImpl(TaskInterface task) {
        this.task = task;
    }

    /**
     * Only the first start on an instance schedules work. Later calls are ignored until stop()
     * clears the runnable. On a platform without a task manager the start is refused.
     */
    public synchronized void start(RunnableFuture runnable) {
        if (this.runnable == null) {
            this.runnable = runnable;
            cancelled = false;
            if (manager == null) {
                // The manager is fetched once and shared statically. It stays null on platforms
                // that TaskManager does not handle.
                manager = TaskManager.instance();

            }
            if (manager == null) {
                this.runnable = null;
                throw new UnsupportedOperationException("no task manager for platform " + PlatformUtil.getPlatform());
            }
            manager.schedule(this);
            task.setStarted();
        }
    }

    /**
     * setStopped is reported even when the task was never started.
     */
    public void stop() {
        if (runnable != null) {
            cancel();
            runnable = null;
        }
        task.setStopped();
    }

    /**
     * The id is assigned lazily on first use and then kept.
     */
    public int getId() {
        if (id == 0) {
            id = getNextRequestId();
        }
        return id;
    }

    /**
     * The manager calls back here while it cancels, so only the first call goes to it.
     */
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            this.manager.cancel(getId());
        }
    }

    /**
     * Failures are reported to the task instead of being thrown to the caller. The failure and the
     * end are reported on the script thread, in that order; what a cancelled task throws is its
     * interruption, not a failure.
     */
    public void run() {
        if (runnable != null) {
            try {
                runnable.run();
            } catch (Throwable th) {
                if (!cancelled) {
                    FX.deferAction(new TaskImpl$3(this, th));
                }
            }
        }
        callDone();
    }

    public void callDone() {
        FX.deferAction(new TaskImpl$5(this));
    }
}
