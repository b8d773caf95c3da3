package com.sun.javafx.runtime;

/**
 * Reports exceptions thrown while a bound expression is evaluated; the bound variable then takes
 * its type's default and the program goes on.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * Prints and returns without rethrowing, so evaluation goes on.
     */
    public static void bindException(RuntimeException e) {
        System.err.println("Exception in bound expression: " + e);
        e.printStackTrace();
    }
}
