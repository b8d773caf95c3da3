package com.sun.fxme.java.util.concurrent;

/**
 * Pool of worker threads fed from a blocking queue, handed on to
 * java.util.concurrent.ThreadPoolExecutor.
 */
public class ThreadPoolExecutor extends java.util.concurrent.ThreadPoolExecutor {

    public ThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        // unit.unit hands on the platform TimeUnit. A null unit throws NullPointerException before
        // the pool is built. The queue, factory and handler pass on as the platform types they
        // extend.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit.unit, workQueue, threadFactory, handler);
    }

    /**
     * Refuses a task by throwing java.util.concurrent.RejectedExecutionException.
     */
    public static class AbortPolicy extends java.util.concurrent.ThreadPoolExecutor.AbortPolicy
            implements RejectedExecutionHandler {
    }
}
