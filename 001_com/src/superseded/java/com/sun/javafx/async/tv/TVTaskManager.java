/*
 * Task manager for the TV platform backed by one static thread pool of 8 core threads and at most
 * 64, with idle extra threads ending after 30 seconds, fed by a linked blocking queue. deferTask
 * submits plain runnables to the pool, while schedule and cancel do nothing. IOTask wraps a
 * BackgroundTask as a future, and the pool's afterExecute hook, for IOTasks that finished without
 * throwing, calls the task's callDone and then removes the IOTask from activeTasks. shutdown and
 * shutdownNow stop the pool and then drop the reference to it.
 */
package com.sun.javafx.async.tv;

import com.sun.fxme.java.util.Queue;
import com.sun.fxme.java.util.concurrent.BlockingQueue;
import com.sun.fxme.java.util.concurrent.Executors;
import com.sun.fxme.java.util.concurrent.FutureTask;
import com.sun.fxme.java.util.concurrent.LinkedBlockingQueue;
import com.sun.fxme.java.util.concurrent.RejectedExecutionHandler;
import com.sun.fxme.java.util.concurrent.ThreadFactory;
import com.sun.fxme.java.util.concurrent.ThreadPoolExecutor;
import com.sun.fxme.java.util.concurrent.TimeUnit;
import com.sun.javafx.async.BackgroundTask;
import com.sun.javafx.async.TaskManagerInterface;

public final class TVTaskManager implements TaskManagerInterface {

    
    private static final int CORE_POOL_SIZE = 8;
    private static final int MAX_POOL_SIZE = 64;
    private static final long KEEP_ALIVE_SECONDS = 30L;
    
    private static BlockingQueue<Runnable> ioQueue;
    private static ThreadGroup threadGroup;
    private static ThreadFactory threadFactory;
    private static ThreadPoolExecutor executor;
    
    private static Queue<IOTask> activeTasks;
    
    static {
        threadGroup = new ThreadGroup("io");
        threadFactory = new TVTaskManager$1();
        ioQueue = new LinkedBlockingQueue<Runnable>();
        
        // initialize the IO thread pool executor
        executor = new IOThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, 
                                            TimeUnit.SECONDS, ioQueue, threadFactory, new ThreadPoolExecutor.AbortPolicy());
        
    }
    
    public void schedule(BackgroundTask task) {
    }

    public void cancel(int taskId) {
    }

    public void shutdown() {
        executor.shutdown();
        executor = null;
    }

    public void shutdownNow() {
        executor.shutdownNow();
        executor = null;
    }

    public void deferTask(Runnable task) {
        // These runnables are not IOTasks, so afterExecute returns early for them and no
        // completion is reported.
        executor.submit(task);
    }
    
    static class IOTask extends FutureTask<Object> {
        
        final BackgroundTask task;
        
        IOTask(BackgroundTask task){
            // Executors.callable adapts the runnable task into a callable whose result is null.
            super(Executors.callable(task));
            this.task = task;
        }
    }
    
    
    static class IOThreadPoolExecutor extends ThreadPoolExecutor {

        public IOThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory, RejectedExecutionHandler reh) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, factory, reh);
        }

        @Override
        protected void beforeExecute(Thread th, Runnable task){
        }

        @Override
        protected void afterExecute(Runnable task, Throwable throwable){
            // deferred runnables are not IOTasks and need no completion handling
            if (!(task instanceof IOTask)) {
                return;
            }
            // Only a run without a throwable reports completion; a failed IOTask is removed
            // without callDone.
            if(throwable == null){
                ((IOTask) task).task.callDone();
            }
            
            activeTasks.remove((IOTask) task);
            
        }
      
    }

}
