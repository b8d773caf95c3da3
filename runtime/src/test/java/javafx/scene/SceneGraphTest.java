package javafx.scene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.Rule;
import com.sun.stylesheet.StyleManager;
import com.sun.stylesheet.css.parser.CSSParser;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Rectangle;
import org.junit.jupiter.api.Test;

class SceneGraphTest {

    static Rectangle rect(float x, float y, float width, float height) {
        Rectangle r = new Rectangle();
        r.set$x(x);
        r.set$y(y);
        r.set$width(width);
        r.set$height(height);
        return r;
    }

    static void content(FXObject owner, int varNum, Node... nodes) {
        ObjectArraySequence<Node> seq = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
        for (Node n : nodes) {
            seq.add(n);
        }
        Sequences.set(owner, varNum, seq);
    }

    static Group group(Node... nodes) {
        Group g = new Group();
        content(g, Group.VOFF$content, nodes);
        return g;
    }

    static Scene scene(Node... nodes) {
        Scene s = new Scene();
        content(s, Scene.VOFF$content, nodes);
        return s;
    }

    static void assertBounds(Bounds b, float minX, float minY, float width, float height) {
        assertEquals(minX, b.get$minX(), 1e-4);
        assertEquals(minY, b.get$minY(), 1e-4);
        assertEquals(width, b.get$width(), 1e-4);
        assertEquals(height, b.get$height(), 1e-4);
    }

    /** A dependent that records the phases it hears. */
    static class Dependent extends FXBase {
        final List<Integer> phases = new ArrayList<>();

        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
            phases.add(phase);
            return true;
        }
    }

    @Test
    void groupTakesTheUnionOfItsChildrenAndLaysOutResizableOnesAtTheirPreferredSize() {
        Rectangle a = rect(10, 20, 30, 40);
        Rectangle b = rect(50, 0, 10, 10);
        b.set$translateX(5);
        Group g = group(a, b);

        assertSame(g, a.get$parent());
        assertBounds(b.get$boundsInParent(), 55, 0, 10, 10);
        assertBounds(g.get$boundsInLocal(), 10, 0, 55, 60);

        b.set$visible(false);
        assertBounds(g.get$layoutBounds(), 10, 20, 30, 40);

        VBox box = new VBox();
        content(box, VBox.VOFF$content, rect(0, 0, 30, 10), rect(0, 0, 20, 15));
        Scene s = scene(box);
        s.doPulse();
        assertEquals(30, box.get$width(), 1e-4);
        assertEquals(25, box.get$height(), 1e-4);
        assertSame(s, box.elem$content(1).get$scene());
    }

    @Test
    void transformsMapLocalToSceneAndBack() {
        Rectangle r = rect(0, 0, 20, 10);
        r.set$layoutX(10);
        r.set$rotate(90);
        r.set$scaleX(2);
        Group g = group(r);
        g.set$translateX(100);

        // about the center (10, 5): scale to (-20, -5), turn to (5, -20), back to (15, -15), then move
        Point2D p = r.localToScene(0, 0);
        assertEquals(125, p.get$x(), 1e-3);
        assertEquals(-15, p.get$y(), 1e-3);
        Point2D back = r.sceneToLocal(p);
        assertEquals(0, back.get$x(), 1e-3);
        assertEquals(0, back.get$y(), 1e-3);
        assertBounds(r.get$boundsInParent(), 15, -15, 10, 40);

        r.set$scaleX(0);
        assertNull(r.sceneToLocal(0, 0));
    }

    @Test
    void aChangeReachesTheDependentsOfTheBoundsAboveIt() {
        Rectangle r = rect(0, 0, 10, 10);
        Group g = group(r);
        Dependent onRect = new Dependent();
        Dependent onGroup = new Dependent();
        r.addDependent$(Node.VOFF$boundsInParent, onRect, 0);
        g.addDependent$(Node.VOFF$boundsInLocal, onGroup, 0);
        assertBounds(g.get$boundsInLocal(), 0, 0, 10, 10);

        r.set$translateY(7);
        assertEquals(List.of(0x41, 0x5c), onRect.phases);
        assertEquals(List.of(0x41, 0x5c), onGroup.phases);
        assertBounds(g.get$boundsInLocal(), 0, 7, 10, 10);

        // stale until read again: the change after the first tells no one
        r.set$translateY(8);
        r.set$width(20);
        assertEquals(4, onGroup.phases.size());
        assertBounds(g.get$boundsInLocal(), 0, 8, 20, 10);
    }

    static MouseEvent mouse(MouseEventID id, float x, float y) {
        return MouseEvent.impl_mouseEvent(x, y, x, y, 0, MouseButton.PRIMARY, 1, false, false, false, false, false,
                true, false, false, id);
    }

    static class Recorder extends Function1<Void, Object> {
        final List<String> seen = new ArrayList<>();
        final String name;

        Recorder(String name) {
            this.name = name;
        }

        public Void invoke(Object event) {
            if (event instanceof MouseEvent) {
                MouseEvent e = (MouseEvent) event;
                seen.add(name + " " + e.get$impl_EventID() + " " + e.get$x() + "," + e.get$y());
            } else {
                KeyEvent e = (KeyEvent) event;
                seen.add(name + " " + e.get$impl_EventID() + " " + e.get$code());
            }
            return null;
        }
    }

    @Test
    void mouseEventsGoToTheNodesUnderThePointDownToTheFirstThatBlocksAndKeysToTheFocusOwner() {
        Rectangle back = rect(0, 0, 100, 100);
        Rectangle front = rect(0, 0, 100, 100);
        front.set$layoutX(50);
        front.set$layoutY(50);
        Group holder = group(front);
        Scene s = scene(back, holder);
        back.set$onMousePressed(new Recorder("back"));
        Recorder frontLog = new Recorder("front");
        Recorder holderLog = new Recorder("holder");
        front.set$onMousePressed(frontLog);
        front.set$onMouseEntered(frontLog);
        front.set$onKeyPressed(frontLog);
        holder.set$onMousePressed(holderLog);

        s.impl_processMouseEvent(mouse(MouseEventID.MOVED, 60, 70));
        s.impl_processMouseEvent(mouse(MouseEventID.PRESSED, 60, 70));
        assertEquals(List.of("front ENTERED 10.0,20.0", "front PRESSED 10.0,20.0"), frontLog.seen);
        assertEquals(List.of("holder PRESSED 60.0,70.0"), holderLog.seen);
        assertTrue(front.get$hover() && front.get$pressed() && back.get$hover());
        assertEquals(List.of("back PRESSED 60.0,70.0"), ((Recorder) back.get$onMousePressed()).seen);

        front.set$blocksMouse(true);
        s.impl_processMouseEvent(mouse(MouseEventID.PRESSED, 55, 55));
        assertEquals(1, holderLog.seen.size());
        assertEquals(1, ((Recorder) back.get$onMousePressed()).seen.size());
        assertFalse(back.get$hover());

        // a button blocks the clicks on the rectangle under it, a label lets them through
        Rectangle under = rect(0, 0, 200, 200);
        Recorder underLog = new Recorder("under");
        under.set$onMouseClicked(underLog);
        Button button = new Button();
        button.set$text("Go");
        Label label = new Label();
        label.set$text("Hi");
        VBox box = new VBox();
        content(box, VBox.VOFF$content, button, label);
        Scene s2 = scene(under, box);
        s2.doPulse();
        for (Node n : new Node[] {button, label}) {
            Point2D at = n.localToScene(n.get$layoutBounds().get$width() / 2, n.get$layoutBounds().get$height() / 2);
            s2.impl_processMouseEvent(mouse(MouseEventID.CLICKED, at.get$x(), at.get$y()));
        }
        assertEquals(1, underLog.seen.size());

        front.requestFocus();
        assertTrue(front.get$focused());
        s.impl_processKeyEvent(KeyEvent.impl_keyEvent(null, "a", "A", 65, false, false, false, false, KeyEventID.PRESSED));
        assertEquals("front PRESSED " + KeyCode.VK_A, frontLog.seen.get(frontLog.seen.size() - 1));
    }

    @Test
    void styleClassesIdAndParentsDecideWhichSelectorsApply() throws Exception {
        Rule rule = CSSParser.parse(new StringReader("Rectangle.big#r1, .outer > .small { -fx-opacity: 0.5 }")).get$rules().get(0);
        Rectangle r = rect(0, 0, 1, 1);
        r.set$styleClass("small big");
        r.set$id("r1");
        assertTrue(rule.elem$selectors(0).applies(r));
        r.set$id("r2");
        assertFalse(rule.elem$selectors(0).applies(r));

        Group outer = group(r);
        assertFalse(rule.elem$selectors(1).applies(r));
        outer.set$styleClass("outer");
        assertTrue(rule.elem$selectors(1).applies(r));

        StyleManager.setUserAgentStylesheet(CSSParser.parse(new StringReader(".big:hover { -fx-opacity: 0.5 }")));
        try {
            Scene s = scene(outer);
            s.doPulse();
            assertEquals(1, r.get$opacity(), 1e-6);
            r.set$hover(true);
            s.doPulse();
            assertEquals(0.5, r.get$opacity(), 1e-6);
            r.set$hover(false);
            s.doPulse();
            assertEquals(1, r.get$opacity(), 1e-6);
        } finally {
            StyleManager.setUserAgentStylesheet(null);
        }
    }
}
