package com.sun.javafx.tools.fxd.pool;

import com.sun.javafx.tools.fxd.FXD;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Computes delayed values on up to MAX_THREAD_NUM worker threads and lets post processors act on
 * them once the scene is built.
 */
public class DelayedValuePool {

    /** Container of object post processors */
    private static Map<String,ObjectPostProcessor> s_postProcessors = null;

    /** Internal array of active threads */
    protected final List<PoolThread> m_threads = new ArrayList<PoolThread>();

    /** Container registered for closing */
    protected FXDContainer m_containerToClose = null;

    /** Internal array of connections */
    protected final List<CreationConnector> m_connections = new ArrayList<CreationConnector>();

    /** Internal array of delayed value containers */
    protected final List<DelayedValueImpl> m_taskQueue = new ArrayList<DelayedValueImpl>();

    /** Maximal number of threads in the threads pool */
    protected static int MAX_THREAD_NUM = 5;

    /**
     * Determine if the mechanism is supported by the FXD library
     */
    public static boolean isEnabled() {
        // Always false, so callers that check this never use the pool.
        return false;
    }

    /**
     * Registers a post processor of an object.
     * @param name name of the object to post process
     * @param postProcessor object which does the post processing
     */
    public static synchronized void registerPostProcessor(
        final String name,
        final ObjectPostProcessor postProcessor
    ) {
        // The map is created lazily on the first registration, and the image post processor is
        // always added before the caller's entry.
        if ( null == s_postProcessors ) {
            s_postProcessors = new HashMap<String,ObjectPostProcessor>();
            ImageValuePostProcessor postImage = new ImageValuePostProcessor();
            s_postProcessors.put(postImage.getKey(), postImage);
        }
        // Registering under an existing name replaces that processor, and this includes the
        // built-in image key.
        s_postProcessors.put(name, postProcessor);
    }

    /**
     * Delegates delayed values processing to the post processors
     * @param container container of named objects
     * @param sceneRoot root of the scene graph. This object must exist in the
     * container
     */
    public void processValues (
        final FXDContainer container,
        final MutableFXDObjectElement sceneRoot
    ) {

        // If nothing was ever registered, the map is still null and no processing happens.
        if ( null != s_postProcessors ) {
            for ( Iterator<ObjectPostProcessor> i =
                    s_postProcessors.values().iterator(); i.hasNext(); )
            {
                (i.next()).process( this, container, sceneRoot );
            }
        }
    }

    /**
     * Add a connection among two values to the connections array
     */
    public synchronized void addConnection (
        final CreationConnector creationConnector
    ){
        // Guarded by the pool lock because worker threads clear this list when the last one exits.
        m_connections.add( creationConnector );
    }

    /**
     * Waits until all the tasks are finished
     */
    public synchronized void waitFor () {
        // A loop rather than a single wait, because notify also fires when a task is fetched or
        // when threads remain, not only when the pool drains.
        while( !m_threads.isEmpty() ){
            try {
                // The interrupt is swallowed and the loop keeps waiting, so this call returns only
                // once every thread has been removed.
                wait();
            } catch (InterruptedException e) {
                // Just continue to wait
            }
        }
    }

    /**
     * Register a container for processing
     * @param container container to process
     */
    public synchronized void closeContainer(final FXDContainer container) {
        //TODO: save container to list
        m_containerToClose = container;
    }
    
    /**
     * Adds delayed element to the pool, starting new thread if possible
     * @param delayedValue element to process in its own thread
     */
    public synchronized void start( final DelayedValueImpl delayedValue ) {
        // The task is queued first so a thread started below can pick it up at once.
        m_taskQueue.add( delayedValue );
        // A new thread is started only while fewer than MAX_THREAD_NUM exist; otherwise the caller
        // blocks until a worker notifies.
        if ( m_threads.size() < MAX_THREAD_NUM ) {
            PoolThread thread = new PoolThread();
            m_threads.add( thread );
            thread.start();
        } else {
            try {
                // This releases the pool lock, which lets workers fetch tasks and remove
                // themselves while the caller waits.
                wait();
            } catch (InterruptedException e) {
                // nothing to do here
            }
        }
    }

    /**
     * Fetches task from the placeholder to process it in the thread
     * @return fetched object to the pool
     */
    protected synchronized DelayedValueImpl fetchTask() {
        DelayedValueImpl obj = null;
        // An empty queue yields null, and a null result makes the calling thread finish.
        if ( !m_taskQueue.isEmpty() ) {
            obj = m_taskQueue.remove( 0 );
        }
        // Wakes one waiter, such as a blocked start() or waitFor(), whether or not a task was
        // handed out.
        notify();   // One thread is now available
        return obj;
    }

    /**
     * Removes the given thread from threads pool
     */
    protected synchronized void removeThread( final PoolThread poolThread ) {
        // Runs under the pool lock, so waitFor sees the list change and the final cleanup below
        // happens once.
        m_threads.remove( poolThread );
        if ( !m_threads.isEmpty() ) {
            notify();
        } else {
            try {
                // TODO: Process connections
                // TODO: Write Scene
                m_connections.clear();
                // Runs only after the last worker exits, and any exception from closing is
                // dropped.
                FXD.getInstance().closeContainer();
            } catch (Exception e) {
                // TODO: Write logs
            }
            
        }
    }

    /** The custom pool thread which is able to help the pool to do the work */
    protected final class PoolThread extends Thread {

        @Override
        public void run() {
            // Keeps taking tasks until fetchTask returns null, then drops out to removeThread.
            do {
                DelayedValueImpl obj = fetchTask();
                if ( null == obj ) break; // no more objects. Finish the thread
                try {
                    // Every task ends with a result or an error, so threads blocked in getValue
                    // are always released.
                    obj.setResult( obj.invoke() );
                } catch( Throwable e ) {
                    // Throwable is caught, not just Exception, so even an Error marks the value
                    // ready and removeThread still runs.
                    obj.setError( e );
                }
            } while ( true );
            removeThread( this );   //  Clear all the refs to this object
        }

    }

    /**
     * A value computed on a pool thread; readers block in getValue until setResult or setError is
     * called.
     */
    public static abstract class DelayedValueImpl implements DelayedValue{

        /** Set once the value has been computed or has failed */
        private volatile boolean m_isReady = false;

        /** Computed value */
        private volatile Object m_result;

        /** Error thrown while computing the value */
        private volatile Throwable m_error;

        public final synchronized boolean isReady() {
            return m_isReady;
        }

        /**
         * Waits until the value is ready and returns it
         * @return the computed value
         * @throws Throwable the error thrown while computing the value
         */
        public final synchronized Object getValue() throws Throwable {
            // A loop guards against spurious wakeups, so a reader returns only once the value is
            // ready.
            while ( !m_isReady ) {
                wait();
            }
            if ( null != m_error ) {
                // A stored error is rethrown to every reader, on every call.
                throw m_error;
            }
            return m_result;
        }

        /**
         * Computes the delayed value. In this method we call some time consuming
         * operations
         */
        public abstract Object invoke() throws Exception;

        /**
         * Marks the value ready only after the result is stored, so a woken reader never sees a
         * stale result.
         */
        protected final synchronized void setResult( final Object result ) {
            m_result = result;
            m_isReady = true;
            notifyAll();
        }

        protected final synchronized void setError( final Throwable error ) {
            // Leaves m_result untouched; getValue checks the error first, so a reader sees the
            // throw instead of any result.
            m_error = error;
            m_isReady = true;
            notifyAll();
        }

    }

}
