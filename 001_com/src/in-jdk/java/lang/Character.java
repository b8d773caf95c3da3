/*
 * Declares a final Character wrapper whose constructor keeps nothing. The classification and case
 * tests return false, conversions return the NUL character or 0, and the array and factory results
 * are null.
 */
package java.lang;

public final class Character {

    public static Class<Character> TYPE;

    public Character(char c) {
    }

    public static boolean isWhitespace(char c) {
        return false;
    }

    public static boolean isUpperCase(char c) {
        return false;
    }

    public static char toUpperCase(char c) {
        return '\0';
    }

    public char charValue() {
        return '\0';
    }

    public static boolean isDigit(char c) {
        return false;
    }

    /**
     * toChars returns null for every code point rather than an array.
     */
    public static char[] toChars(int codePoint) {
        return null;
    }

    public static Character valueOf(char c) {
        return null;
    }

    /**
     * digit returns 0 for every character and radix, digit or not.
     */
    public static int digit(char c, int radix) {
        return 0;
    }
}
