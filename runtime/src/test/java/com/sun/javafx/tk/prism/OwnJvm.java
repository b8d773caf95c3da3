package com.sun.javafx.tk.prism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runs a test's main class in a JVM of its own, for tests whose toolkit or media engine ends or
 * changes its process: the tests read that JVM's output.
 */
public final class OwnJvm {

    /**
     * Runs main with the JVM options before it and the arguments after it, on the test and runtime
     * classes with their OpenGL and media jars; checks that it exits cleanly within a minute and
     * returns what it printed.
     */
    public static String run(Class<?> main, List<String> options, String... args) throws Exception {
        Set<String> cp = new LinkedHashSet<String>();
        // One class is taken from each needed jar. The set drops jars that hold more than one of
        // these classes and keeps their order.
        for (Class<?> c : new Class<?>[] {main, PrismToolkit.class, javax.media.nativewindow.Capabilities.class,
                                          com.jogamp.common.type.WriteCloneable.class, javax.media.Manager.class}) {
            cp.add(new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath());
        }
        // The child uses the same Java installation as the test.
        List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                                                              String.join(File.pathSeparator, cp)));
        command.addAll(options);
        command.add(main.getName());
        command.addAll(List.of(args));
        // Output goes to a file, not a pipe, so a pipe that nobody reads cannot fill up and stall
        // the child.
        File log = File.createTempFile(main.getSimpleName(), ".log");
        log.deleteOnExit();
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
        boolean exited = p.waitFor(60, TimeUnit.SECONDS);
        // This kills a JVM that did not exit in time, so it does not outlive the test.
        p.destroyForcibly();
        String out = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // The timeout is checked first so a hang is reported with the child's output.
        assertTrue(exited, "the JVM did not exit: " + out);
        assertEquals(0, p.exitValue(), out);
        return out;
    }
}
