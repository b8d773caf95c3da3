/*
 * Declares the abstract generic base for enum types. The constructor discards the name and ordinal
 * it receives, so ordinal gives 0, name and toString give null, and both compareTo overloads give
 * 0.
 */
package java.lang;

public abstract class Enum<E extends Enum<E>> implements Comparable {

    protected Enum(String s, int n) {
    }

    public String toString() {
        return null;
    }

    public final int ordinal() {
        return 0;
    }

    public final int compareTo(E o) {
        return 0;
    }

    /**
     * valueOf returns null for any class and name rather than looking up a constant.
     */
    public static <T extends Enum> T valueOf(Class<T> e, String s) {
        return null;
    }

    public String name() {
        return null;
    }

    /**
     * This raw compareTo(Object) is what implements the raw Comparable interface, alongside the
     * typed compareTo(E).
     */
    public int compareTo(Object c) {
        return 0;
    }
}
