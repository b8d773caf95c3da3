package com.sun.fxme.java.util.concurrent;

/**
 * Thread pool that runs tasks after a delay or periodically, handed on to
 * java.util.concurrent.ScheduledThreadPoolExecutor.
 */
public class ScheduledThreadPoolExecutor extends java.util.concurrent.ScheduledThreadPoolExecutor {

    /**
     * Keeps corePoolSize threads; a scheduled pool does not grow beyond them.
     */
    public ScheduledThreadPoolExecutor(int corePoolSize) {
        super(corePoolSize);
    }
}
