/*
 * Loads named native libraries, each at most once, either through System.loadLibrary or, when the
 * sun.jnlp.applet.launcher system property is true, through the launcher class's static
 * loadLibrary method found by reflection. The property is read once in a privileged static
 * initializer. The jawt library always goes through System.loadLibrary.
 */
package com.sun.prism.d3d;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashSet;

/**
 * Loads the native libraries.  If running under the JNLP applet launcher,
 * uses the native library loader defined in the
 * org.jdesktop.applet.util.JNLPAppletLauncher class.
 *
 * <b>WARNING: This is not a public API.</b>
 */
public class NativeLibLoader {

    private static final HashSet loaded = new HashSet();
    private static boolean usingJNLPAppletLauncher;
    private static Method jnlpLoadLibraryMethod;

    static {
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                // Boolean.valueOf gives false for a missing property, so only a value of "true" in
                // any case enables the launcher path.
                usingJNLPAppletLauncher = Boolean.valueOf(
                    System.getProperty("sun.jnlp.applet.launcher")
                ).booleanValue();
                return null;
            }
        });
    };

    /**
     * Synchronized so the check, load and record happen atomically; a name is recorded only after
     * loading returns, so a failed load can be retried.
     */
    public static synchronized void loadLibrary(String libName) {
        // Load each library only once.
        if (!loaded.contains(libName)) {
            loadLibraryInternal(libName);
            loaded.add(libName);
        }
    }

    private static void loadLibraryInternal(String libName) {
        if (!usingJNLPAppletLauncher || libName.equals("jawt")) {
            System.loadLibrary(libName);
            return;
        }

        // Under the JNLP applet launcher, load through its loadLibrary method.
        try {
            // The reflected method is looked up on first use and cached for later calls.
            if (jnlpLoadLibraryMethod == null) {
                Class c = Class.forName(
                    "org.jdesktop.applet.util.JNLPAppletLauncher");
                jnlpLoadLibraryMethod = c.getDeclaredMethod("loadLibrary",
                    new Class[] { stringClass != null ? stringClass :
                    (stringClass = (Class.forName("java.lang.String"))) });
            }
            jnlpLoadLibraryMethod.invoke(null, new Object[] { libName });
        } catch (Exception e) {
            // Unwraps exceptions thrown inside the launcher so errors and runtime exceptions
            // propagate unchanged; any other failure becomes an UnsatisfiedLinkError with the
            // original as its cause.
            Throwable cause = e;
            if (cause instanceof InvocationTargetException) {
                cause = ((InvocationTargetException) cause).getTargetException();
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw (UnsatisfiedLinkError)
                new UnsatisfiedLinkError().initCause(e);
        }
    }
    static Class stringClass;
}
