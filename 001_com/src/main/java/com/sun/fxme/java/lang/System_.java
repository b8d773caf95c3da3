/*
 * nanoTime always returns 0, so any time difference measured with it is 0.
 */
package com.sun.fxme.java.lang;

public class System_ {
  public static long nanoTime() {
    return 0;
  }
}
