package com.sun.javafx.tools.fxd.container.scene.fxd;

/**
 * A document cannot be read or one of its parts cannot be resolved.
 */
public class FXDException extends Exception {

    public FXDException(final String message) {
        super(message);
    }

    /**
     * Keeps the failure that stopped the reading as the cause.
     */
    public FXDException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
