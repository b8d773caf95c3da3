package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Detects circular arcs within an ordered sequence of 2D points using sliding-window
 * circumcircle fitting.
 *
 * <h2>Algorithm</h2>
 * <p>Slides a 3-point window along the input, treating each triple as a candidate arc.
 * For each viable triple (non-collinear, consistent rotation, each step &le;
 * {@link #MAX_STEP_ANGLE} = 60&deg;):</p>
 * <ol>
 *   <li>Compute the circumcircle (centre and radius) of the three seed points.</li>
 *   <li>Extend rightward: for each subsequent point, verify it lies within
 *       {@code tolerance} of the circle, moves consistently in the same rotational
 *       direction, each angular step &le; 60&deg;, and cumulative arc sweep &le; 180&deg;.</li>
 *   <li>Refit the circle using least-squares (Kåsa algebraic fit) over the
 *       extended window to improve centre/radius accuracy.</li>
 *   <li>Recompute the farthest acceptable endpoint using the refined circle.</li>
 *   <li>Continues until the sweep limit, rotation reversal, or off-circle point
 *       terminates extension.</li>
 * </ol>
 *
 * <p>Each accepted arc must span at least {@code minPoints} points. If the distance
 * of the middle point from the chord between its endpoints is below
 * {@link #MIN_SAGITTA}, the span is treated as a straight line and rejected.</p>
 *
 * <h2>Usage</h2>
 * <pre>{@code
 * List<Point> points = // ... from input data
 * List<DetectedArc> arcs = ArcDetector.detect(points, 0.01);
 * for (DetectedArc d : arcs) {
 *     Arc a = d.arc();
 *     System.out.println("Arc centre=" + a.center() + " radius=" + a.radius()
 *         + " sweep=" + a.sweepAngle());
 * }
 * }</pre>
 *
 * @see Arc
 * @see EdgeArc
 */
public final class ArcDetector {

    /** Maximum allowed angular step between consecutive points (60 degrees). */
    private static final double MAX_STEP_ANGLE = Math.PI / 3.0;

    /** Maximum total arc sweep (180 degrees). */
    private static final double MAX_SWEEP = Math.PI;

    /**
     * Minimum mid-point deviation for an arc to be distinguished from a straight line.
     *
     * <p>If the distance from the chord (from startIndex to endIndex) to the middle
     * point of the span is less than this value, the point span is treated as a
     * straight line and no arc is emitted.
     *
     * @see CircleFit#midpointDeviation(List, int, int)
     */
    private static final double MIN_SAGITTA = 0.1;

    private ArcDetector() {
    }

    /**
     * A detected arc together with the input point indices it spans.
     *
     * @param arc       the fitted circular arc
     * @param startIndex index into the source point list where the arc begins (inclusive)
     * @param endIndex   index into the source point list where the arc ends (inclusive)
     */
    public record DetectedArc(Arc arc, int startIndex, int endIndex) {
        /**
         * @throws NullPointerException     if {@code arc} is null
         * @throws IllegalArgumentException if {@code startIndex < 0}
         * @throws IllegalArgumentException if {@code endIndex < startIndex + 2}
         */
        public DetectedArc {
            Objects.requireNonNull(arc, "arc must not be null");
            if (startIndex < 0) {
                throw new IllegalArgumentException(
                    "startIndex must be >= 0, got " + startIndex);
            }
            if (endIndex < startIndex + 2) {
                throw new IllegalArgumentException(
                    "endIndex must be >= startIndex + 2, got " + endIndex
                    + " (startIndex=" + startIndex + ")");
            }
        }

        /** Number of input points this arc spans (endIndex - startIndex + 1). */
        public int pointCount() {
            return endIndex - startIndex + 1;
        }
    }

    /**
     * Detects circular arcs in the given points with default minimum span (4 points).
     *
     * @param points    ordered points
     * @param tolerance geometric tolerance for circle fitting (&gt; 0)
     * @return unmodifiable list of detected arcs, in order of {@code startIndex}
     * @throws NullPointerException     if points is null
     * @throws IllegalArgumentException if tolerance &le; 0
     */
    public static List<DetectedArc> detect(List<Point> points, double tolerance) {
        return detect(points, tolerance, 4);
    }

    /**
     * Detects circular arcs in the given points.
     *
     * @param points    ordered points
     * @param tolerance geometric tolerance for circle fitting (&gt; 0)
     * @param minPoints minimum number of points an arc must span
     *                  (must be &ge; 3)
     * @return unmodifiable list of detected arcs, in order of {@code startIndex}
     * @throws NullPointerException     if points is null
     * @throws IllegalArgumentException if tolerance &le; 0
     * @throws IllegalArgumentException if minPoints &lt; 3
     */
    public static List<DetectedArc> detect(List<Point> points, double tolerance, int minPoints) {
        Objects.requireNonNull(points, "points must not be null");
        if (tolerance <= 0) {
            throw new IllegalArgumentException("tolerance must be > 0, got " + tolerance);
        }
        if (minPoints < 3) {
            throw new IllegalArgumentException("minPoints must be >= 3, got " + minPoints);
        }
        if (points.size() < 3) {
            return Collections.emptyList();
        }

        List<DetectedArc> result = new ArrayList<>();
        int n = points.size();
        int i = 0;

        // The last seed starts at n - 3, so i + 2 stays in range.
        while (i <= n - 3) {
            // Step 1: check non-collinearity and compute circumcircle from 3 seed points
            if (isCollinear(points.get(i), points.get(i + 1), points.get(i + 2))) {
                i++;
                continue;
            }

            double[] circle = CircleFit.fitCircumcircle(points.get(i), points.get(i + 1), points.get(i + 2));
            double cx = circle[0], cy = circle[1], radius = circle[2];

            // Step 2: extend rightward
            int j = extendArc(points, i, cx, cy, radius, tolerance);

            // Step 3: refit via least squares over the extended window
            if (j - i + 1 >= 5) {
                int prevJ;
                // Refit and re-extend until the end stops growing. A refit that fails the
                // tolerance or looks straight keeps the last circle and end.
                do {
                    prevJ = j;
                    double[] lsCircle = CircleFit.fitCircleLeastSquares(points, i, j);
                    if (lsCircle.length == 3
                        && allOnCircle(points, i, j, lsCircle[0], lsCircle[1], lsCircle[2], tolerance)) {
                        // Re-extend with the refined circle to find the new endpoint.
                        int newEnd = extendFrom(points, i, j, lsCircle[0], lsCircle[1], lsCircle[2], tolerance);
                        // Reject if refined circle makes span look collinear
                        if (CircleFit.midpointDeviation(points, i, newEnd) < MIN_SAGITTA) break;
                        cx = lsCircle[0];
                        cy = lsCircle[1];
                        radius = lsCircle[2];
                        j = newEnd;
                    }
                } while (j > prevJ);
            }

            // Step 4: emit if sagitta condition met (midpoint deviation ≥ MIN_SAGITTA)
            if (j - i + 1 >= minPoints && CircleFit.midpointDeviation(points, i, j) >= MIN_SAGITTA) {
                Arc arc = buildArc(points, i, j, cx, cy, radius);
                result.add(new DetectedArc(arc, i, j));
                // The next search starts at j, not j + 1, so neighbouring arcs may share their end
                // point.
                i = j;
            } else {
                i++;
            }
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Returns true if the three points are collinear within a small epsilon.
     */
    private static boolean isCollinear(Point o, Point a, Point b) {
        double ax = a.x() - o.x(), ay = a.y() - o.y();
        double bx = b.x() - o.x(), by = b.y() - o.y();
        // Twice the signed triangle area. The threshold is absolute, so it depends on coordinate
        // scale.
        return Math.abs(2.0 * (ax * by - ay * bx)) < 1e-9;
    }

    /**
     * Extends an arc from the seed triple rightward across consecutive points
     * that lie on the same circle, move in the same rotational direction, and
     * each have step angle &le; {@link #MAX_STEP_ANGLE}.
     *
     * @param points    source points
     * @param i         seed start index
     * @param cx        circle centre x
     * @param cy        circle centre y
     * @param radius    circle radius
     * @param tolerance geometric tolerance
     * @return index of the last point included (i+2 if no extension possible,
     *         i+1 if the seed is rejected)
     */
    private static int extendArc(List<Point> points, int i,
                                  double cx, double cy, double radius, double tolerance) {
        // Compute initial rotation from seed triple
        double a0 = angleFrom(points.get(i), cx, cy);
        double a1 = angleFrom(points.get(i + 1), cx, cy);
        double a2 = angleFrom(points.get(i + 2), cx, cy);

        double step01 = Arc.normalizeAngleDiff(a1 - a0);
        double step12 = Arc.normalizeAngleDiff(a2 - a1);

        // Reject degenerate seeds where any step exceeds 60 degrees
        if (Math.abs(step01) > MAX_STEP_ANGLE || Math.abs(step12) > MAX_STEP_ANGLE) {
            return i + 1; // return invalid marker; caller will see j - i + 1 < 3 and skip
        }

        // The first step sets the direction; every later step must have the same sign. A step of
        // exactly 0 breaks the run.
        boolean ccw = step01 > 0;
        if (!isConsistentStep(step12, ccw)) {
            return i + 1;
        }
        // Two steps of at most 60 degrees each give a seed sweep of at most 120 degrees, below the
        // 180 limit.
        double totalSweep = Math.abs(step01) + Math.abs(step12);

        int j = i + 2;
        double prevAngle = a2;

        while (j + 1 < points.size()) {
            Point nextPt = points.get(j + 1);
            if (!isOnCircle(nextPt, cx, cy, radius, tolerance)) break;

            double nextAngle = angleFrom(nextPt, cx, cy);
            double step = Arc.normalizeAngleDiff(nextAngle - prevAngle);
            if (!isConsistentStep(step, ccw)) break;
            if (Math.abs(step) > MAX_STEP_ANGLE) break;

            double newSweep = totalSweep + Math.abs(step);
            if (newSweep > MAX_SWEEP) break;

            totalSweep = newSweep;
            prevAngle = nextAngle;
            j++;
        }

        return j;
    }

    /**
     * Extends an arc rightward from its current confirmed end, using the full sweep
     * of the arc to determine the rotation direction.
     */
    private static int extendFrom(List<Point> points, int arcStart, int currentEnd,
                                   double cx, double cy, double radius, double tolerance) {
        // Compute total signed rotation across the arc's entire range
        double totalSweep = 0.0;
        double prevAngle = angleFrom(points.get(arcStart), cx, cy);
        // Direction is taken from the net signed sweep over the span, since the refined circle may
        // shift single step angles.
        for (int k = arcStart + 1; k <= currentEnd; k++) {
            double ak = angleFrom(points.get(k), cx, cy);
            totalSweep += Arc.normalizeAngleDiff(ak - prevAngle);
            prevAngle = ak;
        }
        boolean ccw = totalSweep > 0;

        double absSweep = Math.abs(totalSweep);
        int end = currentEnd;

        while (end + 1 < points.size()) {
            Point nextPt = points.get(end + 1);
            if (!isOnCircle(nextPt, cx, cy, radius, tolerance)) break;

            double nextAngle = angleFrom(nextPt, cx, cy);
            double step = Arc.normalizeAngleDiff(nextAngle - prevAngle);
            if (!isConsistentStep(step, ccw)) break;
            if (Math.abs(step) > MAX_STEP_ANGLE) break;

            double newSweep = absSweep + Math.abs(step);
            if (newSweep > MAX_SWEEP) break;

            absSweep = newSweep;
            prevAngle = nextAngle;
            end++;
        }
        return end;
    }

    /**
     * Checks that all points from index {@code i} to {@code j} lie on the circle
     * within {@code tolerance}.
     */
    private static boolean allOnCircle(List<Point> points, int i, int j,
                                        double cx, double cy, double radius, double tolerance) {
        for (int k = i; k <= j; k++) {
            if (!isOnCircle(points.get(k), cx, cy, radius, tolerance)) return false;
        }
        return true;
    }

    /**
     * Builds an {@link Arc} from the circle parameters and the span of points
     * from index {@code i} to {@code j}.
     */
    private static Arc buildArc(List<Point> points, int i, int j,
                                 double cx, double cy, double radius) {
        double startAngle = angleFrom(points.get(i), cx, cy);
        double totalSweep = 0.0;

        double curAngle = startAngle;
        for (int k = i + 1; k <= j; k++) {
            double ak = angleFrom(points.get(k), cx, cy);
            // Summing normalised steps keeps the sign of travel and allows sweeps up to 180
            // degrees; the start-to-end angle difference alone could not tell the direction.
            totalSweep += Arc.normalizeAngleDiff(ak - curAngle);
            curAngle = ak;
        }

        return new Arc(new Point(cx, cy), radius, startAngle, totalSweep);
    }

    /** Angle from centre to point (atan2, range [-pi, pi]). */
    private static double angleFrom(Point p, double cx, double cy) {
        return Math.atan2(p.y() - cy, p.x() - cx);
    }

    /** True if the angle step is strictly in the same direction as the overall rotation. */
    private static boolean isConsistentStep(double step, boolean ccw) {
        return ccw ? step > 0 : step < 0;
    }

    /**
     * True if point lies within {@code tolerance} of the circle:
     * <pre>{@code
     * | dist - r | <= tolerance
     * }</pre>
     * If {@code r - tolerance <= 0}, only the outer bound is checked.
     */
    private static boolean isOnCircle(Point p, double cx, double cy,
                                       double radius, double tolerance) {
        double dx = p.x() - cx, dy = p.y() - cy;
        double distSq = dx * dx + dy * dy;
        double maxR = radius + tolerance;
        if (distSq > maxR * maxR) return false;
        double minR = radius - tolerance;
        // When the tolerance is at least the radius, every point inside the outer circle counts as
        // on the circle.
        return minR <= 0 || distSq >= minR * minR;
    }
}
