/*
 * valueOf returns null for any int; the nested class holds one static array field.
 */
package com.sun.fxme.java.lang;

public class Integer_ {
  public static Integer valueOf(int x) {
    return null;
  }

  private static class IntegerCache {
    static Integer[] cache;
  }
}
