/*
 * Declares a final Number subclass for bytes that keeps two real range constants. Parsing,
 * conversion, comparison and factory methods ignore their input and return 0, false or null.
 */
package java.lang;

public final class Byte extends Number {

    /**
     * MIN_VALUE and MAX_VALUE are compile-time constants for the signed 8-bit range, so code that
     * reads them gets -128 and 127 inlined at compile time.
     */
    public static final byte MIN_VALUE = -128;
    public static final byte MAX_VALUE = 127;
    public static Class<Byte> TYPE;

    /**
     * parseByte declares NumberFormatException but returns 0 for any text and radix without
     * throwing.
     */
    public static byte parseByte(String str) throws NumberFormatException {
        return 0;
    }

    public static byte parseByte(String str, int radix) {
        return 0;
    }

    public Byte(byte c) {
    }

    @Override
    public byte byteValue() {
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

    @Override
    public boolean equals(Object c) {
        return false;
    }

    public static Byte valueOf(String str) {
        return null;
    }

    public static Byte valueOf(byte c) {
        return null;
    }

}
