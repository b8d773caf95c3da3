/*
 * Declares a final Number subclass for short with real range constants. Parsing, conversion and
 * factory methods ignore their input and return 0, false or null, and the constructor keeps no
 * value.
 */
package java.lang;

public final class Short extends Number {

    /**
     * Compile-time constants for the signed 16-bit range, inlined wherever they are read.
     */
    public static final short MIN_VALUE = -32768;
    public static final short MAX_VALUE = 32767;
    public static Class<Short> TYPE;

    /**
     * Both parseShort overloads return 0 for any text and radix without throwing
     * NumberFormatException.
     */
    public static short parseShort(String str) throws NumberFormatException {
        return 0;
    }

    public static short parseShort(String str, int radix) throws NumberFormatException {
        return 0;
    }

    public Short(short c) {
    }

    @Override
    public short shortValue() {
        return 0;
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

    /**
     * Both valueOf overloads return null rather than a boxed Short.
     */
    public static Short valueOf(String str) {
        return null;
    }

    public static Short valueOf(short c) {
        return null;
    }

}
