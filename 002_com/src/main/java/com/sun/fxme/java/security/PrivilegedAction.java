/*
 * Declares a generic callback whose single method run returns a value of type T.
 */
package com.sun.fxme.java.security;

public interface PrivilegedAction<T> {

    public T run();
}
