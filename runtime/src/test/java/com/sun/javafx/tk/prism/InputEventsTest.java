/*
 * Runs Main in a JVM of its own through OwnJvm and looks in its output for the four lines its
 * handler prints. Main starts the toolkit, shows a rectangle in a stage, and has a background
 * thread push mouse events into the stage's platform window. The one handler prints each press,
 * drag, click and wheel event it receives. The wheel event, sent last, closes the stage, which
 * ends that JVM.
 */
package com.sun.javafx.tk.prism;

import java.util.List;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.newt.MouseEvent;
import com.sun.javafx.newt.Window;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.Toolkit;


import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

/**
 * Mouse events of a platform window reach the node under them with their clicks, drag and wheel,
 * through the running toolkit, which ends its process when the window closes: so the toolkit runs
 * in a JVM of its own (Main below) and the test reads that JVM's output.
 */
class InputEventsTest {

    @Test
    void windowMouseEventsReachTheNodeUnderThemWithClicksDragAndWheel() throws Exception {
        String out = OwnJvm.run(Main.class, List.of());
        // The four lines must appear together and in this order. The whole output serves as the
        // failure message.
        assertTrue(out.contains("PRESSED PRIMARY 1 at 10,10 on screen 40,50, dragged 0\n"
                                + "DRAGGED PRIMARY 0 at 20,15 on screen 50,55, dragged 10\n"
                                + "CLICKED PRIMARY 2 at 20,15 on screen 50,55, dragged 10\n"
                                + "WHEEL NONE 0 at 20,15 on screen 50,55, dragged 10, wheel -3.0, shift true\n"), out);
    }

    /**
     * Shows a rectangle in a stage at 30,40, presses, drags, double-clicks and turns the wheel on it,
     * and closes the stage once the wheel event has come.
     */
    public static class Main {
        /**
         * Static so that both the handler and the event thread can reach the stage. It is set
         * before that thread starts.
         */
        static Stage stage;

        public static void main(String[] args) {
            final Toolkit tk = Toolkit.getToolkit();
            // The scene and stage are built inside the Runnable passed to startup, after the
            // toolkit is running.
            tk.startup(new Runnable() {
                public void run() {
                    Rectangle r = new Rectangle();
                    r.set$width(100);
                    r.set$height(80);
                    Function1<Void, javafx.scene.input.MouseEvent> print = new Function1<Void, javafx.scene.input.MouseEvent>() {
                        public Void invoke(javafx.scene.input.MouseEvent e) {
                            // Prints the event id, button, click count, local and screen position,
                            // and drag distance. Wheel rotation and shift are added only for wheel
                            // events.
                            System.out.println(e.get$impl_EventID() + " " + e.get$button() + " " + e.get$clickCount() + " at "
                                               + (int) e.get$x() + "," + (int) e.get$y() + " on screen " + (int) e.get$screenX() + ","
                                               + (int) e.get$screenY() + ", dragged " + (int) e.get$dragX()
                                               + (e.get$wheelRotation() != 0 ? ", wheel " + e.get$wheelRotation() + ", shift " + e.get$shiftDown() : ""));
                            // Only the wheel event closes the stage, and it is sent last, so all
                            // four lines are printed first.
                            if (e.get$wheelRotation() != 0) {
                                stage.close();
                            }
                            return null;
                        }
                    };
                    r.set$onMousePressed(print);
                    r.set$onMouseDragged(print);
                    r.set$onMouseClicked(print);
                    r.set$onMouseWheelMoved(print);
                    ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
                    content.add(r);
                    Scene scene = new Scene();
                    Sequences.set(scene, Scene.VOFF$content, content);
                    stage = new Stage();
                    stage.set$x(30);
                    stage.set$y(40);
                    stage.set$scene(scene);
                    // The events are sent from a separate thread after 800 ms, which gives the
                    // shown stage time to get its peer and platform window.
                    new Thread() {
                        public void run() {
                            try {
                                Thread.sleep(800);
                            } catch (InterruptedException e) {
                            }
                            // Events go to the peer's platform window, so they reach the rectangle
                            // through the toolkit's own input path.
                            Window w = ((WindowStage) stage.impl_getPeer()).platformWindow;
                            // The stage sits at 30,40, so the press at 10,10 is reported on screen
                            // at 40,50. The drag to 20,15 gives 50,55 and a drag of 10.
                            w.sendEvent(new MouseEvent(MouseEvent.EVENT_MOUSE_PRESSED, w, 0, MouseEvent.BUTTON1_MASK, 10, 10, 1, 1, 0));
                            w.sendEvent(new MouseEvent(MouseEvent.EVENT_MOUSE_DRAGGED, w, 0, MouseEvent.BUTTON1_MASK, 20, 15, 0, 1, 0));
                            // The release has no handler on the rectangle, so it prints nothing.
                            // The click reports the count 2 passed here.
                            w.sendEvent(new MouseEvent(MouseEvent.EVENT_MOUSE_RELEASED, w, 0, 0, 20, 15, 1, 1, 0));
                            w.sendEvent(new MouseEvent(MouseEvent.EVENT_MOUSE_CLICKED, w, 0, 0, 20, 15, 2, 1, 0));
                            // The expected line shows this rotation of 3 as -3.0, with button NONE
                            // and shift true from SHIFT_MASK.
                            w.sendEvent(new MouseEvent(MouseEvent.EVENT_MOUSE_WHEEL_MOVED, w, 0, MouseEvent.SHIFT_MASK, 20, 15, 0, 0, 3));
                        }
                    }.start();
                }
            });
        }
    }
}
