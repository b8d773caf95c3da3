/*
 * Tests stages, screens, popups and alerts against a live toolkit run in a child JVM. Main starts
 * the toolkit and builds a scene and stage. It then steps through popups and the alert, queuing
 * each step on the event thread 800 ms after the one before and printing one line per check. The
 * tests only search the captured output for exact lines, so every message format in Main must
 * match the strings asserted here. Objects are built like literals by a helper that takes slot
 * numbers paired with values.
 */
package javafx.stage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.prism.AlertControl;
import com.sun.javafx.tk.prism.OwnJvm;
import com.sun.javafx.tk.prism.WindowStage;
import com.sun.prism.j2d.J2DWindow;

import java.awt.image.BufferedImage;
import java.util.List;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Windows, screens, popups and alerts need the running toolkit, which ends its process, so they
 * run in a JVM of their own (Main below, on the TV toolkit that alerts need) and each test reads
 * that JVM's output.
 */
class StageTest {

    /**
     * The child JVM's whole output, filled once before any test and then only read by all of them.
     */
    static String out;

    @BeforeAll
    static void runTheToolkit() throws Exception {
        // The child JVM runs Main on the TV toolkit, and every test reads this one output.
        out = OwnJvm.run(Main.class, List.of("-Djavafx.toolkit=com.sun.javafx.tk.prism.TVToolkit"));
    }

    @Test
    void aStageOpensAWindowWithItsTitleSizeAndSceneAndCloseRunsOnClose() {
        // Pixel (10, 10) falls inside the red 50 x 40 rectangle, so the window image shows opaque
        // red there.
        assertTrue(out.contains("window T 200x100 showing ffff0000\n"), out);
        assertTrue(out.contains("closed, onClose ran, still listed false\n"), out);
    }

    @Test
    void thePrimaryScreenHasTheToolkitsBoundsAndRectanglesFindTheScreensTheyOverlap() {
        // A 50 x 50 square at x 1900 crosses the 1920-wide screen's right edge and counts as
        // overlapping it, while a square starting exactly at 1920 overlaps no screen.
        assertTrue(out.contains("screen 0,0 1920x1080 visual 1920x1080 dpi 96, over its edge 1, beside it 0\n"), out);
    }

    @Test
    void popupsShowOverTheirParentStageHideWithTheirChildrenHideOnLosingFocusAndStayOnTheScreen() {
        // Both colours are read from the stage window's image: the popup's blue at (185, 20) and
        // its child's green at (15, 55).
        assertTrue(out.contains("popup at 170,10 showing ff0000ff, its child showing ff008000\n"), out);
        assertTrue(out.contains("child hidden: true false\n"), out);
        assertTrue(out.contains("after hideAll false false\n"), out);
        assertTrue(out.contains("focus left: visible false, onAutoHide ran\n"), out);
        assertTrue(out.contains("fixed to 1890,1060\n"), out);
    }

    @Test
    void anAlertShowsOverTheFirstStageAndAnswersWithTheButtonPressed() {
        assertTrue(out.contains("dialog showing true, default OK\n"), out);
        assertTrue(out.contains("confirm true, dialog showing false\n"), out);
    }

    /** Each step runs on the toolkit's event thread after a pause that lets the windows catch up. */
    public static class Main {
        /**
         * Every step uses this one toolkit for startup, defer and the event thread.
         */
        static final Toolkit tk = Toolkit.getToolkit();
        static Stage stage;
        /**
         * Set by the callbacks and read by later steps, which print whether each callback has run.
         */
        static boolean onClose, onAutoHide;

        public static void main(String[] args) {
            tk.startup(new Runnable() {
                public void run() {
                    Screen screen = Screen.get$primary();
                    System.out.println("screen " + (int) screen.get$bounds().get$minX() + "," + (int) screen.get$bounds().get$minY() + " "
                                       + (int) screen.get$bounds().get$width() + "x" + (int) screen.get$bounds().get$height()
                                       + " visual " + (int) screen.get$visualBounds().get$width() + "x"
                                       + (int) screen.get$visualBounds().get$height() + " dpi " + (int) screen.get$dpi()
                                       + ", over its edge " + Screen.getScreensForRectangle(1900, 10, 50, 50).size()
                                       + ", beside it " + Screen.getScreensForRectangle(1920, 0, 10, 10).size());
                    // The scene holds one red 50 x 40 rectangle at the origin, which the window
                    // pixel check reads.
                    Scene scene = build(new Scene(true), Scene.VOFF$content, nodes(rectangle(50, 40, Color.get$RED())));
                    // Only title, size, scene and close callback are given; every other stage slot
                    // takes its default.
                    stage = build(new Stage(true), Stage.VOFF$title, "T", Stage.VOFF$width, 200f, Stage.VOFF$height, 100f,
                                  Stage.VOFF$scene, scene, Stage.VOFF$onClose, new Function0<Void>() {
                                      public Void invoke() {
                                          onClose = true;
                                          return null;
                                      }
                                  });
                    // The popups step waits 800 ms so the window has been shown and painted before
                    // its image is read.
                    later(Main::popups);
                }
            });
        }

        static void popups() {
            // Under this toolkit the stage's peer is a WindowStage, whose title, size and image
            // pixel at (10, 10) make up the window line.
            WindowStage window = (WindowStage) stage.impl_getPeer();
            System.out.println("window " + window.platformWindow.getTitle() + " " + (int) window.getWidth() + "x" + (int) window.getHeight()
                               + " showing " + Integer.toHexString(image().getRGB(10, 10)));
            final Rectangle content = rectangle(30, 20, Color.get$BLUE());
            final Popup popup = build(new Popup(true), Popup.VOFF$parent, stage, Popup.VOFF$content, nodes(content),
                                      Popup.VOFF$autoHide, true, Popup.VOFF$onAutoHide, new Function0<Void>() {
                                          public Void invoke() {
                                              onAutoHide = true;
                                              return null;
                                          }
                                      });
            popup.show(stage.get$x() + 190, stage.get$y() + 10);
            // The child's parent is the blue rectangle inside the first popup, which ties the
            // child to that popup for hideAll.
            final Popup child = build(new Popup(true), Popup.VOFF$parent, content, Popup.VOFF$content, nodes(rectangle(10, 10, Color.get$GREEN())));
            child.show(stage.get$x() + 10, stage.get$y() + 50);
            // Reading the images waits another 800 ms so both popups have been drawn first.
            later(new Runnable() {
                public void run() {
                    WindowStage peer = (WindowStage) popup.get$Popup$popup().impl_getPeer();
                    System.out.println("popup at " + (int) peer.getX() + "," + (int) peer.getY() + " showing "
                                       + Integer.toHexString(image().getRGB(185, 20)) + ", its child showing "
                                       + Integer.toHexString(image().getRGB(15, 55)));
                    // hideAll on the child hides only the child, so the popup stays visible and
                    // the line prints true false.
                    child.hideAll();
                    System.out.println("child hidden: " + popup.get$visible() + " " + child.get$visible());
                    // hideAll on the parent popup hides it together with its child, so the line
                    // prints false false.
                    popup.hideAll();
                    System.out.println("after hideAll " + popup.get$visible() + " " + child.get$visible());
                    // Shown again, the popup gets focus and then loses it to the stage, so the
                    // auto-hiding popup hides and runs onAutoHide.
                    popup.show();
                    peer.requestFocus();
                    stage.impl_getPeer().requestFocus();
                    // Deferred so the focus changes are handled before the visibility and the flag
                    // are read.
                    tk.defer(new Runnable() {
                        public void run() {
                            System.out.println("focus left: visible " + popup.get$visible() + (onAutoHide ? ", onAutoHide ran" : ""));
                        }
                    });
                    Popup onScreen = build(new Popup(true), Popup.VOFF$autoFix, true, Popup.VOFF$content,
                                           nodes(rectangle(30, 20, Color.get$BLUE())));
                    // Shown where a 30 x 20 popup would pass the corner of the 1920 x 1080 screen;
                    // with autoFix on it moves to 1920 - 30 = 1890 and 1080 - 20 = 1060.
                    onScreen.show(1900, 1070);
                    System.out.println("fixed to " + (int) onScreen.get$x() + "," + (int) onScreen.get$y());
                    later(Main::alert);
                }
            });
        }

        static void alert() {
            // The button step is queued before confirm is called, because confirm blocks until
            // answered; the step then presses the first button to give that answer.
            later(new Runnable() {
                public void run() {
                    Popup dialog = AlertControl.$alert;
                    // Walks the dialog's node tree by fixed indexes to its button row: child 3 of
                    // the top Group is a VBox, whose child 2 is the HBox; any change to the
                    // alert's layout breaks this path.
                    HBox buttons = (HBox) ((VBox) ((Group) dialog.elem$content(0)).elem$content(3)).elem$content(2);
                    Button first = (Button) buttons.elem$content(0);
                    // The first button's text is printed only if that button holds focus, so the
                    // line shows which button is the default.
                    System.out.println("dialog showing " + dialog.get$visible() + ", default " + (first.get$focused() ? first.get$text() : ""));
                    first.fire();
                }
            });
            boolean answer = Alert.confirm("Quit?");
            // The answer comes from the pressed first button, and by this point the dialog has
            // hidden.
            System.out.println("confirm " + answer + ", dialog showing " + AlertControl.$alert.get$visible());
            stage.close();
            // After close, onClose has run and the stage no longer appears in the stages sequence.
            System.out.println("closed" + (onClose ? ", onClose ran" : "") + ", still listed " + (javafx.util.Sequences.indexOf(Stage.get$stages(), stage) >= 0));
            // Ends the child JVM once the last line is printed, with the toolkit still running.
            System.exit(0);
        }

        static BufferedImage image() {
            // The casts require a Java2D window under the stage's peer, whose getImage gives the
            // pixels that getRGB reads.
            return ((J2DWindow) ((WindowStage) stage.impl_getPeer()).prismWindow).getImage();
        }

        /**
         * The sleep runs on a new thread, not the event thread, so the toolkit keeps working
         * meanwhile; the step itself then runs on the event thread through defer.
         */
        static void later(final Runnable step) {
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                    }
                    // The step is deferred even when the sleep was interrupted.
                    tk.defer(step);
                }
            }.start();
        }

        static Rectangle rectangle(float width, float height, Color fill) {
            return build(new Rectangle(true), Rectangle.VOFF$width, width, Rectangle.VOFF$height, height, Rectangle.VOFF$fill, fill);
        }

        /**
         * Collects the nodes into a typed sequence, which build passes to Sequences.set.
         */
        static Sequence<Node> nodes(Node... content) {
            ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
            for (Node node : content) {
                nodes.add(node);
            }
            return nodes;
        }

        /** An object literal: the given variables by number, the others at their defaults. */
        static <T extends FXObject> T build(T object, Object... values) {
            object.initVars$();
            for (int varNum = 0; varNum < object.count$(); varNum++) {
                object.varChangeBits$(varNum, 0, 8);
                int at = 0;
                // Scans the pairs two at a time, and the first pair naming this slot wins, so any
                // later duplicate is ignored; each slot number must be an Integer, or the cast
                // throws.
                while (at < values.length && (Integer) values[at] != varNum) {
                    at += 2;
                }
                // The scan reaches values.length only when no pair names the slot, so defaults
                // apply just to slots left unnamed.
                if (at == values.length) {
                    object.applyDefaults$(varNum);
                } else if (values[at + 1] instanceof Sequence) {
                    Sequences.set(object, varNum, (Sequence<?>) values[at + 1]);
                } else {
                    object.set$(varNum, values[at + 1]);
                }
            }
            // complete$ runs only after every slot has been set.
            object.complete$();
            return object;
        }
    }
}
