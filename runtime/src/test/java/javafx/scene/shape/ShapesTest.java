package javafx.scene.shape;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.geometry.Bounds;
import org.junit.jupiter.api.Test;

class ShapesTest {

    static void assertBounds(Bounds b, float minX, float minY, float width, float height) {
        assertEquals(minX, b.get$minX(), 1e-4);
        assertEquals(minY, b.get$minY(), 1e-4);
        assertEquals(width, b.get$width(), 1e-4);
        assertEquals(height, b.get$height(), 1e-4);
    }

    static <T extends PathElement> T at(T element, float x, float y) {
        if (element instanceof MoveTo) {
            ((MoveTo) element).set$x(x);
            ((MoveTo) element).set$y(y);
        } else {
            ((LineTo) element).set$x(x);
            ((LineTo) element).set$y(y);
        }
        return element;
    }

    @Test
    void aPathFollowsItsElementsAndItsStrokeWidensItsBounds() {
        LineTo down = at(new LineTo(), 0, 10);
        down.set$absolute(false);
        ObjectArraySequence<PathElement> elements = new ObjectArraySequence<>(TypeInfo.<PathElement>getTypeInfo());
        elements.add(at(new MoveTo(), 0, 0));
        elements.add(at(new LineTo(), 10, 0));
        elements.add(down);
        elements.add(new ClosePath());
        Path path = new Path();
        Sequences.set(path, Path.VOFF$elements, elements);

        // stroked, unfilled: the relative line ends at (10, 10); a centered 2-wide stroke adds 1 all round
        path.set$strokeWidth(2);
        assertBounds(path.get$layoutBounds(), -1, -1, 12, 12);
        assertTrue(path.contains(5, 0.5F));
        assertFalse(path.contains(8, 3));

        down.set$y(20);
        assertBounds(path.get$layoutBounds(), -1, -1, 12, 22);
        path.set$fill(path.get$stroke());
        assertTrue(path.contains(8, 3));

        Rectangle r = new Rectangle();
        r.set$width(10);
        r.set$height(5);
        assertBounds(r.get$layoutBounds(), 0, 0, 10, 5);
        assertTrue(r.contains(9, 4));
        r.set$fill(null);
        assertFalse(r.contains(9, 4));
    }
}
