/*
 * Runs background tasks on one static thread pool that all instances share, and cancels them by
 * id. schedule wraps each BackgroundTask in an IOTask and hands it to the executor, which queues
 * it in ioQueue. The executor's hooks record each task in activeTasks while a worker runs it.
 * cancel searches the queue first and then the running set, so a task can be found whether or not
 * it has started.
 */
package com.sun.javafx.async.tv;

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
import com.sun.javafx.async.BackgroundTask;
import com.sun.javafx.async.TaskManagerInterface;
import com.sun.javafx.functions.Function0;

import java.util.Iterator;

import javafx.lang.FX;

/**
 * A <code>TVTaskManager</code> is a {@link TaskManagerInterface} implementation 
 * for TV tasks.
 */
public final class TVTaskManager implements TaskManagerInterface {
    private static final int CORE_POOL_SIZE = 8;
    private static final int MAX_POOL_SIZE = 64;
    private static final long KEEP_ALIVE_SECONDS = 30L;

    /**
     * Unbounded queue of waiting IOTasks, which cancel walks to find tasks not yet started.
     * schedule and cancel both lock it, so a submit cannot interleave with a scan.
     */
    private static final BlockingQueue<Runnable> ioQueue = new LinkedBlockingQueue<Runnable>();
    private static final ThreadGroup threadGroup;
    private static final ThreadFactory threadFactory;
    private static final ThreadPoolExecutor executor;

    static {
        threadGroup = new ThreadGroup("task thread pool");
        threadFactory = new ThreadFactory() {
            public Thread newThread(Runnable runnable) {
                return new Thread(threadGroup, runnable);
            }
        };
	// AbortPolicy makes execute throw RejectedExecutionException when a task is refused, for
	// example after shutdown, and schedule passes that exception to its caller.
	executor = new IOThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, 
					    ioQueue, threadFactory, new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * Holds the tasks a worker is running right now. It is a concurrent queue because workers and
     * cancel reach it from different threads.
     */
    private static final Queue<IOTask> activeTasks = new ConcurrentLinkedQueue<IOTask>();

    static class IOThreadPoolExecutor extends ThreadPoolExecutor {
	public IOThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, 
				    BlockingQueue<Runnable> queue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
	    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue, threadFactory, handler);
	}

	@Override
	protected void beforeExecute(Thread thread, Runnable runnable) {
	    if (runnable instanceof IOTask) {
		IOTask task = (IOTask)runnable;
		activeTasks.add(task);
		// Names the worker after the task id, so id 5 gives the name "task.5".
		thread.setName("task." + task.task.getId());
	    }
	    super.beforeExecute(thread, runnable);
	}

	@Override
	protected void afterExecute(Runnable runnable, Throwable throwable) {
	    super.afterExecute(runnable, throwable);
	    if (runnable instanceof IOTask) {
		activeTasks.remove((IOTask)runnable);
	    }
	}
    }

    /**
     * Keeps the BackgroundTask so that queued and running tasks can be matched by id.
     * Executors.callable makes the future's result null.
     */
    static class IOTask extends FutureTask<Object> {
	final BackgroundTask task;

	IOTask(BackgroundTask task) {
	    super(Executors.callable(task));
	    this.task = task;
	}
    }

    public void schedule(BackgroundTask task) {
	synchronized(ioQueue) {	    
	    executor.execute(new IOTask(task));
        }
    }

    public void cancel(int id) {
	// first check if the task is queued
	synchronized(ioQueue) {
	    Iterator iter = ioQueue.iterator();
	    while (iter.hasNext()) {
		Runnable runnable = (Runnable)iter.next();

		if (runnable instanceof IOTask) {
		    IOTask task = (IOTask)runnable;
		    // Only the first queued match is handled. callDone is called here because a task
		    // removed from the queue never reaches a worker.
		    if (task.task.getId() == id) {
			task.task.cancel();
			task.cancel(true);

			iter.remove();
			task.task.callDone();
			break;
		    } 
		}
	    }
	}

	// check if task is in flight.
	for (IOTask task : activeTasks) {
	    // A running task is cancelled with interrupt and stays in activeTasks until afterExecute
	    // removes it. No callDone is issued on this path.
	    if (task.task.getId() == id) {
		task.task.cancel();
		task.cancel(true);
		return;
	    }
	}
    }

    public void shutdown() {
	executor.shutdown();
    }

    public void shutdownNow() {
	// Interrupts running workers and drops queued tasks without calling their callDone.
	executor.shutdownNow();
    }

    public void deferTask(final Runnable runnable) { 
	// the runnable is run in the foreground
	FX.deferAction(new Function0<Void>() {
	    public Void invoke() {
		runnable.run();
		return null;
	    }
	});
    }
}
