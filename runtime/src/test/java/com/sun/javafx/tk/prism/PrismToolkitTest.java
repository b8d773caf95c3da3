/*
 * Checks the toolkit start-up end to end in a JVM of its own. Startup prints the thread that runs
 * the start-up Runnable, then creates a decorated stage showing a red square on a green scene, and
 * defers a task that prints its own thread. That task asks the rendering thread to resize the
 * platform window. The stage listener reports the new size, the title, and two pixels of the
 * window's image, then closes the stage, which ends the toolkit and that JVM. The test looks for
 * each printed line in the output.
 */
package com.sun.javafx.tk.prism;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.sg.prism.NGGroup;
import com.sun.javafx.sg.prism.NGRectangle;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;
import com.sun.prism.j2d.J2DWindow;
import com.sun.prism.paint.Color;
import com.sun.prism.tk.PrismToolkitImpl;

import java.awt.image.BufferedImage;
import java.util.List;

import javafx.stage.StageStyle;

import org.junit.jupiter.api.Test;

/**
 * The toolkit's start-up ends the process when its last window closes, so it runs in a JVM of
 * its own (Startup below) and the test reads that JVM's output.
 */
class PrismToolkitTest {

    @Test
    void startupRunsOnTheUserThreadOpensAWindowAndExitsWhenItCloses() throws Exception {
        String out = OwnJvm.run(Startup.class, List.of());
        assertTrue(out.contains("startup on JavaFX User Thread\n"), out);
        assertTrue(out.contains("deferred on JavaFX User Thread\n"), out);
        // The expected size is 300x150, the size set on the rendering thread, not the 200x100 the
        // stage asks for.
        assertTrue(out.contains("resized to 300x150, titled hi, showing 300x150 ffff0000 ff00ff00\n"), out);
    }

    /**
     * Opens a stage showing a red square on green, resizes its window as a user would (on the
     * rendering thread), closes the stage when it hears of the new size, and lets the toolkit exit.
     */
    public static class Startup {
        public static void main(String[] args) {
            final Toolkit tk = Toolkit.getToolkit();
            tk.startup(new Runnable() {
                public void run() {
                    System.out.println("startup on " + Thread.currentThread().getName());
                    // The listener is attached before the scene is set and the stage is shown, so
                    // it is in place when the resize arrives.
                    final TKStage stage = tk.createTKStage(StageStyle.DECORATED);
                    stage.setTKStageListener(new TKStageListener() {
                        public void changedSize(float width, float height) {
                            // The image is the one the window shows. Pixel 15,15 lies inside the
                            // square at 10..30, and 50,40 lies on the scene fill.
                            BufferedImage shown = ((J2DWindow) ((WindowStage) stage).prismWindow).getImage();
                            System.out.println("resized to " + (int) width + "x" + (int) height + ", titled "
                                               + ((WindowStage) stage).platformWindow.getTitle() + ", showing "
                                               + shown.getWidth() + "x" + shown.getHeight() + " "
                                               + Integer.toHexString(shown.getRGB(15, 15)) + " "
                                               + Integer.toHexString(shown.getRGB(50, 40)));
                            // Closing the stage from the listener is what lets the toolkit, and so
                            // that JVM, exit.
                            stage.close();
                        }

                        // The other stage callbacks are not needed by the test and do nothing.
                        public void changedLocation(float x, float y) { }
                        public void changedContainsFocus(boolean focus) { }
                        public void changedIconified(boolean iconified) { }
                        public void changedResizable(boolean resizable) { }
                        public void changedFullscreen(boolean fullscreen) { }
                        public void closing() { }
                    });
                    NGRectangle square = new NGRectangle();
                    square.setX(10);
                    square.setY(10);
                    square.setWidth(20);
                    square.setHeight(20);
                    square.setFillPaint(new Color(1, 0, 0, 1));
                    NGGroup root = new NGGroup();
                    root.add(-1, square);
                    TKScene scene = tk.createTKScene();
                    scene.setRoot(root);
                    scene.setFillPaint(new Color(0, 1, 0, 1));
                    stage.setScene(scene);
                    stage.setTitle("hi");
                    // No position is given, only the size.
                    stage.setSizeAndLocation(Float.NaN, Float.NaN, 200, 100);
                    stage.setVisible(true);
                    // The deferred task runs later on the toolkit's user thread, which the second
                    // expected line checks.
                    tk.defer(new Runnable() {
                        public void run() {
                            System.out.println("deferred on " + Thread.currentThread().getName());
                            // The resize is posted to the rendering thread, the thread that
                            // resizes a window when a user does.
                            PrismToolkitImpl.getToolkit().invokeOnRT(new Runnable() {
                                public void run() {
                                    ((WindowStage) stage).platformWindow.setSize(300, 150);
                                }
                            }, null, 0);
                        }
                    });
                }
            });
        }
    }
}
