package com.sun.luna.launch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyberio.preview.control.MenuButton;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.prism.OwnJvm;

import example.LauncherExample;

import java.net.ServerSocket;
import java.util.List;

import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

/**
 * The example's toolkit ends its process, so it runs in a JVM of its own (Main below) and the
 * test reads that JVM's output.
 */
class MenuLauncherTest {

    @Test
    void theExampleShowsTheLaunchersStageWithASceneHoldingItsMenuButtonAndTooltip() throws Exception {
        String out = OwnJvm.run(Main.class, List.of());
        assertTrue(out.contains("stage Launcher open true, its scene's menu is get$menu() true, tooltip Choose a program to launch\n"), out);
    }

    /** Runs the example on a free port and, once the stage is up, prints what it shows. */
    public static class Main {
        public static void main(String[] args) throws Exception {
            // Started before the example runs, so that it works alongside it. The 1.5 s pause
            // gives the launcher's stage time to open.
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                    }
                    // Stage and scene are read through the toolkit's defer rather than from this
                    // plain thread.
                    Toolkit.getToolkit().defer(new Runnable() {
                        public void run() {
                            Stage stage = Stage.get$stages().get(0);
                            MenuButton menu = (MenuButton) stage.get$scene().elem$content(0);
                            System.out.println("stage " + stage.get$title() + " open " + (stage.impl_getPeer() != null)
                                               + ", its scene's menu is get$menu() " + (menu == MenuLauncher.get$menu())
                                               + ", tooltip " + menu.get$tooltip().get$text());
                            // Ends this JVM once the line is printed, so that OwnJvm.run can
                            // return the output to the test.
                            System.exit(0);
                        }
                    });
                }
            }.start();
            int port;
            // Port 0 asks the system for any free port. The socket is closed before the example
            // binds that port, so another process could take it in between.
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            LauncherExample.main(new String[] {String.valueOf(port)});
        }
    }
}
