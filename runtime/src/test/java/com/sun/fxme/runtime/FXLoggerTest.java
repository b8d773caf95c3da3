/*
 * Loads FXLogger again through a loader of its own whose parent is the platform loader, so the
 * class reads the enable and path properties this test sets. Because the loaded class differs from
 * the one compiled against, getInstance, log and close are called by reflection, and the file is
 * then read for the header and the message.
 */
package com.sun.fxme.runtime;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FXLoggerTest {

    /**
     * The logger reads its settings once per class; a loader of its own gives this test a fresh one.
     */
    @Test
    void enabledLoggerWritesToThePathFromTheProperties(@TempDir Path dir) throws Exception {
        Path log = dir.resolve("log.txt");
        // Both properties must be set before the class loads in the new loader.
        System.setProperty(FXLogger.ENABLE_PROP, "true");
        System.setProperty(FXLogger.PATH_PROP, log.toString());
        URL classes = FXLogger.class.getProtectionDomain().getCodeSource().getLocation();
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            Object logger = loader.loadClass(FXLogger.class.getName()).getMethod("getInstance").invoke(null);
            logger.getClass().getMethod("log", String.class).invoke(logger, "media started");
            logger.getClass().getMethod("close").invoke(logger);
        } finally {
            // Cleared in finally, so other tests never see logging enabled.
            System.clearProperty(FXLogger.ENABLE_PROP);
            System.clearProperty(FXLogger.PATH_PROP);
        }

        String text = Files.readString(log);
        assertTrue(text.contains("Log created."), text);
        assertTrue(text.contains(":media started"), text);
    }
}
