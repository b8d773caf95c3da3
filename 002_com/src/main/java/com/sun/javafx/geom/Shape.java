package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

/**
 * A geometric outline. Subclasses give the outline as a path; the bounds (tight around curves)
 * and the inside test are worked out from that path here.
 */
public abstract class Shape {
    /** Number of line pieces a curve is cut into for the inside test. */
    private static final int FLATTEN = 16;

    /**
     * The path of the outline, its points mapped through tx (null means untransformed).
     */
    public abstract PathIterator getPathIterator(BaseTransform tx);

    public Bounds2D getBounds2D() {
        return accumulate(new Bounds2D(), getPathIterator(null));
    }

    /**
     * Whether the point is inside the outline under its winding rule.
     */
    public boolean contains(float x, float y) {
        return contains(getPathIterator(null), x, y);
    }

    /**
     * Adds the tight bounds of the path to b (curve extrema included, control points not).
     */
    public static Bounds2D accumulate(Bounds2D b, PathIterator pi) {
        float[] c = new float[6];
        // The current point, where the next curve starts; it is 0, 0 until a moveto.
        float cx = 0, cy = 0;
        for (; !pi.isDone(); pi.next()) {
            int type = pi.currentSegment(c);
            switch (type) {
                case PathIterator.SEG_MOVETO:
                case PathIterator.SEG_LINETO:
                    b.add(c[0], c[1]);
                    cx = c[0];
                    cy = c[1];
                    break;
                case PathIterator.SEG_QUADTO:
                    // Only the end and interior extrema are added; the start was already added as
                    // the previous end point.
                    b.add(c[2], c[3]);
                    addQuadExtrema(b, cx, cy, c);
                    cx = c[2];
                    cy = c[3];
                    break;
                case PathIterator.SEG_CUBICTO:
                    b.add(c[4], c[5]);
                    addCubicExtrema(b, cx, cy, c);
                    cx = c[4];
                    cy = c[5];
                    break;
                // A close adds no point, since it returns to a point already added.
                default:
                    break;
            }
        }
        return b;
    }

    private static void addQuadExtrema(Bounds2D b, float x0, float y0, float[] c) {
        for (int axis = 0; axis < 2; axis++) {
            float p0 = axis == 0 ? x0 : y0, p1 = c[axis], p2 = c[2 + axis];
            // The derivative is zero at t = (p0 - p1) / den; den 0 means this axis never turns.
            // Example: p0 0, p1 2, p2 0 gives t 0.5 and the point 1.
            float den = p0 - 2 * p1 + p2;
            if (den != 0) {
                float t = (p0 - p1) / den;
                // Only interior t counts, since the ends are already in b.
                if (t > 0 && t < 1) {
                    addAt(b, t, x0, y0, c, false);
                }
            }
        }
    }

    private static void addCubicExtrema(Bounds2D b, float x0, float y0, float[] c) {
        for (int axis = 0; axis < 2; axis++) {
            double p0 = axis == 0 ? x0 : y0, p1 = c[axis], p2 = c[2 + axis], p3 = c[4 + axis];
            // derivative / 3 = a t^2 + b t + c
            double qa = -p0 + 3 * p1 - 3 * p2 + p3;
            double qb = 2 * (p0 - 2 * p1 + p2);
            double qc = p1 - p0;
            // A near-zero t^2 term leaves a linear derivative with root -qc / qb; if qb is 0 too,
            // this axis has no extremum.
            if (Math.abs(qa) < 1e-12) {
                if (qb != 0) {
                    addCubicAt(b, -qc / qb, x0, y0, c);
                }
            } else {
                double disc = qb * qb - 4 * qa * qc;
                // A negative discriminant means this axis has no turning point; both roots are
                // tried, and addCubicAt keeps only those in (0, 1).
                if (disc >= 0) {
                    double r = Math.sqrt(disc);
                    addCubicAt(b, (-qb + r) / (2 * qa), x0, y0, c);
                    addCubicAt(b, (-qb - r) / (2 * qa), x0, y0, c);
                }
            }
        }
    }

    private static void addCubicAt(Bounds2D b, double t, float x0, float y0, float[] c) {
        if (t > 0 && t < 1) {
            addAt(b, (float) t, x0, y0, c, true);
        }
    }

    /**
     * Evaluates the Bezier at t and adds that point; the quad form reads c[0..3], the cubic form
     * c[0..5].
     */
    private static void addAt(Bounds2D b, float t, float x0, float y0, float[] c, boolean cubic) {
        float u = 1 - t;
        if (cubic) {
            b.add(u * u * u * x0 + 3 * u * u * t * c[0] + 3 * u * t * t * c[2] + t * t * t * c[4],
                  u * u * u * y0 + 3 * u * u * t * c[1] + 3 * u * t * t * c[3] + t * t * t * c[5]);
        } else {
            b.add(u * u * x0 + 2 * u * t * c[0] + t * t * c[2], u * u * y0 + 2 * u * t * c[1] + t * t * c[3]);
        }
    }

    /**
     * Inside test of a point against a path: curves are cut into short lines, each crossing of
     * the horizontal ray to the right of the point counts +1 or -1 by direction, and the winding
     * rule decides from the sum. Every subpath counts as closed.
     */
    public static boolean contains(PathIterator pi, float px, float py) {
        int rule = pi.getWindingRule();
        float[] c = new float[6];
        // mx, my is the start of the current subpath, where it is closed back to.
        float mx = 0, my = 0, cx = 0, cy = 0;
        int winding = 0;
        for (; !pi.isDone(); pi.next()) {
            int type = pi.currentSegment(c);
            switch (type) {
                case PathIterator.SEG_MOVETO:
                    // Closes the previous subpath before a new one starts; on the first moveto
                    // both ends are 0, 0, which crosses nothing.
                    winding += crossing(cx, cy, mx, my, px, py);
                    mx = cx = c[0];
                    my = cy = c[1];
                    break;
                case PathIterator.SEG_LINETO:
                    winding += crossing(cx, cy, c[0], c[1], px, py);
                    cx = c[0];
                    cy = c[1];
                    break;
                case PathIterator.SEG_QUADTO:
                case PathIterator.SEG_CUBICTO: {
                    boolean cubic = type == PathIterator.SEG_CUBICTO;
                    float lx = cx, ly = cy;
                    // pt serves as a one-point box: after invalidate and a single add, the point
                    // is read back from x1, y1.
                    Bounds2D pt = new Bounds2D();
                    // Chords end at t = 1/16 .. 1; at t 1, u is 0, so the last chord ends exactly
                    // at the segment's end point.
                    for (int i = 1; i <= FLATTEN; i++) {
                        pt.invalidate();
                        addAt(pt, (float) i / FLATTEN, cx, cy, c, cubic);
                        winding += crossing(lx, ly, pt.x1, pt.y1, px, py);
                        lx = pt.x1;
                        ly = pt.y1;
                    }
                    cx = lx;
                    cy = ly;
                    break;
                }
                case PathIterator.SEG_CLOSE:
                    // After a close the current point is the subpath start again, so the final
                    // closing edge below has zero length.
                    winding += crossing(cx, cy, mx, my, px, py);
                    cx = mx;
                    cy = my;
                    break;
                default:
                    break;
            }
        }
        // Closes a last subpath left open; after a closepath this edge has zero length and adds 0.
        winding += crossing(cx, cy, mx, my, px, py);
        // Two same-direction loops around the point sum to 2: inside for nonzero, outside for
        // even-odd.
        return rule == PathIterator.WIND_EVEN_ODD ? (winding & 1) != 0 : winding != 0;
    }

    private static int crossing(float x0, float y0, float x1, float y1, float px, float py) {
        // An edge counts only when one end has y <= py and the other y > py, so a shared vertex
        // counts once, horizontal edges never count, and y1 - y0 below is never 0.
        if ((y0 <= py) == (y1 <= py)) {
            return 0;
        }
        float xAt = x0 + (py - y0) * (x1 - x0) / (y1 - y0);
        // Only crossings strictly to the right count; one exactly at px does not.
        if (xAt <= px) {
            return 0;
        }
        // An edge going toward larger y counts +1, the other way -1.
        return y1 > y0 ? 1 : -1;
    }
}
