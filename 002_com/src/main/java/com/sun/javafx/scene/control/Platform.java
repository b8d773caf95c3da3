/*
 * Maps an OS name string to one of seven platform constants. Each constant carries its known
 * names; the first lookup fills a shared HashMap from all of them, then names are matched exactly,
 * with a fallback for any name starting with "Windows " and UNKNOWN for null or anything else.
 */
package com.sun.javafx.scene.control;

import java.util.HashMap;

@SuppressWarnings("all")
public final class Platform extends com.sun.tools.linker.runtime.Enum<Platform> {
    public static final Platform WINDOWS = new Platform("WINDOWS", 0, new String[] {
            "Windows NT",
            "Windows 95",
            "Windows 98",
            "Windows 2000",
            "Windows XP",
            "Windows Vista",
            "Windows 7",
    });
    public static final Platform MAC = new Platform("MAC", 1, new String[] {
            "Mac OS X",
            "Darwin"
    });
    public static final Platform SOLARIS = new Platform("SOLARIS", 2, new String[] {
            "Solaris",
            "SunOS"
    });
    public static final Platform UNIX = new Platform("UNIX", 3, new String[] {
            "Linux",
            "HP-UX",
            "AIX",
            "Irix",
            "Digital UNIX",
            "OS/2",
            "OpenVMS",
            "freebsd"
    });
    public static final Platform MOBILE = new Platform("MOBILE", 4, new String[] {
            "mobile"
    });
    public static final Platform TV = new Platform("TV", 5, new String[] {
            "tv"
    });
    /**
     * Its empty name list adds nothing to the map, so UNKNOWN is reached only as a fallback.
     */
    public static final Platform UNKNOWN = new Platform("UNKNOWN", 6, new String[0]);
    private static final java.util.HashMap<java.lang.String,com.sun.javafx.scene.control.Platform> map = new java.util.HashMap<java.lang.String,com.sun.javafx.scene.control.Platform>();
    public static Platform getPlatform(final String osName) {
        if (osName == null) {
                    return UNKNOWN;
                }
                // Filled once, on the first non-null call; no name appears under two constants, so
                // no put replaces another.
                if (map.isEmpty()) {
                    for (final Platform platform : Platform.values()) {
                        for (final String name : platform.names) {
                            map.put(name, platform);
                        }
                    }
                }
                // The match is exact and case-sensitive: "Mac OS X" gives MAC, "Windows 10" misses
                // the map but gives WINDOWS by its prefix, and "FreeBSD" gives UNKNOWN because
                // only "freebsd" is listed.
                final Platform platform = map.get(osName);
                if (platform != null) {
                    return platform;
                } else if (osName.startsWith("Windows ")) {
                    // This is not a safe assumption to make!
                    return WINDOWS;
                } else {
                    return UNKNOWN;
                }
    }
    /**
     * Known names for this constant, read only when the map is filled.
     */
    private final String[] names;
    /**
     * Order follows the ordinals 0 to 6; values() copies it for the loop in getPlatform.
     */
    private static final Platform[] $VALUES = {Platform.WINDOWS, Platform.MAC, Platform.SOLARIS, Platform.UNIX,
            Platform.MOBILE, Platform.TV, Platform.UNKNOWN};
    static Class enumClass;
    public static Platform[] values() {
        Platform[] platforms = new Platform[$VALUES.length];
        System.arraycopy($VALUES, 0, platforms, 0, $VALUES.length);
        return platforms;
    }
    /**
     * Caches the Class on first use and looks the name up through the base Enum, rethrowing any
     * Throwable unchanged.
     */
    public static Platform valueOf(String s) {
        try {
            Class c = enumClass;
            if (c == null) {
                c = Class.forName("com.sun.javafx.scene.control.Platform");
                enumClass = c;
            }
            return (Platform) com.sun.tools.linker.runtime.Enum.valueOf(c, s);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }
    private Platform(final String s, final int i, final String[] names) {
        super(s, i);
        this.names = names;
    }
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable $ex) throws T {
        throw (T) $ex;
    }
}
