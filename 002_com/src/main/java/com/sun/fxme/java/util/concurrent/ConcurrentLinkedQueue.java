package com.sun.fxme.java.util.concurrent;

import com.sun.fxme.java.util.Queue;

/**
 * Lock-free FIFO queue, handed on to java.util.concurrent.ConcurrentLinkedQueue.
 */
public class ConcurrentLinkedQueue<E> extends java.util.concurrent.ConcurrentLinkedQueue<E> implements Queue<E> {
}
