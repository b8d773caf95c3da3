/*
 * Declares a final Boolean wrapper whose methods ignore their arguments and return fixed defaults.
 * Boolean results are false, object results are null and the hash is 0, and the constructor keeps
 * no value.
 */
package java.lang;

public final class Boolean {

    /**
     * TRUE, FALSE and TYPE are public, non-final and never assigned in this class, so they hold
     * null until other code sets them.
     */
    public static Boolean TRUE;
    public static Boolean FALSE;
    public static Class<Boolean> TYPE;

    public Boolean(boolean c) {
    }

    public boolean booleanValue() {
        return false;
    }

    @Override
    public String toString() {
        return null;
    }

    public static String toString(final boolean c) {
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

    public static Boolean valueOf(boolean c) {
        return null;
    }

    /**
     * getBoolean and parseBoolean both return false for any string, including null.
     */
    public static boolean getBoolean(String c) {
        return false;
    }

    public static boolean parseBoolean(String c) {
        return false;
    }

    public static Boolean valueOf(String str) {
        return null;
    }

}
