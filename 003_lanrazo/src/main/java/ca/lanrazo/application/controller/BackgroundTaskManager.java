package ca.lanrazo.application.controller;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javafx.application.Platform;
import javafx.beans.property.ReadOnlyBooleanProperty;
import javafx.beans.property.ReadOnlyBooleanWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs long tasks off the JavaFX application thread and exposes a busy flag for the UI.
 *
 * <p>Tasks run one at a time on a daemon worker thread. {@link #runAndWait} returns once its
 * task has finished; called on the FX thread it keeps the window live in a nested event loop
 * meanwhile, and the busy flag is set for that time.</p>
 */
public class BackgroundTaskManager {

    private static final Logger log = LoggerFactory.getLogger(BackgroundTaskManager.class);

    /**
     * One worker, so tasks run in submission order. Being a daemon, it does not keep the JVM
     * alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "background-task");
        thread.setDaemon(true);
        return thread;
    });
    private final ReadOnlyBooleanWrapper busy = new ReadOnlyBooleanWrapper(false);
    /** Tasks waited for in nested event loops; only touched on the FX thread. */
    private int running;

    /**
     * Runs a task on the worker thread and returns once it has finished.
     *
     * @param name the task name, for the log
     * @param task the work to run
     * @throws RuntimeException the exception the task threw
     */
    public void runAndWait(String name, Runnable task) {
        log.debug("Running background task: {}", name);
        // Off the FX thread, or where a nested loop may not start, the caller simply blocks in
        // future.get.
        boolean nested = Platform.isFxApplicationThread() && Platform.canStartNestedEventLoop();
        Object loopKey = new Object();
        // Must not be called from a task this manager runs: the single worker would wait on a task
        // queued behind itself.
        Future<?> future = executor.submit(() -> {
            try {
                task.run();
            } finally {
                if (nested) {
                    // Posted from finally, so the loop exits even when the task throws. The exit
                    // must happen on the FX thread, and the per-call loopKey ends only this call's
                    // loop.
                    Platform.runLater(() -> Platform.exitNestedEventLoop(loopKey, null));
                }
            }
        });
        if (nested) {
            running++;
            busy.set(true);
            try {
                Platform.enterNestedEventLoop(loopKey);
            } finally {
                // running counts nested waits. When an inner call ends while an outer one waits,
                // e.g. 2 to 1, busy stays true.
                busy.set(--running > 0);
            }
        }
        try {
            // After a nested loop the task is done, so this returns at once and only rethrows its
            // failure.
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            future.cancel(true);
            throw new IllegalStateException(name + " was interrupted", e);
        } catch (ExecutionException e) {
            // Runtime exceptions reach the caller unwrapped; errors are wrapped in
            // IllegalStateException.
            if (e.getCause() instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new IllegalStateException(name + " failed", e.getCause());
        }
    }

    public ReadOnlyBooleanProperty busyProperty() {
        return busy.getReadOnlyProperty();
    }

    public boolean isBusy() {
        return busy.get();
    }

    /**
     * Stops the worker thread; a running task is interrupted.
     */
    public void shutdown() {
        // Queued tasks never start.
        executor.shutdownNow();
    }
}
