/*
 * Default singleton that CommonFXDLogger writes through when no handler is installed; it prints
 * lines to standard output, adding the cause's class and message.
 */
package com.sun.javafx.tools.fxd.loader.misc;

public final class FXDLogger extends CommonFXDLogger {
    protected static final FXDLogger     instance = new FXDLogger();
    
    @Override
    protected void write(final String line) {
        System.out.println(line);
    }
    
    @Override
    protected void write(final String line, final Throwable cause) {
        System.out.println(line+" "+cause.getClass().getName()+"["+cause.getMessage()+"]");
    }
}
