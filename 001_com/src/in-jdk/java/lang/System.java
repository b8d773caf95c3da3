/*
 * Declares a final holder of static process utilities with a private constructor. The in, out and
 * err streams are never assigned here, clock methods return 0, property lookups return null, and
 * the void operations return without effect.
 */
package java.lang;

import java.io.InputStream;
import java.io.PrintStream;

public final class System {

    /**
     * in, out and err are public non-final fields never set in this class, so they are null until
     * other code assigns them.
     */
    public static InputStream in;
    public static PrintStream out;
    public static PrintStream err;

    private System() {
    }

    /**
     * currentTimeMillis and nanoTime both return 0, so any elapsed time measured as a difference
     * of two calls comes out 0.
     */
    public static long currentTimeMillis() {
        return 0L;
    }

    /**
     * arraycopy copies nothing and does not check its bounds, so the destination array is left
     * unchanged.
     */
    public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
    }

    public static int identityHashCode(Object x) {
        return 0;
    }

    /**
     * Both getProperty overloads return null, even when a default is supplied, and setProperty
     * returns null too.
     */
    public static String getProperty(String key) {
        return null;
    }

    public static String getProperty(String key, String def) {
        return null;
    }

    public static String setProperty(String key, String value) {
        return null;
    }

    /**
     * exit returns normally, so statements after a call to it still run.
     */
    public static void exit(int exitCode) {
    }

    public static void gc() {
    }

    public static long nanoTime() {
        return 0L;
    }

    public static void runFinalization() {
    }

    public static void loadLibrary(String name) {
    }

    public static SecurityManager getSecurityManager() {
        return null;
    }
}
