/*
 * desiredAssertionStatus returns false for every class passed in, null included.
 */
package com.sun.fxme.java.lang;

public class Class_ {
  public static boolean desiredAssertionStatus(Class forName) {
    return false;
  }
}
