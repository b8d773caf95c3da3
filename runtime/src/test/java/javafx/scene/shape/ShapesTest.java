/*
 * Tests shape geometry and drawing. Path elements, relative lines, stroke width and fill decide
 * the layout bounds and the answers of contains. The peer renderer draws SVG paths, dashed lines
 * and cubic curves into an off-screen texture that is read back as ARGB ints. Each shape is synced
 * into its scene-graph peer before rendering. Later changes to an element, such as moving a line's
 * end, show up in the path's bounds without rebuilding the path.
 */
package javafx.scene.shape;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.sg.prism.NGNode;
import com.sun.prism.Graphics;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.RTTexture;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import java.nio.IntBuffer;
import javafx.geometry.Bounds;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class ShapesTest {

    static void assertBounds(Bounds b, float minX, float minY, float width, float height) {
        assertEquals(minX, b.get$minX(), 1e-4);
        assertEquals(minY, b.get$minY(), 1e-4);
        assertEquals(width, b.get$width(), 1e-4);
        assertEquals(height, b.get$height(), 1e-4);
    }

    /**
     * Handles only MoveTo and LineTo: any other element is cast to LineTo and throws
     * ClassCastException.
     */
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
        // Relative: (0, 10) is added to the current point (10, 0), so the line ends at (10, 10).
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
        // (5, 0.5) lies on the top edge's stroke, which spans y -1 to 1, while (8, 3) is inside
        // the triangle, which nothing fills yet.
        assertTrue(path.contains(5, 0.5F));
        assertFalse(path.contains(8, 3));

        // Changing the element after it was added moves the path's end to (10, 20), and the bounds
        // follow: 20 + 2 = 22 high.
        down.set$y(20);
        assertBounds(path.get$layoutBounds(), -1, -1, 12, 22);
        // Filling with the stroke colour makes the interior count for contains.
        path.set$fill(path.get$stroke());
        assertTrue(path.contains(8, 3));

        Rectangle r = new Rectangle();
        r.set$width(10);
        r.set$height(5);
        assertBounds(r.get$layoutBounds(), 0, 0, 10, 5);
        // A new rectangle's default fill makes interior points hit; once the fill is null, the
        // same point no longer hits.
        assertTrue(r.contains(9, 4));
        r.set$fill(null);
        assertFalse(r.contains(9, 4));
    }

    /** The shape drawn by its peer into a w x h image; ARGB pixels row by row. */
    static int[] render(Shape shape, int w, int h) {
        // Antialiasing is turned off so edge pixels hold the full colour and exact values can be
        // asserted.
        shape.set$smooth(false);
        // Copies the shape's current settings to its peer, which otherwise would not see changes
        // made since the last sync.
        shape.impl_syncPGNode();
        GraphicsPipeline.createPipeline();
        RTTexture t = GraphicsPipeline.getPipeline().getResourceFactory(null).createRTTexture(w, h);
        Graphics g = t.createGraphics();
        // Clearing leaves every untouched pixel 0, fully transparent, which the tests check for in
        // empty spots.
        g.clear();
        ((NGNode) shape.impl_getPGNode()).render(g);
        IntBuffer pixels = IntBuffer.allocate(w * h);
        t.readPixels(pixels);
        return pixels.array();
    }

    @Test
    void svgPathsCurvesAndDashedStrokesDrawTheirOutlines() {
        SVGPath diagonal = new SVGPath();
        diagonal.set$content("M0,0 L20,20 Z");
        diagonal.set$stroke(Color.get$RED());
        diagonal.set$strokeWidth(2);
        int[] p = render(diagonal, 30, 30);
        // (10, 10) lies on the red diagonal, while (5, 20) is well below it and stays clear.
        assertEquals(0xffff0000, p[10 * 30 + 10]);
        assertEquals(0, p[20 * 30 + 5]);

        HLineTo across = new HLineTo();
        across.set$x(30);
        ObjectArraySequence<PathElement> elements = new ObjectArraySequence<>(TypeInfo.<PathElement>getTypeInfo());
        elements.add(at(new MoveTo(), 0, 5));
        elements.add(across);
        Path dashed = new Path();
        Sequences.set(dashed, Path.VOFF$elements, elements);
        dashed.set$strokeWidth(2);
        // Butt caps end each dash exactly at its length, so the gaps stay fully clear.
        dashed.set$strokeLineCap(StrokeLineCap.BUTT);
        ObjectArraySequence<Float> dashes = new ObjectArraySequence<>(TypeInfo.Float);
        dashes.add(6f);
        dashes.add(4f);
        // Dashes of 6 on and 4 off repeat every 10 along row 5: x 3 is in the first dash, x 8 in
        // the gap and x 12 in the second dash, each drawn in the default black stroke.
        Sequences.set(dashed, Shape.VOFF$strokeDashArray, dashes);
        p = render(dashed, 30, 10);
        assertEquals(0xff000000, p[5 * 30 + 3]);
        assertEquals(0, p[5 * 30 + 8]);
        assertEquals(0xff000000, p[5 * 30 + 12]);

        // the curve's bounds are those of the curve, within its control points
        CubicCurve curve = new CubicCurve();
        curve.set$startY(10);
        curve.set$controlX1(10);
        curve.set$controlX2(20);
        curve.set$controlY2(20);
        curve.set$endX(30);
        curve.set$endY(10);
        // With start (0, 10), controls (10, 0) and (20, 20) and end (30, 10), the curve's y runs
        // from 10 - 5/sqrt(3) to 10 + 5/sqrt(3), about 7.11 to 12.89, well inside the control
        // range 0 to 20.
        assertBounds(curve.get$layoutBounds(), 0, 10 - 5 / (float) Math.sqrt(3), 30, 10 / (float) Math.sqrt(3));
        assertTrue(curve.contains(25, 11));
        // (10, 5) is near the first control point but above the curve itself.
        assertFalse(curve.contains(10, 5));
    }
}
