/*
 * Every method ignores its argument: valueOf returns null, and the three int methods return 0.
 */
package com.sun.fxme.java.lang;

public class Long_ {
  public static Long valueOf(long x) {
    return null;
  }

  public static int numberOfLeadingZeros(long i) {
    return 0;
  }

  public static int numberOfTrailingZeros(long i) {
    return 0;
  }

  public static int bitCount(long i) {
    return 0;
  }
}
