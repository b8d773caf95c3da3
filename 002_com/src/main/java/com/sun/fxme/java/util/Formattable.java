/*
 * Lets a %s argument render itself into the Formatter using the parsed flags, width and precision.
 */
package com.sun.fxme.java.util;

public interface Formattable {

    void formatTo(Formatter formatter,
                  int flags,
                  int width,
                  int precision);

}
