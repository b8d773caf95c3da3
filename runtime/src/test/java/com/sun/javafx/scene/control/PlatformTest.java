/*
 * Checks how Platform.getPlatform maps operating-system names to platforms: Linux, Mac OS X and tv
 * each name their own platform, a "Windows " prefix gives WINDOWS, and other names or null give
 * UNKNOWN.
 */
package com.sun.javafx.scene.control;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class PlatformTest {

    @Test
    void theOperatingSystemNameChoosesThePlatform() {
        assertSame(Platform.UNIX, Platform.getPlatform("Linux"));
        assertSame(Platform.MAC, Platform.getPlatform("Mac OS X"));
        assertSame(Platform.TV, Platform.getPlatform("tv"));
        // names not listed map to WINDOWS only by their "Windows " prefix
        assertSame(Platform.WINDOWS, Platform.getPlatform("Windows 11"));
        assertSame(Platform.UNKNOWN, Platform.getPlatform("Plan 9"));
        // A null name gives UNKNOWN rather than an exception.
        assertSame(Platform.UNKNOWN, Platform.getPlatform(null));
    }
}
