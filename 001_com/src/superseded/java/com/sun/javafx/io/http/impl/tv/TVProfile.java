/*
 * Holds the thread-pool machinery for running HTTP Task objects. IOTask wraps a Task as a
 * FutureTask that reports failures to the task, and IOThreadPoolExecutor calls the task's
 * completed callback after each run. The pool sizes, queue, thread group, factory, executor and
 * active-task queue are static and shared by all instances. The Profile methods shown do not use
 * them: schedule, cancel and both shutdowns return without effect, and the other methods return
 * null or 0.
 */
package com.sun.javafx.io.http.impl.tv;

import com.sun.javafx.io.http.impl.Connection;
import com.sun.javafx.io.http.impl.Profile;
import com.sun.javafx.io.http.impl.Task;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p> HTTP profile implementation for TV.
 *
 */
public final class TVProfile implements Profile {

    static class IOTask extends FutureTask<Object> {

        final Task task;

        IOTask(final Task task) {
            // Executors.callable adapts the task into a Callable with a null result, so the future
            // never carries a useful value.
            super(Executors.callable(task));
            this.task = task;
        }

        /**
         * FutureTask calls this hook when the run throws. The exception goes to the Task's
         * exceptionThrown, and set(null) then completes the future normally, so get returns null
         * instead of throwing ExecutionException.
         */
        protected void setException(final Throwable state) {
            task.exceptionThrown(state);

            set(null);
        }

        protected void done() {
            set(null);
        }
    }

    static class IOThreadPoolExecutor extends ThreadPoolExecutor {

        public IOThreadPoolExecutor(final int corePoolSize, final int maximumPoolSize,
                                    final long keepAliveTime, final TimeUnit unit, 
                                    final BlockingQueue<Runnable> workQueue, 
                                    final ThreadFactory threadFactory,
                                    final RejectedExecutionHandler handler) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        }

        /**
         * These assertions run only when assertions are enabled (-ea). They check that each worker
         * is handed an IOTask.
         */
        protected void beforeExecute(final Thread worker, final java.lang.Runnable task) {
            assert(worker != null);
            assert(task != null);
            assert(task instanceof IOTask);
        }

        /**
         * Runs on the worker thread after each task. IOTask catches its own exceptions, so state
         * is expected to be null. As a result, completed fires after every run, including a failed
         * one, where it follows exceptionThrown.
         */
        protected void afterExecute(final java.lang.Runnable task, final java.lang.Throwable state) {
            assert(task != null);
            assert(state == null);
            assert(task instanceof IOTask);

            ((IOTask)task).task.completed();
        }
    }

    private static final int CORE_POOL_SIZE = 8;

   private static final int MAX_POOL_SIZE = 64;

   private static final long KEEP_ALIVE_SECONDS = 30L;

    private static BlockingQueue<Runnable> ioQueue = null;

    /**
     * IO task threadgroup
     */
    static private ThreadGroup threadGroup = null;

    /**
     * Custom io thread factory
     */
    static private ThreadFactory threadFactory = null;

    /**
     * Main thread pool executor
     */
    static private ThreadPoolExecutor executor = null;


    /**
     * Tasks which are currently being executed by threads
     */
    static private Queue<IOTask> activeTasks = null;

    public void schedule(final Task task) {
        
    }

    public void cancel(final int requestKey) {
        
    }

    public void shutdown() {
        
    }

    public void shutdownNow() {
        
    }

    public void deferTask(final Runnable runnable) {

    }

    public String encodeURL(final String source) {

        return null;
    }

    public String encodeURL(final String source, final boolean encodeDelimitingChars,
                            final boolean escapePercent) {

        return null;
    }

    public String decodeURL(final String source) {

        return null;
    }

    public Connection newConnection() {

        return null;
    }

    public String name() {

        return null;
    }

    public int getMaxChunkSize() {

        return 0;
    }

    public int getMinChunkSize() {

        return 0;
    }
}
