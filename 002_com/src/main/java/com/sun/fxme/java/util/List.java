/*
 * Declares an ordered collection addressed by index, extending this package's Collection. It
 * redeclares the Collection operations and adds positional get, set, add and remove, plus a bulk
 * insert at an index. It also adds first and last index searches, list iterators starting at the
 * head or at a given index, and a subList view bounded by fromIndex and toIndex.
 */
package com.sun.fxme.java.util;

public interface List<E> extends Collection<E> {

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

    // Bulk Modification Operations
    boolean containsAll(Collection<?> c);

    boolean addAll(Collection<? extends E> c);

    boolean addAll(int index, Collection<? extends E> c);

    boolean removeAll(Collection<?> c);

    boolean retainAll(Collection<?> c);

    void clear();

    // Comparison and hashing
    boolean equals(java.lang.Object o);

    int hashCode();

    // Positional Access Operations

    E get(int index);

    E set(int index, E element);

    void add(int index, E element);

    E remove(int index);

    // Search Operations
    int indexOf(java.lang.Object o);

    int lastIndexOf(java.lang.Object o);

    // List Iterators
    ListIterator<E> listIterator();

    ListIterator<E> listIterator(int index);

    // View
    List<E> subList(int fromIndex, int toIndex);

}
