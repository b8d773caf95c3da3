/*
 * Static loader state: a set of loaded names, a launcher flag and a reflective Method, with
 * loadLibrary synchronized on the class.
 */
package com.sun.media.jmcimpl;

import java.lang.reflect.Method;
import java.util.HashSet;

public class NativeLibLoader {

    private static HashSet loaded = null;

    private static boolean usingJNLPAppletLauncher = false;

    private static Method jnlpLoadLibraryMethod = null;

    public static synchronized void loadLibrary(String libName) {
    }

    private static void loadLibraryInternal(String libName) {
    }
}
