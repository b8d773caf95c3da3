package com.sun.javafx.runtime;

/**
 * Values of the script pseudo-variables __FILE__, __DIR__ and __PROFILE__.
 */
public final class PseudoVariables {

    private PseudoVariables() {
    }

    /**
     * The URL of the compiled script class, or null when it cannot be located.
     */
    public static String get__FILE__(Class<?> scriptClass) {
        // Dots become slashes and the leading slash makes the lookup absolute: class a.b.C is
        // looked up as /a/b/C.class.
        java.net.URL url = scriptClass.getResource("/" + scriptClass.getName().replace('.', '/') + ".class");
        return url == null ? null : url.toString();
    }

    /**
     * The URL of the directory holding file, with a trailing slash.
     */
    public static String get__DIR__(String file) {
        // "file:/x/y/Main.class" gives "file:/x/y/". A string with no slash gives "", because
        // lastIndexOf returns -1.
        return file == null ? null : file.substring(0, file.lastIndexOf('/') + 1);
    }

    /**
     * The profile the runtime runs as ("desktop", "mobile" or "tv"), from the javafx.profile
     * system property, "desktop" when unset.
     */
    public static String get__PROFILE__() {
        return System.getProperty("javafx.profile", "desktop");
    }
}
