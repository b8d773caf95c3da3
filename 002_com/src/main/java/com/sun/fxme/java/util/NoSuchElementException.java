/*
 * Defines an unchecked exception that can be created with or without a message string.
 */
package com.sun.fxme.java.util;

public class NoSuchElementException extends RuntimeException {

    static final long serialVersionUID = -3387516993124229948L;

    public NoSuchElementException() {
    }

    public NoSuchElementException(java.lang.String s) {
        super(s);
    }

}
