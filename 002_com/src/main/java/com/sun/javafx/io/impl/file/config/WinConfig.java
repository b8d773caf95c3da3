package com.sun.javafx.io.impl.file.config;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * The storage configuration on Windows: under the user's application data folder (APPDATA), or the
 * plug-in profile (javaplugin.user.profile) when one is given, else the user's home.
 */
public class WinConfig extends Config {
    /**
     * Worked out on first call and kept.
     */
    private String _userHome;

    public String getPlatformUserHome() {
        if (_userHome == null) {
            // The property and environment reads run with this class's permissions, not the
            // caller's.
            String home = (String) AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    String profile = System.getProperty("javaplugin.user.profile");
                    // A blank value counts as missing.
                    if (profile == null || profile.trim().equals("")) {
                        profile = System.getenv("APPDATA");
                    }
                    return profile == null || profile.trim().equals("") ? System.getProperty("user.home") : profile;
                }
            });
            // The separator is not doubled: "D:\data" and "D:\data\" both give
            // "D:\data\JavaFX\Deployment".
            _userHome = home + (home.endsWith(File.separator) ? "" : File.separator) + "JavaFX" + File.separator + "Deployment";
        }
        return _userHome;
    }
}
