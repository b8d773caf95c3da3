package ca.lanrazo.application;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the program's own UI test suite ({@code -Dlanrazo.script.test=All}) the way the program
 * starts, in a JVM of its own, on the display of the environment (Xvfb in CI). The suite reads
 * its files relative to the working directory, so that directory links to src/test/resources;
 * home and temp directories are private to the run.
 */
class LanraZoLauncherTest {

  private static final Pattern SUMMARY = Pattern.compile("Passed: (\\d+), Failed: (\\d+), Total: (\\d+)");

  @Test
  void theUiTestSuitePassesInTheWindow(@TempDir Path dir) throws Exception {
    Path resources = Path.of("src/test/resources").toAbsolutePath();
    Files.createDirectories(dir.resolve("src/test"));
    // The suite resolves its files against the working directory, so that directory must contain
    // these links.
    Files.createSymbolicLink(dir.resolve("src/test/resources"), resources);
    Files.createSymbolicLink(dir.resolve("test-files"), resources.resolve("test-files"));
    Files.createDirectories(dir.resolve("tmp"));
    Path log = dir.resolve("ui-suite.log");
    String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
    // Prefers the test class path that Surefire sets and falls back to the JVM's own.
    String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
    // Each loader URL is put in front of the class path, so its classes come before later entries.
    if (LanraZoLauncherTest.class.getClassLoader() instanceof URLClassLoader loader) {
      for (URL url : loader.getURLs()) {
        classPath = Path.of(url.toURI()) + File.pathSeparator + classPath;
      }
    }

    // Home and temp directories inside the temp dir keep the run away from the user's real files.
    Process process = new ProcessBuilder(java, "-cp", classPath,
        "-Duser.home=" + dir.resolve("home"), "-Djava.io.tmpdir=" + dir.resolve("tmp"),
        "-Dlanrazo.script.test=All", LanraZoLauncher.class.getName())
        .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    // Hard 30-minute limit; on timeout the process is killed and the assertion below fails with
    // the log tail.
    boolean exited = process.waitFor(30, TimeUnit.MINUTES);
    if (!exited) {
      process.destroyForcibly();
    }
    String output = Files.readString(log);
    Matcher summary = SUMMARY.matcher(output);
    assertTrue(exited && summary.find(), "no suite summary; output ends with:\n" + tail(output));
    assertEquals("0", summary.group(2), "UI tests failed:\n" + output.substring(summary.start()));
    // Pins the suite size, so adding or removing a UI test means changing this count.
    assertEquals("151", summary.group(3));
  }

  private static String tail(String output) {
    // Only the last 4000 characters, to keep the failure message short.
    return output.substring(Math.max(0, output.length() - 4000));
  }
}
