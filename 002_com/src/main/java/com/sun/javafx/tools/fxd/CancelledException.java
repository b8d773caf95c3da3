package com.sun.javafx.tools.fxd;

/**
 * Thrown when a load is stopped while its document is parsed or its objects are created.
 */
public final class CancelledException extends RuntimeException {

    public CancelledException() {
        super("The load has been cancelled.");
    }
}
