package com.sun.javafx.runtime;

/**
 * The script's comparisons, where a missing value is allowed on either side.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * The script's ==: two nulls are equal, otherwise equals decides (by content for sequences).
     */
    public static boolean equals(Object a, Object b) {
        // a == b answers the same-object case without calling equals.
        return a == null ? b == null : a == b || a.equals(b);
    }

    /**
     * A script string is null when it has no characters.
     */
    public static boolean isNull(String s) {
        // So "" and null both count as a missing string.
        return s == null || s.length() == 0;
    }
}
