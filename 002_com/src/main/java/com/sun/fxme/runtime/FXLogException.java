package com.sun.fxme.runtime;

/**
 * Unchecked failure to set up the FXLogger log file.
 */
public class FXLogException extends RuntimeException {

    public FXLogException(String message) {
        super(message);
    }

    /**
     * cause keeps the underlying failure for the stack trace.
     */
    public FXLogException(String message, Throwable cause) {
        super(message, cause);
    }
}
