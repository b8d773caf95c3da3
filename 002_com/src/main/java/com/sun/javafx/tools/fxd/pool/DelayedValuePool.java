/*
 * Runs deferred value computations on a few daemon worker threads and lets the caller wait until
 * the queued tasks finish. start queues a task and spawns a thread while fewer than MAX_THREAD_NUM
 * exist. Each thread drains the shared queue and removes itself once it finds the queue empty. The
 * last thread to leave closes any container whose close was deferred and wakes waitFor, which then
 * runs the registered connectors. Post-processors can be registered only while pooling is enabled,
 * and processValues looks them up by an object's type name.
 */
package com.sun.javafx.tools.fxd.pool;

import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.ContainerUtils;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelayedValuePool {
    
    private static final Map<String, ObjectPostProcessor> s_postProcessors = new HashMap<String, ObjectPostProcessor>();
    
	protected static final int MAX_THREAD_NUM = ContainerUtils.getPoolThreadCount();
	
	protected final List<DelayedValueImpl> m_taskQueue = new ArrayList<DelayedValueImpl>();
	protected final List<PoolThread> m_threads = new ArrayList<PoolThread>();
	protected FXDContainer m_containerToClose = null;
	
	protected final List<CreationConnector> m_connections = new ArrayList<CreationConnector>();    
    
    /**
     * Holds one task's outcome: isReady becomes true on either setResult or setError. getValue
     * then returns the result or rethrows the stored error, and throws IllegalStateException if it
     * is called earlier.
     */
    public abstract static class DelayedValueImpl implements DelayedValue {
    	private volatile boolean m_isReady = false;
    	private volatile Object m_result;
    	private volatile Throwable m_error;

    	
    	public DelayedValueImpl() {}

		public final synchronized boolean isReady() {
			return m_isReady;
		}
		
		public final synchronized Object getValue() throws Throwable {
			if (m_isReady) {
				if (m_error != null) {
					throw m_error;
				} else {
					return m_result;
				}
			} else {
				throw new IllegalStateException("The "+this.toString()+" is not ready");
			}
		}
		
		public abstract Object invoke() throws Exception;
		
		protected final synchronized void setResult(final Object result) {
			m_isReady = true;
			m_result = result;
		}
		
		protected final synchronized void setError(final Throwable e) {
			m_isReady = true;
			m_error = e;
		}
    }
	
	protected final class PoolThread extends Thread {
		@Override
		public void run() {
			DelayedValueImpl dv;
			while (true) {
				// The empty check and the thread's removal happen under one pool lock. This keeps
				// start from queuing a task in between, seeing the thread limit still reached, and
				// leaving the task with no worker.
				synchronized (DelayedValuePool.this) {
					if ((dv = fetchTask()) == null) {
						removeThread(this);
						return;
					}
				}
				// Any failure, including an Error, is stored on the task so that a later getValue
				// rethrows it, and the thread goes on serving the queue.
				try {
					final Object result = dv.invoke();
					dv.setResult(result);
				} catch (Throwable e) {
					System.err.println("Invocation failed: "+e.getMessage()+" "+e.getClass());
					e.printStackTrace();
					dv.setError(e);
				}
			}
		}
	}

	public static boolean isEnabled() {
	    return (MAX_THREAD_NUM > 0);
	}
	
    public static synchronized void registerPostProcessor(final String type, final ObjectPostProcessor factory) {
        if (isEnabled()) {
            s_postProcessors.put(type, factory);
        }
    }

    public void processValues(final FXDContainer container, final MutableFXDObjectElement fxdObj) {
        ObjectPostProcessor postProcessor = s_postProcessors.get(fxdObj.getTypeName());
        if (postProcessor != null) {
            postProcessor.processValues(this, container, fxdObj);
        }        
    }
	
    public synchronized void addConnection(final CreationConnector createConnector) {
        m_connections.add(createConnector);
    }	

    /**
     * Blocks until every worker has exited, woken by removeThread's notifyAll; only then are the
     * connectors run, in the order they were added.
     */
    public synchronized void waitFor() {
        try {
            while (m_threads.size() > 0) {
                try {
                    wait();
                } catch(InterruptedException e) {
                    e.printStackTrace();
                }
            }
        
            for (final CreationConnector conn : m_connections) {
                conn.connect();
            }
            
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * If workers are still running, the close is handed to the last worker to exit; a second call
     * before then replaces the pending container.
     */
    public synchronized void closeContainer(final FXDContainer container) {
        if (m_threads.size() == 0) {
            container.close();
        } else {
            m_containerToClose = container;
        }
    }
	
	public synchronized void start(final DelayedValueImpl delayed) {
		m_taskQueue.add(delayed);
		if (m_threads.size() < MAX_THREAD_NUM) {
		    final PoolThread thread = new PoolThread();
		    ContainerUtils.setDaemon(thread, true);
		    ContainerUtils.setName(thread, "PoolThread");
		    m_threads.add(thread);
		    thread.start();
		}
	}
	
	protected synchronized DelayedValueImpl fetchTask() {
		if (m_taskQueue.size() > 0) {
			return m_taskQueue.remove(0);
		} else {
			return null;
		}
	}
	
	protected synchronized void removeThread(final PoolThread thread) {
		if (!m_threads.remove(thread)) {
			System.err.println("Thread "+thread+" is not found.");
		}
		if (m_threads.size() == 0) {
			if (m_containerToClose != null) {
				m_containerToClose.close();
				m_containerToClose = null;
			}
			notifyAll();
		}
	}
}
