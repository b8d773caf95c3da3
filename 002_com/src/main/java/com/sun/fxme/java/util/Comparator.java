/*
 * Declares a generic compare(o1, o2) callback and redeclares equals from Object.
 */
package com.sun.fxme.java.util;

public interface Comparator<T> {

    int compare(T o1, T o2)
                ;
    boolean equals(java.lang.Object o);

}
