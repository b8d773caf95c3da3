/*
 * Defines an unchecked exception that can be built without a message, or with one passed to
 * RuntimeException.
 */
package com.sun.fxme.java.util;

public class ConcurrentModificationException extends RuntimeException {
    static final long serialVersionUID = -3387516993124229948L;

    public ConcurrentModificationException() {
    }

    public ConcurrentModificationException(java.lang.String s) {
        super(s);
    }

}
