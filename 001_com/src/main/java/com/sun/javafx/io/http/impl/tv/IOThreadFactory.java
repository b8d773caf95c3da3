package com.sun.javafx.io.http.impl.tv;

import java.util.concurrent.ThreadFactory;

/**
 * <p> Simple thread factory which is used to create
 * threads for io task execution.
 *
 */
final class IOThreadFactory implements ThreadFactory {
    
    /**
     * Custom thread construction
     */
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(runnable);
        // pending I/O never keeps the program alive
        thread.setDaemon(true);
        return thread;
    }
}
