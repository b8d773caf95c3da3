package ca.lanrazo.medialaxis;

import ca.lanrazo.medialaxis.MedialAxis.MedialSegment;
import ca.lanrazo.medialaxis.MedialAxis.MedialVertex;
import ca.lanrazo.polygon.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Subdivides linear medial axis edges where the pipe radius
 * (linearly interpolated between endpoint radii) overestimates the true
 * inscribed radius in the middle of the edge.
 */
class LinearEdgeSubdivider {

    /**
     * Parameter t runs 0..1 along the edge; contacts this close to an endpoint are dropped as
     * duplicates of it.
     */
    private static final double T_VALUE_EPSILON = 1e-6;
    private static final double QUADRATIC_DEGENERACY_THRESHOLD = 1e-12;
    private static final double DISCRIMINANT_FLOOR = 1e-20;
    private static final double DISCRIMINANT_RELATIVE_TOLERANCE = 1e-10;
    private static final double RADIUS_INTERPOLATION_FRACTION = 0.001;

    private final InscribedRadiusCalculator radiusCalc;
    private final boolean enabled;

    /**
     * Create a subdivider with a prepared radius calculator.
     *
     * @param radiusCalc calculator for true inscribed radius at any point
     * @param enabled whether to enable edge subdivision
     */
    LinearEdgeSubdivider(InscribedRadiusCalculator radiusCalc, boolean enabled) {
        this.radiusCalc = radiusCalc;
        this.enabled = enabled;
    }

    /**
     * Build medial segments for a linear edge, subdividing only when
     * the linearly interpolated radius overestimates the true inscribed
     * radius by more than 0.1%.
     *
     * <p>Parameters where the interpolated circle touches a boundary vertex
     * are inserted as split points. Probes the midpoint of each subinterval
     * and checks whether the linear interpolation overestimates the true
     * radius. Iterates until no more insertions are needed (max 8 passes).
     * Intermediate points whose removal keeps the interpolation within
     * tolerance are then pruned to reduce segment count.</p>
     *
     * @param x0 start X
     * @param y0 start Y
     * @param r0 start radius
     * @param x1 end X
     * @param y1 end Y
     * @param r1 end radius
     * @param boundaryVertices polygon boundary vertices
     * @return list of medial segments with varying radius (never empty)
     */
    List<MedialSegment> subdivide(
            double x0, double y0, double r0,
            double x1, double y1, double r1,
            Set<Point> boundaryVertices) {

        if (!enabled) {
            return List.of(new MedialSegment.Line(
                    new MedialVertex(new Point(x0, y0), r0),
                    new MedialVertex(new Point(x1, y1), r1)));
        }

        double dx = x1 - x0;
        double dy = y1 - y0;
        double dr = r1 - r0;

        // Step 1: Find t-values where the interpolated circle passes
        // through a boundary vertex.
        List<Double> candidates = new ArrayList<>();
        for (Point v : boundaryVertices) {
            double ex = x0 - v.x();
            double ey = y0 - v.y();

            // Solves |P(t) - v|^2 = R(t)^2 with P and R linear in t, giving A t^2 + B t + C = 0.
            double A = dx * dx + dy * dy - dr * dr;
            double B = 2 * (ex * dx + ey * dy - r0 * dr);
            double C = ex * ex + ey * ey - r0 * r0;

            // Near-zero A means the radius grows as fast as the position moves, so the equation is
            // linear: t = -C/B.
            if (Math.abs(A) < QUADRATIC_DEGENERACY_THRESHOLD) {
                if (Math.abs(B) > QUADRATIC_DEGENERACY_THRESHOLD) {
                    double t = -C / B;
                    if (t > T_VALUE_EPSILON && t < 1.0 - T_VALUE_EPSILON) {
                        candidates.add(t);
                    }
                }
                continue;
            }

            double disc = B * B - 4 * A * C;
            // The discriminant is judged relative to the terms' size, so round-off near a tangent
            // contact adds no split points.
            double maxTerm = Math.max(B * B, Math.abs(4 * A * C));
            if (maxTerm <= DISCRIMINANT_FLOOR
                    || disc <= maxTerm * DISCRIMINANT_RELATIVE_TOLERANCE) {
                continue;
            }

            double sqrtDisc = Math.sqrt(disc);
            double t1 = (-B - sqrtDisc) / (2 * A);
            double t2 = (-B + sqrtDisc) / (2 * A);

            if (t1 > T_VALUE_EPSILON && t1 < 1.0 - T_VALUE_EPSILON) candidates.add(t1);
            if (t2 > T_VALUE_EPSILON && t2 < 1.0 - T_VALUE_EPSILON) candidates.add(t2);
        }

        // Sorting lets the loop below skip contacts closer than T_VALUE_EPSILON to the previous
        // one kept.
        Collections.sort(candidates);

        // Build split points: endpoints, boundary vertex contacts, and adaptive points.
        // Initially just endpoints + boundary vertex contacts.
        List<double[]> pts = new ArrayList<>();
        // Each entry is {t, x, y, radius}. Interior points take the true radius, while endpoints
        // keep r0 and r1 as given.
        pts.add(new double[]{0, x0, y0, r0});

        double prevT = 0.0;
        for (double t : candidates) {
            if (t - prevT < T_VALUE_EPSILON) continue;
            double px = x0 + t * dx;
            double py = y0 + t * dy;
            double actualR = radiusCalc.compute(px, py);
            pts.add(new double[]{t, px, py, actualR});
            prevT = t;
        }

        pts.add(new double[]{1.0, x1, y1, r1});

        // Step 2: Iteratively add split points where radius overestimates.
        for (int pass = 0; pass < 8; pass++) {
            boolean inserted = false;
            List<double[]> refined = new ArrayList<>();
            refined.add(pts.get(0));

            for (int i = 0; i < pts.size() - 1; i++) {
                double[] a = pts.get(i);
                double[] b = pts.get(i + 1);

                double midT = (a[0] + b[0]) / 2.0;
                double midX = x0 + midT * dx;
                double midY = y0 + midT * dy;
                // Mid radius is the mean of the neighbours' radii. For example, 2.0 and 3.0 give
                // 2.5, and a true radius below 2.4975 (0.1% under) adds a split.
                double interpR = (a[3] + b[3]) / 2.0;
                double actualR = radiusCalc.compute(midX, midY);

                if (interpR - actualR > RADIUS_INTERPOLATION_FRACTION * interpR) {
                    // Points are added only at midpoints and only in the original order, so pts
                    // stays sorted by t.
                    refined.add(new double[]{midT, midX, midY, actualR});
                    inserted = true;
                }

                refined.add(b);
            }

            if (!inserted) break;
            pts = refined;
        }

        // Step 3: Prune redundant intermediate points.
        for (int i = pts.size() - 2; i >= 1; i--) {
            double[] a = pts.get(i - 1);
            double[] b = pts.get(i + 1);

            double midT = (a[0] + b[0]) / 2.0;
            double midX = x0 + midT * dx;
            double midY = y0 + midT * dy;
            double interpR = (a[3] + b[3]) / 2.0;
            double actualR = radiusCalc.compute(midX, midY);

            // Same 0.1% tolerance as insertion, checked across the gap the point would leave.
            if (interpR - actualR <= RADIUS_INTERPOLATION_FRACTION * interpR) {
                pts.remove(i);
            }
        }

        // Step 4: Build Line segments.
        List<MedialSegment> result = new ArrayList<>();
        // At least two points remain, so the result is never empty.
        for (int i = 0; i < pts.size() - 1; i++) {
            double[] a = pts.get(i);
            double[] b = pts.get(i + 1);
            result.add(new MedialSegment.Line(
                    new MedialVertex(new Point(a[1], a[2]), a[3]),
                    new MedialVertex(new Point(b[1], b[2]), b[3])));
        }

        return result;
    }

}
