package com.sun.fxme.java.lang;

/**
 * Source of a java.util.Iterator; extends java.lang.Iterable, so it works in for-each loops.
 */
public interface Iterable<T> extends java.lang.Iterable<T> {
}
