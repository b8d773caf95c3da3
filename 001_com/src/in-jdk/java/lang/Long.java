/*
 * Declares a final Number subclass for long with real range constants. Parsing, formatting and
 * conversion methods ignore their input, and the constructor stores nothing. Numeric results are 0
 * of the return type, strings and boxed values are null, and equals is false.
 */
package java.lang;

public final class Long extends Number {
    /**
     * Compile-time constants for the signed 64-bit range, inlined at each place they are read.
     */
    public static final long MIN_VALUE = -9223372036854775808L;
    public static final long MAX_VALUE = 9223372036854775807L;
    public static Class<Long> TYPE;

    public static String toString(final long i, int radix) {
        return null;
    }

    public static String toString(final long i) {
        return null;
    }

    /**
     * Both parseLong overloads return 0 for any text and radix without throwing
     * NumberFormatException.
     */
    public static long parseLong(String s, int radix) throws NumberFormatException {
        return 0L;
    }

    public static long parseLong(String s) throws NumberFormatException {
        return 0L;
    }

    public Long(long c) {
    }

    /**
     * longValue, floatValue and doubleValue return zero of their type whatever value the
     * constructor received.
     */
    @Override
    public long longValue() {
        return 0L;
    }

    @Override
    public float floatValue() {
        return 0.0F;
    }

    @Override
    public double doubleValue() {
        return 0.0;
    }

    @Override
    public String toString() {
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object c) {
        return false;
    }

    public static Long valueOf(long c) {
        return null;
    }

    /**
     * numberOfLeadingZeros, numberOfTrailingZeros and bitCount each return 0 for every input, 0
     * and -1 included.
     */
    public static int numberOfLeadingZeros(long i) {
        return 0;
    }

    public static int numberOfTrailingZeros(long i) {
        return 0;
    }

    public static int bitCount(long i) {
        return 0;
    }

    public static Long valueOf(String s) {
        return null;
    }

    /**
     * toHexString and both toString overloads return null for any value and radix.
     */
    public static String toHexString(final long i) {
        return null;
    }
}
