/*
 * Finds the Unix user home used for storage configuration. It prefers the Java Plug-in profile
 * property over user.home and caches the result in the instance.
 */
package com.sun.javafx.io.impl.file.config;

import com.sun.javafx.io.StorageImpl;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class UnixConfig extends Config {
    private String _userHome;

    public String getPlatformUserHome() {
        // Computed once per instance. A separator is added only when it is missing, so "/home/u/"
        // becomes "/home/u/.javafx/deployment".
        if (_userHome == null) {
            String home = (String)AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    return System.getProperty("javaplugin.user.profile");
                }
            });

            // A missing, empty or blank profile value falls back to user.home.
            if (home == null || home.trim().equals("")) {
                home = (String)AccessController.doPrivileged(new PrivilegedAction() {
                    public Object run() {
                        return System.getProperty("user.home");
                    }
                });
            }

            // appending ".javafx/deployment"
            _userHome = home+((home.endsWith(File.separator)) ? "" : File.separator)+".javafx"+File.separator+"deployment";
            print("getPlatformUserHome: profile="+home+" _userHome="+_userHome);
        }
        return _userHome;
    }

    /**
     * Read once when this class loads.
     */
    private static boolean DEBUG = StorageImpl.DEBUG;
    private static void print(String message) {
        if (DEBUG) System.err.println("UnixConfig." + message);
    }
}
