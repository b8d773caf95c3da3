package com.sun.javafx;

/**
 * Small static helpers shared by the runtime library.
 */
public class Utils {

    private Utils() {
    }

    /**
     * An array of count empty slots; a count of zero or below gives an empty array.
     */
    public static String[] makeStringArray(short count) {
        // Math.max keeps a negative count from throwing NegativeArraySizeException. Slots start as
        // null.
        return new String[Math.max(count, 0)];
    }

    /**
     * Whether src holds s; a null on either side answers false.
     */
    public static boolean contains(String src, String s) {
        return src != null && s != null && src.contains(s);
    }
}
