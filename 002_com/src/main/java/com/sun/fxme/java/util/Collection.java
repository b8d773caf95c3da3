/*
 * Declares the generic collection contract: size and membership queries, bulk and single-element
 * changes, equality, and copies into arrays. It extends com.sun.fxme.java.lang.Iterable. Its
 * iterator() method returns java.util.Iterator rather than this package's Iterator.
 */
package com.sun.fxme.java.util;

public interface Collection<E> extends com.sun.fxme.java.lang.Iterable<E> {

    // Query Operations
    java.lang.Object[] toArray();

    int size();

    boolean isEmpty();

    boolean contains(java.lang.Object o);

    java.util.Iterator<E> iterator();

    // Bulk Operations
    boolean containsAll(Collection<?> c)
                        ;
    boolean addAll(Collection<? extends E> c)
                   ;
    boolean removeAll(Collection<?> c)
                      ;
    boolean retainAll(Collection<?> c)
                      ;
    void clear()
            ;

    boolean equals(java.lang.Object o);

    int hashCode();

    // Modification Operations

    boolean add(E e)
                ;
    boolean remove(java.lang.Object o);

    // Array Operations

    <T> T[] toArray(T[] a);

}
