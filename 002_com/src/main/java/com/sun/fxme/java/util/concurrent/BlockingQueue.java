package com.sun.fxme.java.util.concurrent;

/**
 * Blocking queue contract; the platform's java.util.concurrent.BlockingQueue does the work.
 */
public interface BlockingQueue<E> extends java.util.concurrent.BlockingQueue<E> {
}
