/*
 * valueOf returns null for every float, never a boxed Float.
 */
package com.sun.fxme.java.lang;

public class Float_ {
  public static Float valueOf(float f) {
    return null;
  }
}
