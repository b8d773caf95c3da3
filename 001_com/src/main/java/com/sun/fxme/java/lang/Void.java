/*
 * Final, with a private constructor; it holds two static Class fields, TYPE and cachedClass.
 */
package com.sun.fxme.java.lang;

public final class Void {
  public static Class TYPE;

  private Void() {}

  static Class cachedClass;
}
