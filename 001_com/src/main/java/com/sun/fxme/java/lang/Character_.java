/*
 * Holds the UTF-16 surrogate range bounds and the first supplementary code point; isWhitespace
 * delegates to Character.isWhitespace, while the other methods ignore their arguments and return 0
 * or false.
 */
package com.sun.fxme.java.lang;

public class Character_ {
  public static final int MIN_SUPPLEMENTARY_CODE_POINT = 0x010000;
  public static final char MIN_HIGH_SURROGATE = '\uD800';
  public static final char MAX_HIGH_SURROGATE = '\uDBFF';
  public static final char MIN_LOW_SURROGATE  = '\uDC00';
  public static final char MAX_LOW_SURROGATE  = '\uDFFF';

  static int codePointAt(char[] s, int index, int end) {
    return 0;
  }

  public static int toCodePoint(char high, char low) {
    return 0;
  }

  public static boolean isHighSurrogate(char ch) {
    return false;
  }

  public static boolean isLowSurrogate(char ch) {
    return false;
  }

  public static boolean isWhitespace(char c) {
    return Character.isWhitespace(c);
  }
}
