package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.PathIterator;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGDelegateShape;
import com.sun.javafx.sg.PGShape;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape showing the outline of another shape (in that shape's parent coordinates), or a blend
 * between two outlines. To blend, both outlines are turned into runs of cubic segments; runs and
 * segments are matched one to one (a missing run becomes a point, the longest segments of the
 * shorter run are halved until the counts agree) and every point is interpolated.
 */
public class NGDelegateShape extends NGShape implements PGDelegateShape {
    /**
     * Starts as an empty path, so getShape never returns null before setDelegate or morph.
     */
    private Shape shape = new Path2D();

    public void setDelegate(PGShape delegate) {
        shape = outline(delegate);
        geomChanged();
    }

    public void morph(PGShape shape1, PGShape shape2, float t) {
        List<List<float[]>> a = cubics(outline(shape1)), b = cubics(outline(shape2));
        Path2D p = new Path2D();
        // Runs past the end of the shorter list are paired with a single point, so a subpath grows
        // out of that point or shrinks into it.
        for (int r = 0; r < Math.max(a.size(), b.size()); r++) {
            List<float[]> ra = run(a, r, b), rb = run(b, r, a);
            // After both calls, ra and rb have the same size, the larger of the two counts.
            equalize(ra, rb.size());
            equalize(rb, ra.size());
            for (int i = 0; i < ra.size(); i++) {
                float[] sa = ra.get(i), sb = rb.get(i), m = new float[8];
                for (int k = 0; k < 8; k++) {
                    // A linear blend of all eight numbers: t 0 gives shape1, t 1 gives shape2, t
                    // 0.5 gives the midpoint.
                    m[k] = sa[k] + (sb[k] - sa[k]) * t;
                }
                // Only the first segment moves; each later segment continues from the previous
                // end.
                if (i == 0) {
                    p.moveTo(m[0], m[1]);
                }
                p.curveTo(m[2], m[3], m[4], m[5], m[6], m[7]);
            }
            // Every run is closed, even when its source subpath was open.
            p.closePath();
        }
        shape = p;
        geomChanged();
    }

    public Shape getGeomShape() {
        return shape;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    private static Shape outline(PGShape s) {
        NGShape ng = (NGShape) s;
        // A null peer gives an empty path; otherwise the outline includes the leaf transform.
        return ng == null ? new Path2D() : new Path2D(ng.getShape(), ng.getLeafTransform());
    }

    /** Run r of runs; when missing, a single point at the start of the last run (or of the other's run r). */
    private static List<float[]> run(List<List<float[]>> runs, int r, List<List<float[]>> other) {
        if (r < runs.size()) {
            return runs.get(r);
        }
        // When this side has no runs, the other side's run r is used instead; it exists because r
        // is below the larger count. Runs are never empty, so get(0) holds.
        float[] last = runs.isEmpty() ? other.get(r).get(0) : runs.get(runs.size() - 1).get(0);
        List<float[]> point = new ArrayList<float[]>();
        point.add(new float[] {last[0], last[1], last[0], last[1], last[0], last[1], last[0], last[1]});
        return point;
    }

    /** Halves the longest segment until the run has count segments. */
    private static void equalize(List<float[]> run, int count) {
        while (run.size() < count) {
            int longest = 0;
            // Starting below zero means even a zero-length segment can be picked.
            float best = -1;
            for (int i = 0; i < run.size(); i++) {
                float[] s = run.get(i);
                // The Manhattan distance from start to end, ignoring the control points.
                float len = Math.abs(s[6] - s[0]) + Math.abs(s[7] - s[1]);
                // A strict comparison keeps the first of equally long segments.
                if (len > best) {
                    best = len;
                    longest = i;
                }
            }
            float[] s = run.get(longest), l = new float[8], r = new float[8];
            // Splits the curve at t 0.5 for x and then y: x values 0, 2, 4, 6 give a left half of
            // 0, 1, 2, 3 and a right half of 3, 4, 5, 6.
            for (int k = 0; k < 2; k++) {
                float p01 = (s[k] + s[2 + k]) / 2, p12 = (s[2 + k] + s[4 + k]) / 2, p23 = (s[4 + k] + s[6 + k]) / 2;
                float p012 = (p01 + p12) / 2, p123 = (p12 + p23) / 2, mid = (p012 + p123) / 2;
                l[k] = s[k]; l[2 + k] = p01; l[4 + k] = p012; l[6 + k] = mid;
                r[k] = mid; r[2 + k] = p123; r[4 + k] = p23; r[6 + k] = s[6 + k];
            }
            run.set(longest, l);
            // The right half goes straight after the left, so the run stays in path order.
            run.add(longest + 1, r);
        }
    }

    /**
     * The outline as runs (one per subpath) of cubic segments {x0, y0, c1x, c1y, c2x, c2y, x1, y1};
     * lines and quads are raised to cubics, and each run is closed back to its start.
     */
    private static List<List<float[]>> cubics(Shape s) {
        List<List<float[]>> runs = new ArrayList<List<float[]>>();
        List<float[]> run = null;
        float[] c = new float[6];
        float mx = 0, my = 0, x = 0, y = 0;
        for (PathIterator pi = s.getPathIterator(null); !pi.isDone(); pi.next()) {
            int type = pi.currentSegment(c);
            if (type == PathIterator.SEG_MOVETO) {
                // Runs before mx and my change, so the padding point lies at the previous run's
                // start.
                pointIfEmpty(run, mx, my);
                run = new ArrayList<float[]>();
                runs.add(run);
                mx = x = c[0];
                my = y = c[1];
                continue;
            }
            // The close segment returns to the subpath start; quads and cubics end at their last
            // pair, and lines at their first.
            float ex = type == PathIterator.SEG_CLOSE ? mx : type == PathIterator.SEG_QUADTO ? c[2] : type == PathIterator.SEG_CUBICTO ? c[4] : c[0];
            float ey = type == PathIterator.SEG_CLOSE ? my : type == PathIterator.SEG_QUADTO ? c[3] : type == PathIterator.SEG_CUBICTO ? c[5] : c[1];
            if (type == PathIterator.SEG_CUBICTO) {
                run.add(new float[] {x, y, c[0], c[1], c[2], c[3], ex, ey});
            } else if (type == PathIterator.SEG_QUADTO) {
                // Controls lie two thirds of the way from each end toward the quad control: x 0,
                // control 3, end 6 gives 2 and 4.
                run.add(new float[] {x, y, x + 2 * (c[0] - x) / 3, y + 2 * (c[1] - y) / 3,
                                     ex + 2 * (c[0] - ex) / 3, ey + 2 * (c[1] - ey) / 3, ex, ey});
            } else if (ex != x || ey != y || type != PathIterator.SEG_CLOSE) {
                run.add(new float[] {x, y, x + (ex - x) / 3, y + (ey - y) / 3, x + 2 * (ex - x) / 3, y + 2 * (ey - y) / 3, ex, ey});
            }
            x = ex;
            y = ey;
        }
        // Pads the last run too; a path with no move produces no runs at all.
        pointIfEmpty(run, mx, my);
        return runs;
    }

    private static void pointIfEmpty(List<float[]> run, float x, float y) {
        if (run != null && run.isEmpty()) {
            run.add(new float[] {x, y, x, y, x, y, x, y});
        }
    }
}
