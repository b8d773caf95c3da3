/*
 * valueOf ignores its argument and returns null rather than a boxed Double.
 */
package com.sun.fxme.java.lang;

public class Double_ {
  public static Double valueOf(double x) {
    return null;
  }
}
