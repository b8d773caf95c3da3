/*
 * Checks once, when the class loads, whether java.awt.LinearGradientPaint can be loaded through
 * the bootstrap class loader, and caches the answer for isJava6. It also offers a privileged
 * bootstrap-loader class lookup, and a resource lookup relative to this class that caches its
 * Class object on first use.
 */
package com.sun.javafx.tk.desktop;

import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public class JUtil {
    private static boolean java6Support = false;
    static Class jUtilClass;

    static {
        try {
            // If the class is missing, java6Support stays false and the exception is swallowed, so
            // loading JUtil itself never fails.
            if (platformClassForName("java.awt.LinearGradientPaint", false) != null) {
                java6Support = true;
            }
        } catch (ClassNotFoundException clnf) {
        }
    }

    public static Class platformClassForName(final String name, final boolean init) throws ClassNotFoundException {
        try {
            return (Class) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                @Override
                public Object run() throws ClassNotFoundException {
                    // A null loader means the bootstrap class loader, so only platform classes
                    // resolve; init decides whether static initializers run.
                    return Class.forName(name, init, null);
                }
            });
        } catch (PrivilegedActionException ex) {
            // The privileged action can only throw ClassNotFoundException, so the wrapper is
            // replaced by a new one that names the class but drops the original cause.
            throw new ClassNotFoundException(new StringBuffer().append("Failed to load ").append(name).append(" from bootclasspath").toString());
        }
    }

    public static boolean isJava6() {
        return java6Support;
    }

    public static InputStream getResourceAsStream(String str) {
        try {
            Class clsForName = jUtilClass;
            // The Class object is looked up on the first call and reused afterwards; the field is
            // read and written without synchronization.
            if (clsForName == null) {
                clsForName = Class.forName("com.sun.javafx.tk.desktop.JUtil");
                jUtilClass = clsForName;
            }
            return clsForName.getResourceAsStream(str);
        } catch (Throwable th) {
            // Any failure, checked or not, passes to the caller unwrapped, even though the method
            // declares no checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
