package com.sun.fxme.java.util.concurrent;

/**
 * Unbounded blocking FIFO queue, handed on to java.util.concurrent.LinkedBlockingQueue.
 */
public class LinkedBlockingQueue<E> extends java.util.concurrent.LinkedBlockingQueue<E> implements BlockingQueue<E> {
}
