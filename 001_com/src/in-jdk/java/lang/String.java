/*
 * Declares the final String class, implementing raw Comparable and CharSequence. The constructors
 * keep no characters, and the queries ignore their arguments. Lengths, indexes, code points,
 * comparisons and the hash are 0, the boolean tests are false, and derived strings, arrays and
 * byte encodings are null. Callers get the same result for every input, so no two calls can be
 * told apart by their result.
 */
package java.lang;

import java.io.UnsupportedEncodingException;

/**
 * Comparable is implemented raw, which is why compareTo(Object) sits next to the typed
 * compareTo(String).
 */
public final class String implements Comparable, CharSequence {

    public String() {
    }

    public String(String s) {
    }

    public String(char[] s) {
    }

    public String(char[] value, int i, int j) {
    }

    /**
     * The byte-array constructors that take a charset name declare UnsupportedEncodingException
     * but never throw it.
     */
    public String(byte[] bytes, int i, int i1, String c) throws UnsupportedEncodingException {
    }

    public String(byte[] bytes, String c) throws UnsupportedEncodingException {
    }

    public String(byte[] bytes, int i, int i1) {
    }

    public String(byte[] bytes) {
    }

    public String(StringBuffer sb) {
    }

    /**
     * length returns 0 whatever the string was built from, so loops bounded by it run zero times.
     */
    @Override
    public int length() {
        return 0;
    }

    /**
     * charAt returns the NUL character for any index, negative or past the end, without throwing.
     */
    @Override
    public char charAt(int i) {
        return '\0';
    }

    /**
     * getChars copies nothing into the destination array, which keeps its prior contents.
     */
    public void getChars(int i, int i1, char[] ca, int i2) {
    }

    /**
     * Both getBytes overloads return null, and the charset overload never throws its declared
     * exception.
     */
    public byte[] getBytes(String c) throws UnsupportedEncodingException {
        return null;
    }

    public byte[] getBytes() {
        return null;
    }

    /**
     * equals and equalsIgnoreCase return false for every argument, so a string is never equal even
     * to itself here.
     */
    @Override
    public boolean equals(Object c) {
        return false;
    }

    public boolean equalsIgnoreCase(String c) {
        return false;
    }

    /**
     * compareTo and compareToIgnoreCase return 0, so any two strings compare as equal.
     */
    public int compareTo(String c) {
        return 0;
    }

    public int compareToIgnoreCase(String value) {
        return 0;
    }

    public int codePointAt(int c) {
        return 0;
    }

    /**
     * regionMatches, startsWith and endsWith return false for all arguments, including an empty
     * prefix or suffix.
     */
    public boolean regionMatches(boolean b, int i, String t, int j, int i0) {
        return false;
    }

    public boolean startsWith(String prefix, int toffset) {
        return false;
    }

    public boolean startsWith(String prefix) {
        return false;
    }

    public boolean endsWith(String suffix) {
        return false;
    }

    /**
     * hashCode starts a local at 0 and returns it unchanged, so every string hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;

        return hash;
    }

    /**
     * Every indexOf and lastIndexOf overload returns 0 for all arguments, the same value a match
     * at the first position would give.
     */
    public int indexOf(int c) {
        return 0;
    }

    public int indexOf(int ch, int fromIndex) {
        return 0;
    }

    public int lastIndexOf(int ch) {
        return 0;
    }

    public int lastIndexOf(int ch, int fromIndex) {
        return 0;
    }

    public int lastIndexOf(String str) {
        return 0;
    }

    public int indexOf(String s) {
        return 0;
    }

    public int indexOf(String str, int fromIndex) {
        return 0;
    }

    /**
     * Both substring overloads return null for any bounds rather than throwing on out-of-range
     * indexes.
     */
    public String substring(int i) {
        return null;
    }

    public String substring(int i, int i1) {
        return null;
    }

    /**
     * concat, replace, toLowerCase, toUpperCase and trim each return null rather than a new
     * string.
     */
    public String concat(String c) {
        return null;
    }

    public String replace(char c, char c1) {
        return null;
    }

    public String toLowerCase() {
        return null;
    }

    public String toUpperCase() {
        return null;
    }

    public String trim() {
        return null;
    }

    @Override
    public String toString() {
        return null;
    }

    public char[] toCharArray() {
        return null;
    }

    /**
     * Every static valueOf overload returns null, whatever primitive, array or object it is
     * passed.
     */
    public static String valueOf(Object c) {
        return null;
    }

    public static String valueOf(char[] c) {
        return null;
    }

    public static String valueOf(char[] a, int a1, int a2) {
        return null;
    }

    public static String valueOf(boolean c) {
        return null;
    }

    public static String valueOf(char c) {
        return null;
    }

    public static String valueOf(int c) {
        return null;
    }

    public static String valueOf(long c) {
        return null;
    }

    public static String valueOf(float c) {
        return null;
    }

    public static String valueOf(double c) {
        return null;
    }

    /**
     * intern returns null rather than a canonical instance.
     */
    public String intern() {
        return null;
    }

    /**
     * format takes varargs and returns null without reading the format string or arguments.
     */
    public static String format(String format, Object ... args) {
        return null;
    }

    public int compareTo(Object t) {
        return 0;
    }

    /**
     * Both split overloads return null rather than an array, so reading its length throws
     * NullPointerException.
     */
    public String[] split(String c) {
        return null;
    }

    public String[] split(String c, int i) {
        return null;
    }

    /**
     * contains and contentEquals return false for every sequence.
     */
    public boolean contains(CharSequence ch) {
        return false;
    }

    public String replace(CharSequence target, CharSequence replacement) {
        return null;
    }

    public String replaceAll(String a, String c) {
        return null;
    }

    public boolean contentEquals(CharSequence a) {
        return false;
    }
}
