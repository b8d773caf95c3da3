/*
 * Queue base over java.util.AbstractCollection where add and addAll return false, remove and
 * element return null, and clear does nothing; iterator and size stay abstract for subclasses to
 * supply.
 */
package com.sun.fxme.java.util;

public abstract class AbstractQueue<E>
    extends java.util.AbstractCollection<E>
    implements Queue<E> {
    protected AbstractQueue() {
    }

    public boolean add(E e) {
	return false;
    }

    public E remove() {
        return null;
    }

    public E element() {
        return null;
    }


    public void clear() {
    }

    public boolean addAll(java.util.Collection<? extends E> c) {
	return false;
    }
}
