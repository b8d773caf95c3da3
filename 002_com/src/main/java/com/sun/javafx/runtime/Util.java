package com.sun.javafx.runtime;

/**
 * Unboxing of the Object values that the by-number accessors (get$, invoke$, elem$) pass around.
 * null and values of another kind give the type's default.
 */
public final class Util {

    private Util() {
    }

    public static boolean objectToBoolean(Object value) {
        // null or any non-Boolean gives false.
        return value instanceof Boolean && (Boolean) value;
    }

    public static int objectToInt(Object value) {
        // Narrowing follows Number.intValue: 3.9 gives 3, and a long outside int range keeps only
        // its low 32 bits.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static long objectToLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public static float objectToFloat(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : 0.0F;
    }

    public static double objectToDouble(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
    }
}
