/*
 * Checks tooltips and menus on a live toolkit. `Main` runs once in a child JVM before all tests
 * and prints one line per observation, and each test searches that captured output for its
 * expected lines. `Main` builds a button with a tooltip, a menu bar with a File menu holding Quit
 * and Save, and a tool bar with two buttons. It then chains timed steps with `later`, each step
 * handing the next one to the toolkit, and ends by exiting the JVM. The assertions match the
 * printed text exactly, including the trailing newline, so any change to a `println` must also
 * change its assertion.
 */
package javafx.scene.control;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuBar;
import com.cyberio.preview.control.MenuItem;
import com.cyberio.preview.control.ToolBar;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.skin.MenuSkin;
import com.sun.javafx.scene.control.skin.SkinAdapter;
import com.sun.javafx.scene.control.skin.TooltipSkin;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.prism.OwnJvm;
import com.sun.javafx.tk.prism.WindowStage;

import java.util.List;

import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tooltips and menus show in popup windows on the running toolkit's timers, so they run in a JVM
 * of their own (Main below) and each test reads that JVM's output.
 */
class PopupControlsTest {

    /**
     * Holds the child JVM's output. It is filled once before any test and only read afterwards.
     */
    static String out;

    @BeforeAll
    static void runTheToolkit() throws Exception {
        // Runs `Main` with no arguments in a new JVM, so every test checks the same run and the
        // toolkit is never started in the test JVM.
        out = OwnJvm.run(Main.class, List.of());
    }

    @Test
    void aTooltipShowsAfterTheDelayWhileTheMouseIsOnItsControlAndHidesWhenItLeaves() {
        // The whole output is the failure message, so a missing line shows what the child printed
        // instead.
        assertTrue(out.contains("tooltip showing true, its window showing true, opacity 1.0\n"), out);
        assertTrue(out.contains("mouse gone: tooltip showing false, its window showing false\n"), out);
    }

    @Test
    void barsShowAllTheirMenusAndItemsAndAMenuOpensWithDownAndAClickOnAnItemRunsItsAction() {
        assertTrue(out.contains("File in the bar true, its text laid out true, tool bar items shown 2\n"), out);
        assertTrue(out.contains("Quit laid out true, ran true, File showing false\n"), out);
        assertTrue(out.contains("File showing after a click true\n"), out);
    }

    @Test
    void theWindowsKeysGoToAnOpenMenuWhereDownAndEnterRunItsSecondItemAndEscapeClosesIt() {
        assertTrue(out.contains("keys: Save ran true, File showing false\n"), out);
        assertTrue(out.contains("Escape: File was showing true, now false\n"), out);
    }

    /** Each step runs on the toolkit's event thread after a pause that lets the timers and windows catch up. */
    public static class Main {
        /**
         * The one toolkit, used both by `startup` and by `later` to defer each step.
         */
        static final Toolkit tk = Toolkit.getToolkit();
        /**
         * Set by the Quit and Save actions and read by later steps, which print whether each
         * action ran.
         */
        static boolean quitRan, saveRan;

        public static void main(String[] args) {
            tk.startup(new Runnable() {
                public void run() {
                    final Button button = new Button();
                    button.set$text("Go");
                    final Tooltip tip = new Tooltip();
                    tip.set$text("Goes");
                    button.set$tooltip(tip);
                    final MenuItem quit = new MenuItem();
                    quit.set$text("Quit");
                    quit.set$action(new Function0<Void>() {
                        public Void invoke() {
                            quitRan = true;
                            return null;
                        }
                    });
                    final Menu file = new Menu();
                    file.set$text("File");
                    final MenuItem save = new MenuItem();
                    save.set$text("Save");
                    save.set$action(new Function0<Void>() {
                        public Void invoke() {
                            saveRan = true;
                            return null;
                        }
                    });
                    // Quit comes first and Save second, so one Down followed by Enter in `keys`
                    // reaches Save.
                    Sequences.set(file, Menu.VOFF$items, nodes(quit, save));
                    final MenuBar bar = new MenuBar();
                    // The menu bar at y 40 and the tool bar at y 70 sit below the button, inside
                    // the 200 by 100 stage.
                    bar.set$layoutY(40);
                    Sequences.set(bar, MenuBar.VOFF$menus, nodes(file));
                    final ToolBar tools = new ToolBar();
                    tools.set$layoutY(70);
                    Sequences.set(tools, ToolBar.VOFF$items, nodes(new Button(), new Button()));
                    final Scene scene = new Scene();
                    Sequences.set(scene, Scene.VOFF$content, nodes(button, bar, tools));
                    final Stage stage = new Stage();
                    stage.set$width(200);
                    stage.set$height(100);
                    stage.set$scene(scene);
                    // Moves the mouse to (5, 5), on the button at the scene origin, so the
                    // tooltip's delay starts before the first check 1500 ms later.
                    scene.impl_processMouseEvent(mouse(MouseEventID.MOVED, 5, 5));
                    later(1500, new Runnable() {
                        public void run() {
                            System.out.println("tooltip showing " + tip.get$showing() + ", its window showing " + TooltipSkin.get$tipWindow().get$visible()
                                               + ", opacity " + TooltipSkin.get$tipOpacity());
                            // Moving to (150, 90) leaves the button; the next step, 800 ms later,
                            // checks that the tooltip and its window have hidden.
                            scene.impl_processMouseEvent(mouse(MouseEventID.MOVED, 150, 90));
                            // File's skin is reached through its adapter's root region; a label
                            // width above zero counts as its text being laid out.
                            final MenuSkin skin = (MenuSkin) ((SkinAdapter) file.get$skin()).get$rootRegion();
                            System.out.println("File in the bar " + (file.get$parent() != null) + ", its text laid out " + (skin.get$label().get$width() > 0)
                                               + ", tool bar items shown " + ((Parent) tools.elem$children(0)).size$children());
                            // File gets the focus, so the Down pair from `ControlsTest.press`
                            // reaches it and opens the menu before the next step.
                            file.requestFocus();
                            ControlsTest.press(file, KeyCode.VK_DOWN, false);
                            later(800, new Runnable() {
                                public void run() {
                                    System.out.println("mouse gone: tooltip showing " + tip.get$showing() + ", its window showing "
                                                       + TooltipSkin.get$tipWindow().get$visible());
                                    // Quit counts as laid out only if it has a width and sits in a
                                    // scene other than the main one, that is, in the open menu's
                                    // own window.
                                    final boolean laidOut = quit.get$width() > 0 && quit.get$scene() != scene;
                                    // The centre of Quit in its own scene's coordinates; pressing
                                    // and releasing there should run Quit and close File.
                                    final Point2D at = quit.localToScene(quit.get$width() / 2, quit.get$height() / 2);
                                    quit.get$scene().impl_processMouseEvent(mouse(MouseEventID.PRESSED, at.get$x(), at.get$y()));
                                    quit.get$scene().impl_processMouseEvent(mouse(MouseEventID.RELEASED, at.get$x(), at.get$y()));
                                    System.out.println("Quit laid out " + laidOut + ", ran " + quitRan + ", File showing " + file.get$showing());
                                    // A click on File's centre in the main scene should open the
                                    // menu again, which the next line reports.
                                    final Point2D onFile = file.localToScene(file.get$width() / 2, file.get$height() / 2);
                                    scene.impl_processMouseEvent(mouse(MouseEventID.PRESSED, onFile.get$x(), onFile.get$y()));
                                    scene.impl_processMouseEvent(mouse(MouseEventID.RELEASED, onFile.get$x(), onFile.get$y()));
                                    System.out.println("File showing after a click " + file.get$showing());
                                    // The stage's peer is the window that `keys` sends raw key
                                    // events into, 500 ms after this step.
                                    later(500, keys((WindowStage) stage.impl_getPeer(), file));
                                }
                            });
                        }
                    });
                }
            });
        }

        /**
         * Keys as the main window hears them: with File open, Down and Enter choose its second item; then Down
         * opens File again and Escape closes it.
         */
        static Runnable keys(final WindowStage window, final Menu file) {
            return new Runnable() {
                public void run() {
                    // Opens File directly, so the key sequence starts from a showing menu whatever
                    // the click before it left.
                    file.show();
                    key(window, java.awt.event.KeyEvent.VK_DOWN);
                    key(window, java.awt.event.KeyEvent.VK_ENTER);
                    later(500, new Runnable() {
                        public void run() {
                            System.out.println("keys: Save ran " + saveRan + ", File showing " + file.get$showing());
                            key(window, java.awt.event.KeyEvent.VK_DOWN);
                            later(500, new Runnable() {
                                public void run() {
                                    // Reads the state before Escape, so the printed line reports
                                    // both before and after.
                                    final boolean showing = file.get$showing();
                                    key(window, java.awt.event.KeyEvent.VK_ESCAPE);
                                    later(500, new Runnable() {
                                        public void run() {
                                            System.out.println("Escape: File was showing " + showing + ", now " + file.get$showing());
                                            // The last step: it exits the child JVM after printing
                                            // the final line.
                                            System.exit(0);
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            };
        }

        /**
         * Sends a pressed/released pair with no character straight to the window's key handlers,
         * as the platform window would.
         */
        static void key(WindowStage window, int code) {
            window.keyPressed(new com.sun.javafx.newt.KeyEvent(com.sun.javafx.newt.KeyEvent.EVENT_KEY_PRESSED, window.platformWindow, 0, 0, code, '\0'));
            window.keyReleased(new com.sun.javafx.newt.KeyEvent(com.sun.javafx.newt.KeyEvent.EVENT_KEY_RELEASED, window.platformWindow, 0, 0, code, '\0'));
        }

        /**
         * Differs from `ControlsTest.mouse` only in taking coordinates, used for both coordinate
         * pairs, and in setting one flag true just for PRESSED events.
         */
        static MouseEvent mouse(MouseEventID id, float x, float y) {
            return MouseEvent.impl_mouseEvent(x, y, x, y, 0, MouseButton.PRIMARY, 1, false, false, false, false, false,
                                              id == MouseEventID.PRESSED, false, false, id);
        }

        /**
         * Waits on a new thread, then hands the step to the toolkit's event thread. An interrupt
         * only shortens the wait, and the step still runs. Each delay counts from when the
         * previous step called `later`.
         */
        static void later(final long millis, final Runnable step) {
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(millis);
                    } catch (InterruptedException e) {
                    }
                    tk.defer(step);
                }
            }.start();
        }

        /**
         * Builds a node sequence in argument order; an empty argument list gives an empty
         * sequence.
         */
        static ObjectArraySequence<Node> nodes(Node... content) {
            ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
            for (Node node : content) {
                nodes.add(node);
            }
            return nodes;
        }
    }
}
