/*
 * Wraps one Formatter so chained format calls append to the same output; sprintf formats once into
 * a new instance and returns the text.
 */
package com.sun.javafx.runtime.util;

import com.sun.fxme.java.util.Formatter;

public class FXFormatter {

    private Formatter f = new Formatter();


    public FXFormatter format(String format, Object... args) {
        f.format(format, args);
        return this;
    }

    public String toString() {
        return f.toString();
    }

    static public final String sprintf(String format, Object... args) {
        return new FXFormatter().format(format, args).toString();
    }

}
