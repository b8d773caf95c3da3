/*
 * Runs HTTP tasks for the "tv" profile on a shared pool of daemon threads, and gives callers URL
 * coding, connections and chunk limits. schedule wraps each Task in an IOTask and hands it to one
 * static executor. The executor's hooks record running IOTasks in activeTasks and name their
 * threads, while IOTask passes failures and completion back to the Task. cancel looks for a task
 * ID first among queued work in ioQueue and then among running tasks. All pool state is static, so
 * every instance shares the same queue, threads and shutdown.
 */
package com.sun.javafx.io.http.impl.tv;

import com.sun.fxme.java.util.Queue;
import com.sun.fxme.java.util.concurrent.BlockingQueue;
import com.sun.fxme.java.util.concurrent.ConcurrentLinkedQueue;
import com.sun.fxme.java.util.concurrent.Executors;
import com.sun.fxme.java.util.concurrent.FutureTask;
import com.sun.fxme.java.util.concurrent.LinkedBlockingQueue;
import com.sun.fxme.java.util.concurrent.RejectedExecutionHandler;
import com.sun.fxme.java.util.concurrent.ThreadFactory;
import com.sun.fxme.java.util.concurrent.ThreadPoolExecutor;
import com.sun.fxme.java.util.concurrent.TimeUnit;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.io.http.impl.Connection;
import com.sun.javafx.io.http.impl.HttpTask;
import com.sun.javafx.io.http.impl.Profile;
import com.sun.javafx.io.http.impl.Task;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;

import javafx.lang.FX;

public final class TVProfile implements Profile {
    private static final int CORE_POOL_SIZE = 8;
    private static final int MAX_POOL_SIZE = 64;
    private static final long KEEP_ALIVE_SECONDS = 30L;

    /**
     * Unbounded FIFO of IOTasks waiting for a worker. It is also the lock that schedule and cancel
     * share, so a scan of the queue never interleaves with a new submission.
     */
    private static final BlockingQueue<Runnable> ioQueue = new LinkedBlockingQueue<Runnable>();

    private static final ThreadGroup threadGroup = new ThreadGroup("request io pool");
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        public Thread newThread(Runnable run) {
            Thread th = new Thread(threadGroup, run);
            // Daemon workers do not keep the JVM running once the other threads have ended.
            th.setDaemon(true);
            return th;
        }
    };

    /**
     * AbortPolicy makes execute throw when the pool rejects work, for example after shutdown, and
     * schedule lets that exception reach its caller.
     */
    private static final ThreadPoolExecutor executor = new IOThreadPoolExecutor(CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            ioQueue,
            threadFactory,
            new ThreadPoolExecutor.AbortPolicy());

    /**
     * IOTasks currently on a worker thread. It is concurrent because workers add and remove
     * entries while cancel iterates over it.
     */
    private static final Queue<IOTask> activeTasks = new ConcurrentLinkedQueue<IOTask>();

    static class IOThreadPoolExecutor extends ThreadPoolExecutor {
        public IOThreadPoolExecutor(int corePoolSize,
                                    int maximumPoolSize,
                                    long keepAliveTime,
                                    TimeUnit unit,
                                    BlockingQueue<Runnable> workQueue,
                                    ThreadFactory threadFactory,
                                    RejectedExecutionHandler handler) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        }

        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            if (r instanceof IOTask) {
                IOTask iot = (IOTask) r;
                activeTasks.add(iot);

                String name = new StringBuffer().append("io.").append(iot.task.getId()).toString();
                t.setName(name);
            }

            super.beforeExecute(t, r);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);

            if (r instanceof IOTask) {
                IOTask iot = (IOTask) r;
                activeTasks.remove(iot);

                String name = new StringBuffer().append("io.").append(iot.task.getId()).toString();
            }
        }
    }

    /**
     * Future wrapper that keeps its Task, so the pool hooks and cancel can read the task ID.
     */
    static class IOTask extends FutureTask<Object> {
        final Task task;

        IOTask(Task task) {
            // The Task is adapted from a Runnable to a callable, so the future's result is always
            // null and only its state matters.
            super(Executors.callable(task));
            this.task = task;
        }

        @Override
        protected void setException(Throwable t) {
            super.setException(t);
            if (t instanceof Exception) {
                task.setException((Exception) t);
            } else {
                task.setException(new RuntimeException(t));
            }
        }

        @Override
        protected void done() {
            task.setDone();
        }
    }

    public void schedule(Task task) {
        synchronized (ioQueue) {
            executor.execute(new IOTask(task));
        }
    }

    public void cancel(int id) {
        // Queued tasks are checked first. Removing one from ioQueue means the pool never starts
        // it, and its Task is told of the cancel as well.
        synchronized (ioQueue) {
            Iterator<Runnable> ti = ioQueue.iterator();
            while (ti.hasNext()) {
                Runnable run = ti.next();
                if (!(run instanceof IOTask)) {
                    continue;
                }
                IOTask iot = (IOTask) run;
                if (iot.task.getId() == id) {
                    iot.task.cancel();
                    iot.cancel(true);
                    ti.remove();
                    break;
                }
            }
        }

        // A running task is cancelled with interruption, which reaches its worker thread. An ID
        // found in neither place is ignored.
        Iterator<IOTask> ioti = activeTasks.iterator();
        while (ioti.hasNext()) {
            IOTask iot = ioti.next();
            if (iot.task.getId() == id) {
                iot.task.cancel();
                iot.cancel(true);
                break;
            }
        }
    }

    public void shutdown() {
        // Lets queued and running tasks finish but refuses new ones. Because the pool is static,
        // this stops scheduling for every instance.
        executor.shutdown();
    }

    public void shutdownNow() {
        // Tries to interrupt running tasks and drops the queued ones.
        executor.shutdownNow();
    }

    public void deferTask(final Runnable runnable) {
        // The runnable runs later through FX.deferAction rather than on the calling thread.
        FX.deferAction(new Function0<Void>() {
            public Void invoke() {
                runnable.run();
                return null;
            }
        });
    }

    public String encodeURL(String str) {
        try {
            // Neither asterisks nor spaces get the extra encoding here. If the encoding is not
            // supported, the trace is printed and null is returned.
            return HttpTask.encodeURL(str, false, false);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public String encodeURL(String str, boolean encodeAsterisk, boolean encodeSpaceAsPercent) {
        try {
            return HttpTask.encodeURL(str, encodeAsterisk, encodeSpaceAsPercent);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public String decodeURL(String puri) {
        try {
            // URLDecoder turns "+" into a space as well as decoding percent escapes, so "a%20b+c"
            // becomes "a b c". If the encoding is not supported, null is returned.
            return URLDecoder.decode(puri, "utf-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public Connection newConnection() {
        return new TVConnection();
    }

    public String name() {
        return "tv";
    }

    public int getMaxChunkSize() {
        // Upper bound for a chunk, 64 KiB, paired with the 512-byte lower bound below.
        return 65536;
    }

    public int getMinChunkSize() {
        return 512;
    }
}
