/*
 * Declares a final Number subclass for int with real range constants. Its formatting, parsing and
 * conversion methods ignore their input: numeric results are 0 of the return type, strings and
 * boxed values are null, and equals is false. The constructor keeps no value, so every accessor
 * returns the same result whatever was passed in.
 */
package java.lang;

public final class Integer extends Number {
    /**
     * Compile-time constants for the signed 32-bit range, inlined wherever they are read.
     */
    public static final int MIN_VALUE = -2147483648;
    public static final int MAX_VALUE = 2147483647;
    /**
     * TYPE is never assigned here and stays null unless other code sets it.
     */
    public static Class<Integer> TYPE;

    /**
     * toString, toHexString, toOctalString and toBinaryString all return null for every value and
     * radix.
     */
    public static String toString(int i, int radix) {
        return null;
    }

    public static String toHexString(final int i) {
        return null;
    }

    public static String toOctalString(final int i) {
        return null;
    }

    public static String toBinaryString(final int i) {
        return null;
    }

    public static String toString(final int i) {
        return null;
    }

    /**
     * Both parseInt overloads return 0 for any text, including text that is not a number, and
     * never throw the declared exception.
     */
    public static int parseInt(String s, int radix) throws NumberFormatException {
        return 0;
    }

    public static int parseInt(String s) throws NumberFormatException {
        return 0;
    }

    public static Integer valueOf(String s, int radix) throws NumberFormatException {
        return null;
    }

    public static Integer valueOf(String s) throws NumberFormatException {
        return null;
    }

    public Integer(int c) {
    }

    /**
     * The narrowing and widening accessors each return zero of their own type, because no field
     * holds the value given to the constructor.
     */
    @Override
    public byte byteValue() {
        return 0;
    }

    @Override
    public short shortValue() {
        return 0;
    }

    @Override
    public int intValue() {
        return 0;
    }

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

    /**
     * equals returns false for every argument, including the same instance.
     */
    @Override
    public boolean equals(Object c) {
        return false;
    }

    public static Integer valueOf(int c) {
        return null;
    }
}
