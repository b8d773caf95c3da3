/*
 * Declares a generic cursor with hasNext, next and remove operations.
 */
package com.sun.fxme.java.util;

public interface Iterator<E> {

    boolean hasNext();

    E next()
            ;
    void remove();

}
