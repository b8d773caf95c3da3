/*
 * Declares a set contract extending this package's Collection. It redeclares the query,
 * modification, bulk, equality and array-copy methods and adds no new operations.
 */
package com.sun.fxme.java.util;

public interface Set<E> extends Collection<E> {

    // Query Operations
    int size();

    boolean isEmpty();

    boolean contains(java.lang.Object o);

    java.util.Iterator<E> iterator();

    java.lang.Object[] toArray();

    <T> T[] toArray(T[] a);

    // Modification Operations
    boolean add(E e);

    boolean remove(java.lang.Object o);

    // Bulk Operations
    boolean containsAll(Collection<?> c);

    boolean addAll(Collection<? extends E> c);

    boolean retainAll(Collection<?> c);

    boolean removeAll(Collection<?> c);

    void clear();

    boolean equals(java.lang.Object obj);

    int hashCode();

}
