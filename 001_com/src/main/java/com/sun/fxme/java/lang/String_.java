package com.sun.fxme.java.lang;

public class String_ {
  public static String format(String formats, Object[] args) {
    return null;
  }

  public static int codePointAt(String str, int index) {
    return 0;
  }

  public static String[] split(String str, String regex) {
    return null;
  }

  /**
   * Same as split(str, regex) but with a limit. Both overloads return null, so check the result
   * before indexing it.
   */
  public static String[] split(String str, String regex, int limit) {
    return null;
  }

  public static String replaceAll(String str, String regex, String replacement) {
    return null;
  }
}
