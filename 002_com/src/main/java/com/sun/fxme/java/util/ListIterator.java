package com.sun.fxme.java.util;

/**
 * Iterator over a List in both directions; the platform's java.util.ListIterator contract.
 */
public interface ListIterator<E> extends java.util.ListIterator<E> {
}
