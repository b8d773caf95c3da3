package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleFunction;

/**
 * Samples a parametric curve into points whose chords stay within a tolerance of the curve.
 */
final class CurveSampler {

    /** Initial spans, so that turns between widely spaced samples are not missed. */
    private static final int INITIAL_SPANS = 16;

    /**
     * Caps halving at 12 levels per initial span, so a span yields at most 4096 chords. At the
     * cap, chords are kept even if they are off by more than the tolerance.
     */
    private static final int MAX_DEPTH = 12;

    private CurveSampler() {
    }

    /**
     * Returns points from curve(t0) to curve(t1) inclusive.
     */
    static List<Point> sample(DoubleFunction<Point> curve, double t0, double t1, double tolerance) {
        List<Point> out = new ArrayList<>();
        out.add(curve.apply(t0));
        for (int i = 0; i < INITIAL_SPANS; i++) {
            double a = t0 + (t1 - t0) * i / INITIAL_SPANS;
            double b = t0 + (t1 - t0) * (i + 1) / INITIAL_SPANS;
            // The span starts at the last point already added, so shared ends are neither
            // recomputed nor duplicated.
            subdivide(curve, a, out.getLast(), b, curve.apply(b), tolerance, 0, out);
        }
        return out;
    }

    private static void subdivide(DoubleFunction<Point> curve, double ta, Point pa, double tb, Point pb,
                                  double tolerance, int depth, List<Point> out) {
        double tm = (ta + tb) / 2;
        Point pm = curve.apply(tm);
        // Quarter points are tested as well as the midpoint, so an S-shaped span whose midpoint
        // falls on the chord is still split.
        if (depth < MAX_DEPTH && (deviation(curve.apply((ta + tm) / 2), pa, pb) > tolerance
                || deviation(pm, pa, pb) > tolerance
                || deviation(curve.apply((tm + tb) / 2), pa, pb) > tolerance)) {
            subdivide(curve, ta, pa, tm, pm, tolerance, depth + 1, out);
            subdivide(curve, tm, pm, tb, pb, tolerance, depth + 1, out);
        } else {
            // Only the end point is appended, because the start is already last in out; points
            // stay in parameter order without repeats.
            out.add(pb);
        }
    }

    private static double deviation(Point p, Point a, Point b) {
        // Distance is measured from the infinite line through pa and pb, not from the segment.
        return Math.sqrt(LineSimplifier.perpendicularDistanceSq(p, a, b));
    }
}
