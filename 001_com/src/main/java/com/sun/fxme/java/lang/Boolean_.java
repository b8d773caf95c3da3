/*
 * Static methods that ignore their argument: valueOf returns null and the other three return
 * false.
 */
package com.sun.fxme.java.lang;

public class Boolean_ {
  public static Boolean valueOf(boolean x) {
    return null;
  }

  private static boolean toBoolean(String name) {
    return false;
  }

  public static boolean getBoolean(String string) {
    return false;
  }

 public static boolean parseBoolean(String s) {
   return false;
 }
}
