/*
 * Static state for native library loading: a set of names, a flag for the JNLP applet launcher
 * with its reflected method, and a class reference. loadLibrary is synchronized on the class.
 */
package com.sun.prism.d3d;

import java.lang.reflect.Method;
import java.util.HashSet;

public class NativeLibLoader {
    private static HashSet loaded;

    private static boolean usingJNLPAppletLauncher;
    private static Method jnlpLoadLibraryMethod;

    static Class libraryClass;

    public static synchronized void loadLibrary(final String libname) {
       //TODO
    }

    private static void loadLibraryInternal(String libname) {
       //TODO
    }
}
