/*
 * Thread factory that wraps each runnable in a new plain Thread.
 */
package com.sun.javafx.async.tv;

import com.sun.fxme.java.util.concurrent.ThreadFactory;

final class TVTaskManager$1 implements ThreadFactory {

    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }

}
