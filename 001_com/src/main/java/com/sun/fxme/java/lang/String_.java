/*
 * Thin wrappers passing each call to the matching String method; regex and replacement arguments
 * follow java.util.regex rules.
 */
package com.sun.fxme.java.lang;

public class String_ {
  public static String format(String formats, Object[] args) {
    return String.format(formats, args);
  }

  public static int codePointAt(String str, int index) {
    return str.codePointAt(index);
  }

  public static String[] split(String str, String regex) {
    return str.split(regex);
  }

  /**
   * Same as split(str, regex) but with a limit.
   */
  public static String[] split(String str, String regex, int limit) {
    // A zero limit drops trailing empty strings, a negative one keeps them, and a positive one
    // caps the array length.
    return str.split(regex, limit);
  }

  public static String replaceAll(String str, String regex, String replacement) {
    return str.replaceAll(regex, replacement);
  }
}
