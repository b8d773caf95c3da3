/*
 * Declares a double-ended queue extending this package's Queue. It offers insertion, removal and
 * inspection at both ends, push and pop stack operations, and removal of the first or last
 * occurrence of an object. Iteration uses java.util.Iterator in both directions, through
 * iterator() and descendingIterator().
 */
package com.sun.fxme.java.util;

public interface Deque<E> extends Queue<E> {

    void addFirst(E e);

    void addLast(E e);

    boolean offerFirst(E e);

    boolean offerLast(E e);

    E removeFirst()
                   ;
    E removeLast()
                  ;
    E pollFirst();

    E pollLast();

    E getFirst()
                ;
    E getLast()
               ;
    E peekFirst();

    E peekLast();

    boolean removeFirstOccurrence(java.lang.Object o);

    boolean removeLastOccurrence(java.lang.Object o);

    boolean add(E e);

    boolean offer(E e);

    E remove();

    E poll();

    E element();

    E peek();

    void push(E e);

    E pop();

    boolean remove(java.lang.Object o);

    boolean contains(java.lang.Object o);

    int size();

    java.util.Iterator<E> iterator();

    java.util.Iterator<E> descendingIterator();

}
