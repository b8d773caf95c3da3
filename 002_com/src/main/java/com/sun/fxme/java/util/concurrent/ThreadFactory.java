package com.sun.fxme.java.util.concurrent;

/**
 * Creates the threads of a ThreadPoolExecutor.
 */
public interface ThreadFactory extends java.util.concurrent.ThreadFactory {
}
