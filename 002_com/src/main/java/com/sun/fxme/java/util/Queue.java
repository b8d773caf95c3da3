/*
 * Declares a queue extending java.util.Collection, with two insertion methods, two removal methods
 * and two inspection methods.
 */
package com.sun.fxme.java.util;

public interface Queue<E> extends java.util.Collection<E> {

    // Insertion
    boolean add(E e);

    boolean offer(E e);

    E remove();

    // Retrieval
    E poll();

    E element();

    E peek();

}
