package com.sun.fxme.java.util.concurrent;

/**
 * Handler for tasks a ThreadPoolExecutor refuses.
 */
public interface RejectedExecutionHandler extends java.util.concurrent.RejectedExecutionHandler {
}
