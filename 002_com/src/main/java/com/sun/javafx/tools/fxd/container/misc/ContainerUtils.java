package com.sun.javafx.tools.fxd.container.misc;

/**
 * Value conversions of attribute values and small helpers the loader shares.
 */
public final class ContainerUtils {

    private ContainerUtils() {}

    /**
     * The number of threads the delayed value pool may run: one per processor.
     */
    public static int getPoolThreadCount() {
        // The Runtime contract guarantees at least one, so the pool always has a thread.
        return Runtime.getRuntime().availableProcessors();
    }

    public static void setDaemon(final Thread thread, final boolean daemon) {
        thread.setDaemon(daemon);
    }

    public static void setName(final Thread thread, final String name) {
        thread.setName(name);
    }

    public static String toString(final Object value) {
        return String.valueOf(value);
    }

    /**
     * A Number gives its float value; any other value is read from its text, so "1.5" gives 1.5.
     */
    public static float parseNumber(final Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        // The text is trimmed first, so " 1.5 " gives 1.5; other text throws
        // NumberFormatException, a null value too, since it becomes "null".
        return Float.parseFloat(toString(value).trim());
    }

    /**
     * A Number is truncated; a text must hold an integer, so "1.5" throws NumberFormatException.
     */
    public static int parseInteger(final Object value) {
        if (value instanceof Number) {
            // Truncation is toward zero: 2.9 gives 2 and -2.9 gives -2.
            return ((Number) value).intValue();
        }
        return Integer.parseInt(toString(value).trim());
    }

    /**
     * Only a Boolean or the texts "true" and "false" are accepted.
     */
    public static boolean parseBoolean(final Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // The comparison is case-sensitive, so "TRUE" is rejected; a null value becomes "null" and
        // is rejected as well.
        final String text = toString(value).trim();
        if ("true".equals(text)) {
            return true;
        } else if ("false".equals(text)) {
            return false;
        }
        throw new IllegalArgumentException("Invalid boolean value: " + text);
    }
}
