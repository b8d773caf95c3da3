package com.sun.luna.launch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyberio.preview.control.MenuButton;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.prism.PrismToolkit;

import example.LauncherExample;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

/**
 * The example's toolkit ends its process, so it runs in a JVM of its own (Main below) and the
 * test reads that JVM's output.
 */
class MenuLauncherTest {

    @Test
    void theExampleShowsTheLaunchersStageWithASceneHoldingItsMenuButtonAndTooltip() throws Exception {
        Set<String> cp = new LinkedHashSet<String>();
        for (Class<?> c : new Class<?>[] {MenuLauncherTest.class, PrismToolkit.class, javax.media.nativewindow.Capabilities.class,
                                          com.jogamp.common.type.WriteCloneable.class}) {
            cp.add(new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath());
        }
        File log = File.createTempFile("launcher", ".log");
        log.deleteOnExit();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", String.join(File.pathSeparator, cp),
                                       Main.class.getName()).redirectErrorStream(true).redirectOutput(log).start();
        boolean exited = p.waitFor(60, TimeUnit.SECONDS);
        p.destroyForcibly();
        String out = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(exited, "the toolkit did not exit: " + out);
        assertTrue(out.contains("stage Launcher open true, its scene's menu is get$menu() true, tooltip Choose a program to launch\n"), out);
    }

    /** Runs the example on a free port and, once the stage is up, prints what it shows. */
    public static class Main {
        public static void main(String[] args) throws Exception {
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                    }
                    Toolkit.getToolkit().defer(new Runnable() {
                        public void run() {
                            Stage stage = Stage.get$stages().get(0);
                            MenuButton menu = (MenuButton) stage.get$scene().elem$content(0);
                            System.out.println("stage " + stage.get$title() + " open " + (stage.impl_getPeer() != null)
                                               + ", its scene's menu is get$menu() " + (menu == MenuLauncher.get$menu())
                                               + ", tooltip " + menu.get$tooltip().get$text());
                            System.exit(0);
                        }
                    });
                }
            }.start();
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            LauncherExample.main(new String[] {String.valueOf(port)});
        }
    }
}
