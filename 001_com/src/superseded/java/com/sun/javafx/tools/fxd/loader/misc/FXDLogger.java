package com.sun.javafx.tools.fxd.loader.misc;

/**
 *  Implementation of the FXD logger.
 */
public final class FXDLogger extends CommonFXDLogger {
    
    /**
     * Singleton instance
     */
    protected static FXDLogger instance = null;

    /**
     * Write a message into the log
     * @param message message to write
     */
    @Override
    protected void write( final String message ) {
    }

    /**
     * Write a message and exception into the log
     * @param message message to write
     * @param e exception to write
     */
    @Override
    protected void write( final String message, final Throwable e ) {
    }

}
