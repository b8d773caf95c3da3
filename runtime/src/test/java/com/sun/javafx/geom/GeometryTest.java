/*
 * Checks the geometry classes through their results: bounds union and intersection with empty
 * boxes, integer rectangles, affine and general 3D transforms and their inverses, path building
 * and iteration, tight curve bounds, winding rules, arcs and area operations. The segments helper
 * turns a PathIterator into short text, so a whole path can be compared as one list.
 */
package com.sun.javafx.geom;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.geom.transform.Affine2D;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.GeneralTransform3D;
import com.sun.javafx.geom.transform.NoninvertibleTransformException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class GeometryTest {

    /** The segments of a path as text, coordinates rounded to 2 decimals. */
    public static List<String> segments(PathIterator pi) {
        List<String> out = new ArrayList<String>();
        float[] c = new float[6];
        for (; !pi.isDone(); pi.next()) {
            int type = pi.currentSegment(c);
            // The segment type indexes the letters and the table of coordinates per letter in the
            // same order: move and line have 2, quad 4, cubic 6, close 0.
            StringBuilder sb = new StringBuilder("MLQCZ".substring(type, type + 1));
            for (int i = 0; i < new int[] {2, 2, 4, 6, 0}[type]; i++) {
                // Rounding to two decimals keeps float noise out of the text, so 4.99999 becomes
                // 5.0.
                sb.append(' ').append(Math.round(c[i] * 100) / 100f);
            }
            out.add(sb.toString());
        }
        return out;
    }

    @Test
    void boundsUnionAndIntersectTreatEmptyBoxesAsNothing() {
        Bounds2D b = new Bounds2D();
        assertTrue(b.isEmpty());
        // Each empty box adds nothing, so only (10,10)-(20,20) and (0,15)-(5,30) set the union
        // (0,10)-(20,30).
        b.unionWith(new Bounds2D(10, 10, 20, 20)).unionWith(new Bounds2D()).unionWith(new Bounds2D(0, 15, 5, 30));
        assertEquals(new Bounds2D(0, 10, 20, 30), b);
        assertEquals(new Bounds2D(5, 15, 20, 30), new Bounds2D(b).intersectWith(new Bounds2D(5, 15, 50, 50)));
        // Copies keep b unchanged for each check; the box starting at x 21 lies past b's right
        // edge at 20, so the intersection is empty.
        assertTrue(new Bounds2D(b).intersectWith(new Bounds2D(21, 0, 30, 5)).isEmpty());

        Rectangle r = new Rectangle(new Bounds2D(0.5f, 1.2f, 9.1f, 3f));
        // Converting bounds rounds outward: 0.5 goes to 0, 1.2 to 1, 9.1 to 10 and 3 stays, so x
        // 0, y 1, width 10, height 2.
        assertEquals(new Rectangle(0, 1, 10, 2), r);
        r.add(new Rectangle(20, 0, 5, 5));
        // An empty rectangle leaves the union as it was.
        r.add(new Rectangle());
        assertEquals(new Rectangle(0, 0, 25, 5), r);
    }

    @Test
    void transformsComposeLastGivenFirstAppliedAndInvert() throws Exception {
        Affine3D t = new Affine3D();
        t.translate(10, 0, 0);
        t.rotate(Math.PI / 2, 0, 0, 1);
        t.scale(2, 2, 1);
        // The last call given applies first: (1,0) is scaled to (2,0), turned to (0,2), then moved
        // to (10,2).
        Point2D p = t.transform(new Point2D(1, 0), null);
        assertEquals(10, p.x, 1e-5);
        assertEquals(2, p.y, 1e-5);

        Affine3D inv = new Affine3D(t);
        inv.invert();
        Point2D back = inv.transform(p, null);
        assertEquals(1, back.x, 1e-5);
        assertEquals(0, back.y, 1e-5);

        Affine2D r = new Affine2D();
        r.setToRotation(Math.PI, 5, 5);
        Point2D q = r.transform(new Point2D(0, 0), null);
        // A half turn about (5,5) sends (0,0) to (10,10).
        assertEquals(10, q.x, 1e-5);
        assertEquals(10, q.y, 1e-5);
        Bounds2D turned = r.transform(new Bounds2D(0, 0, 2, 10), null);
        // The box x 0 to 2 turns into x 8 to 10, and y 0 to 10 maps onto itself.
        assertArrayEquals(new float[] {8, 0, 10, 10}, new float[] {turned.x1, turned.y1, turned.x2, turned.y2}, 1e-4f);

        Affine3D flat = new Affine3D();
        flat.scale(1, 0, 1);
        // A zero y scale makes the matrix singular, so invert throws.
        assertThrows(NoninvertibleTransformException.class, flat::invert);

        GeneralTransform3D g = new GeneralTransform3D();
        // Read row by row: x' = 2·3 + 1 = 7 and w = 2, so x comes out as 3.5; the inverse brings
        // back (3,1,4).
        g.set(new double[] {2, 0, 0, 1, 0, 4, 0, 0, 0, 0, 1, 0, 0, 0, 0, 2});
        GeneralTransform3D gi = new GeneralTransform3D().set(new double[] {2, 0, 0, 1, 0, 4, 0, 0, 0, 0, 1, 0, 0, 0, 0, 2});
        gi.invert();
        Vec3d v = g.transform(new Vec3d(3, 1, 4), null);
        assertEquals(3.5, v.x, 1e-9);
        Vec3d w = gi.transform(v, null);
        assertEquals(3, w.x, 1e-9);
        assertEquals(1, w.y, 1e-9);
        assertEquals(4, w.z, 1e-9);
    }

    @Test
    void pathCollapsesMovesConnectsAppendsAndTracksTheCurrentPoint() {
        Path2D p = new Path2D();
        p.moveTo(1, 1);
        // A moveTo right after another moveTo replaces it, so the path starts at (2,2).
        p.moveTo(2, 2);
        p.lineTo(5, 2);
        p.closePath();
        // closePath puts the current point back at the last move, (2,2).
        assertEquals(2, p.getCurrentX());
        Path2D q = new Path2D();
        q.moveTo(9, 9);
        q.quadTo(10, 10, 11, 9);
        p.append(q, false);
        Path2D line = new Path2D();
        line.moveTo(11, 9);
        line.lineTo(20, 9);
        // With connect set, the appended move at the current point (11,9) produces no segment of
        // its own, and only its line follows.
        p.append(line, true);
        assertEquals(List.of("M 2.0 2.0", "L 5.0 2.0", "Z", "M 9.0 9.0", "Q 10.0 10.0 11.0 9.0", "L 20.0 9.0"),
                     segments(p.getPathIterator(null)));
        Affine2D shift = new Affine2D();
        shift.translate(1, 1);
        assertEquals("M 3.0 3.0", segments(p.getPathIterator(shift)).get(0));
    }

    @Test
    void curveBoundsAreTightAndInsideFollowsTheWindingRule() {
        // The round rectangle with full arcs is a circle, and its accumulated bounds match the box
        // exactly.
        Bounds2D circle = Shape.accumulate(new Bounds2D(), new RoundRectangle2D(0, 0, 10, 10, 10, 10).getPathIterator(null));
        assertArrayEquals(new float[] {0, 0, 10, 10}, new float[] {circle.x1, circle.y1, circle.x2, circle.y2}, 1e-3f);
        Bounds2D quad = new QuadCurve2D(0, 0, 5, 10, 10, 0).getBounds2D();
        // The quad's control point is at y 10, but the curve peaks at t = 0.5 with y =
        // 2·0.5·0.5·10 = 5.
        assertEquals(5, quad.y2, 1e-4);

        Path2D twoSquares = new Path2D(Path2D.WIND_EVEN_ODD);
        for (int size : new int[] {10, 4}) {
            float o = (10 - size) / 2f;
            twoSquares.moveTo(o, o);
            twoSquares.lineTo(o + size, o);
            twoSquares.lineTo(o + size, o + size);
            twoSquares.lineTo(o, o + size);
            twoSquares.closePath();
        }
        assertTrue(twoSquares.contains(1, 1));
        // (5,5) lies inside both squares, so even-odd leaves it out; both squares run the same
        // way, so non-zero counts it in.
        assertFalse(twoSquares.contains(5, 5));
        twoSquares.setWindingRule(Path2D.WIND_NON_ZERO);
        assertTrue(twoSquares.contains(5, 5));
        assertFalse(new Line2D(0, 0, 10, 10).contains(5, 5));
    }

    @Test
    void arcsRunCounterClockwiseOnScreenAndAreasCombine() {
        List<String> arc = segments(new Arc2D(0, 0, 10, 10, 0, 90, Arc2D.PIE).getPathIterator(null));
        assertEquals("M 10.0 5.0", arc.get(0));
        // Angles run from (10,5) at 0 to (5,0) at 90, which is upward on a screen whose y grows
        // down; the pie then closes through the centre.
        assertTrue(arc.get(1).endsWith(" 5.0 0.0"));
        assertEquals(List.of("L 5.0 5.0", "Z"), arc.subList(2, 4));

        Path2D a = new Path2D();
        a.moveTo(0, 0); a.lineTo(10, 0); a.lineTo(10, 10); a.lineTo(0, 10); a.closePath();
        Path2D b = new Path2D();
        b.moveTo(5, 5); b.lineTo(15, 5); b.lineTo(15, 15); b.lineTo(5, 15); b.closePath();
        Area both = new Area(a.getPathIterator(null));
        both.intersect(new Area(b.getPathIterator(null)));
        assertEquals(new Bounds2D(5, 5, 10, 10), both.getBounds2D());
        Area rest = new Area(a.getPathIterator(null));
        rest.subtract(new Area(b.getPathIterator(null)));
        assertTrue(rest.contains(2, 2));
        assertFalse(rest.contains(7, 7));
    }
}
