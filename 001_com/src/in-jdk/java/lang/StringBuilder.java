/*
 * Declares a final mutable-text builder whose constructors keep nothing. Every append, insert,
 * delete, replace and reverse returns null, the index and length queries return 0, toString
 * returns null and setLength does nothing. Since the mutators return null, a chained call such as
 * sb.append(a).append(b) dereferences null at the second append.
 */
package java.lang;

public final class StringBuilder {

    public StringBuilder() {
    }


    /**
     * The capacity constructor ignores its size, including negative values.
     */
    public StringBuilder(int c) {
    }

    /**
     * The String constructor keeps none of the given text.
     */
    public StringBuilder(String c) {

    }

    /**
     * Each append overload returns null whatever is passed, so its result cannot be used for
     * further calls.
     */
    public StringBuilder append(Object c) {
        return null;
    }

    public StringBuilder append(StringBuffer c) {
        return null;
    }

    public StringBuilder append(char[] c) {
        return null;
    }

    /**
     * The offset and length of this append are not checked, and null is returned for any values.
     */
    public StringBuilder append(char[] s, int offset, int len) {
        return null;
    }

    public StringBuilder append(boolean c) {
        return null;
    }

    public StringBuilder append(char c) {
        return null;
    }

    public StringBuilder append(int c) {
        return null;
    }

    public StringBuilder append(long c) {
        return null;
    }

    public StringBuilder append(float c) {
        return null;
    }

    public StringBuilder append(double c) {
        return null;
    }

    /**
     * appendCodePoint returns null for any code point.
     */
    public StringBuilder appendCodePoint(int c) {
        return null;
    }

    /**
     * delete, deleteCharAt and replace return null and ignore their index bounds.
     */
    public StringBuilder delete(int start, int end) {
        return null;
    }

    public StringBuilder deleteCharAt(int i) {
        return null;
    }

    public StringBuilder replace(int start, int end, String s) {
        return null;
    }

    /**
     * Each insert overload returns null for any position and value, and accepts out-of-range
     * positions without throwing.
     */
    public StringBuilder insert(int i, char[] c, int i0, int i1) {
        return null;
    }

    public StringBuilder insert(int i, Object c) {
        return null;
    }

    public StringBuilder insert(int i, String c) {
        return null;
    }

    public StringBuilder insert(int i, char[] c) {
        return null;
    }

    public StringBuilder insert(int i, boolean c) {
        return null;
    }

    public StringBuilder insert(int i, char c) {
        return null;
    }

    public StringBuilder insert(int i, int c) {
        return null;
    }

    public StringBuilder insert(int i, long c) {
        return null;
    }

    public StringBuilder insert(int i, float c) {
        return null;
    }

    public StringBuilder insert(int i, double c) {
        return null;
    }

    /**
     * Every indexOf and lastIndexOf overload returns 0 for all arguments.
     */
    public int indexOf(String c) {
        return 0;
    }

    public int indexOf(String c, int i) {
        return 0;
    }

    public int lastIndexOf(String c) {
        return 0;
    }

    public int lastIndexOf(String str, int fromIndex) {
        return 0;
    }

    /**
     * reverse returns null, so a reversed result cannot be used.
     */
    public StringBuilder reverse() {
        return null;
    }

    @Override
    public String toString() {
        return null;
    }

    /**
     * setLength ignores its argument, so neither truncation nor padding takes place.
     */
    public void setLength(final int c) {

    }

    /**
     * length always returns 0, whatever has been appended.
     */
    public int length() {
        return 0;
    }
}
