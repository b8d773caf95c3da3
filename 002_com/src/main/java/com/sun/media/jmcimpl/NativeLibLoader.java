/*
 * Loads each named native library at most once, recording names in a static set under the class
 * lock. Whether to route calls through the applet launcher is decided once, in the static
 * initializer.
 */
package com.sun.media.jmcimpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashSet;

// If the system property "sun.jnlp.applet.launcher" is set to "true",
// loadLibrary calls (except for "jawt") are delegated to the
// JNLPAppletLauncher class, which is looked up by reflection.
// Otherwise they are delegated to System.loadLibrary.
// Each library is loaded only once.
public class NativeLibLoader {
    
    /**
     * Accessed only inside the synchronized loadLibrary, so loads for the same name never run
     * concurrently.
     */
    private static final HashSet loaded;
    private static boolean usingJNLPAppletLauncher;
    private static Method jnlpLoadLibraryMethod;
    
    static {
        loaded = new HashSet();
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                // Boolean.valueOf(null) is false, so an unset property means System.loadLibrary is
                // used.
                usingJNLPAppletLauncher = Boolean.valueOf(System.getProperty("sun.jnlp.applet.launcher")).booleanValue();
                return null;
            }
        });
    }
    
    /**
     * The name is recorded only after a load returns normally, so a failed load can be retried by
     * a later call.
     */
    public static synchronized void loadLibrary(String libname) {
        if (!loaded.contains(libname)) {
            loadLibraryInternal(libname);
            loaded.add(libname);
        }
    }

        static Class stringClass;
    private static void loadLibraryInternal(String libname) {
        if (usingJNLPAppletLauncher && !libname.equals("jawt")) {
            try {
                // The reflective lookup is done once and the Method is cached for later libraries.
                if (jnlpLoadLibraryMethod == null) {
                    Class clazz = Class.forName("org.jdesktop.applet.util.JNLPAppletLauncher");
                    Class[] argTypes = new Class[] {
                        stringClass != null ? stringClass : (stringClass = Class.forName("java.lang.String"))
                    };
                    jnlpLoadLibraryMethod = clazz.getDeclaredMethod("loadLibrary", argTypes);
                }
                // load the native lib through the launcher
                jnlpLoadLibraryMethod.invoke(null, new Object[] {
                    libname
                });
            } catch (Exception e) {
                // The launcher's own exception is unwrapped so that its Errors and
                // RuntimeExceptions propagate unchanged. Anything else becomes an
                // UnsatisfiedLinkError with the original exception as cause.
                Throwable t = e;
                if (t instanceof InvocationTargetException) {
                    t = ((InvocationTargetException)t).getTargetException();
                }
                if (t instanceof Error)   throw (Error)t;
                if (t instanceof RuntimeException) throw (RuntimeException)t;
                UnsatisfiedLinkError e2 = (UnsatisfiedLinkError) new UnsatisfiedLinkError().initCause(e);
                throw e2;
            }
        }
        else System.loadLibrary(libname);
    }
}
