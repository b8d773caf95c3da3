package com.sun.fxme.runtime;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs submitted Runnables one at a time on a Worker thread. Work queued while it is not running
 * stays in the queue.
 */
public class RunnableQueue {
  
  protected static FXLogger logger = FXLogger.getInstance();
  
  private final Object lifecycleLock = new Object();
  private final Object queueLock = new Object();
  private final Object executionLock = new Object();
  private Worker       activeWorker = null;
  private List<Runnable> queue = new LinkedList<Runnable>();
  private List<Runnable> alternateQueue = new LinkedList<Runnable>();
  private String name;

  /**
   * Creates a non-running RunnableQueue whose worker thread uses the given name.
   */
  public RunnableQueue(String name) {
    this.name = name;
  }
  
  /**
   * Returns true if the queue is in the running state (running its queue of
   * Runnables) and false if in the stopped state (not running queued items).
   */
  public boolean isRunning() {
    synchronized (lifecycleLock) {
      return activeWorker != null;
    }
  }
  
  /**
   * Returns an object that should be locked while the queue is executing
   * a Runnable and unlocked otherwise. That is, anyone wishing to make
   * external concurrent modifications to Widget state should attempt to
   * synchronized on this lock while performing those modifications.
   */
  public Object getExecutionLock() {
    return executionLock;
  }
  
  /**
   * Tells the worker thread to finish and waits until it has ended. Returns
   * immediately when no worker is active or when called from the worker
   * thread itself.
   */
  public void exitAndWait() {
    // Without a started worker there is nothing to stop: this path prints a stack trace and returns.
    if (activeWorker == null) {
      Thread.dumpStack();
      return;
    }

    if (Thread.currentThread() == activeWorker) {
      // ignore the call when it comes from the worker thread itself
      return;
    }

    synchronized (queueLock) {
      // The flag is cleared before the empty task is queued, so the worker ends once the queues
      // drain.
      activeWorker.shouldRun = false;
    }
    // Execute an empty runnable so that the worker can wake up; queueLock is free again, as the
    // worker needs it to take the runnable
    invokeAndWait(new Runnable() { public void run() { return; } });

    // Now block until the active worker finishes execution
    try {
      activeWorker.join();
      activeWorker = null;
    } catch (InterruptedException e) {
    }
  }
  
  /**
   * Starts the worker thread that runs the queued Runnables; does nothing while one runs.
   */
  public void start() {
    synchronized (lifecycleLock) {
      if (activeWorker == null) {
        activeWorker = new Worker();
        activeWorker.start();
      }
    }
  }

  /**
   * Append the given Runnable to the end of the RunnableQueue.
   */
  public void invokeLater(Runnable r) {
    invokeLater(r, false);
  }
  
  /**
   * If append is true, the given Runnable will be appended to this queue;
   * otherwise, it will be inserted to the beginning of the queue as soon
   * as the Worker thread can safely push the Runnable into the queue. This
   * only takes effect of the queue is in the RUNNING state, otherwise the
   * Runnable is appended to the stopped queue.
   */
  public void invokeLater(Runnable r, boolean append) {
    synchronized (queueLock) {
      // Front insertion only happens while running; otherwise it is always appended. The alternate
      // queue is drained before the main queue.
      if (append == true || isRunning() == false) {
        // Just append to the runnable list
        queue.add(r);
      } else {
        alternateQueue.add(r);
      }
      queueLock.notifyAll();
    }
  }
  
  /**
   * Run the given Runnable on the queue. If the queue is currently running,
   * the current thread is blocked until the Runnable is evaluated on a 
   * different thread. If the queue is not running, this blocks until either
   * the queue is started and the Runnable is executed, or until the Runnable
   * is removed from the queue of Runnables. If the calling thread is the
   * same as the running thread, it returns immediately after executing the
   * Runnable.
   */
  public void invokeAndWait(Runnable r) {
    // Running inline on the worker avoids waiting on a task that the same thread would have to
    // run.
    if (Thread.currentThread() == activeWorker) {
      // If we're being called from the active thread, we can't queue or
      // we'll deadlock. Instead, just execute this immediately
      r.run();
    } else {
      // Holding r's monitor before queuing ensures the worker's notifyAll cannot come before
      // r.wait().
      synchronized (r) {
        WaitingRunnable wr = new WaitingRunnable(r);
        invokeLater(wr);

        // should just be a sanity check
        if (wr.done) return;

        try {
          boolean waiting = true;
          while (waiting == true) {
            r.wait();
            logger.log("invokeAndWait() waking up, wr " + wr.done + ",active " + activeWorker);

            // Wakeups without done set are spurious unless the worker is gone, in which case the
            // task is cancelled.
            if (wr.done == true) {
              waiting = false;
            } else if (activeWorker == null || activeWorker.shouldRun == false) {
              // The worker has been stopped without executing wr, which means
              // it was persisted in the runnable queue. We should remove it
              cancelRunnable(new RunnableFilter() {
                public boolean cancel(Runnable task) {
                  if (task instanceof WaitingRunnable) {
                    if (((WaitingRunnable)task).task.equals(r))
                      return true;
                  }
                  return false;
                }
              });
              waiting = false;
            }
          } // end while
        } catch (InterruptedException inte) {
        }
      } // end synchronized(r)
    }
  }
  
  /**
   * Removes every queued Runnable that the filter accepts, except those
   * submitted through invokeAndWait(); waiting Runnables are left for their
   * calling thread to cancel.
   */
  public void cancelRunnable(RunnableFilter accept) {
    synchronized (queueLock) {
      Iterator<Runnable> i = queue.iterator();
      while (i.hasNext() == true) {
        Runnable r = i.next();
        // Remove those that aren't waiting and are accepted by filter
        if (!(r instanceof WaitingRunnable) && accept.cancel(r)) {
          i.remove();
        }
      }
    }
  }
  
  /**
   * This method must be called from the active thread. If it is successful
   * at grabbing a Runnable from the runnable list, it will execute it while
   * the executionLock is held. If the Runnable list is empty, it will wait()
   * on the queueLock until someone notifies on it again.
   */
  private void work() {
    Runnable work = null;
    // Grab the next Runnable from either the queue or alternate queue
    synchronized (queueLock) {
      if (alternateQueue.size() > 0) {
        work = alternateQueue.remove(0);
      } else if (queue.size() > 0) {
        work = queue.remove(0);

      } else {
        try {
          logger.log("work() " + this + ", wait for lock");
          // Waiting releases queueLock, so invokeLater can add work and wake the worker.
          queueLock.wait();
          logger.log("work() " + this + ", lock was notified ");
          
          return;
        } catch (InterruptedException inte) {
          return;
        }
      }
    }

    if (work != null) {
      synchronized (executionLock) {
        work.run();
      }
      if (work instanceof WaitingRunnable) {
        Runnable task = ((WaitingRunnable)work).task;
        synchronized (task) {
          ((WaitingRunnable)work).done = true;
          // Waiters lock the inner task, so that is the monitor to notify.
          task.notifyAll();
        }
      }
    }
  }
  
  private class Worker extends Thread {
    private boolean shouldRun = true;
    
    public Worker() { super(name); }

    public void run() {
      // Keeps running after shouldRun clears until both queues are empty, so queued work is not
      // lost on exit.
      while (shouldRun == true || queue.size() > 0 || alternateQueue.size() > 0) {
        work();
      }
    }
  }
  
  private class WaitingRunnable implements Runnable {
    private Runnable task; // the Runnable whose caller is waiting
    /**
     * Volatile so the waiting thread sees the worker's write.
     */
    protected volatile boolean done = false; // set once task has run
    
    public WaitingRunnable(Runnable task) { this.task = task; }

    public void run() {
      task.run();
    }
  }

  // Decides which queued Runnables cancelRunnable() removes
  public static interface RunnableFilter {
    public boolean cancel(Runnable r);
  }
}
