package ca.lanrazo.medialaxis;

import ca.lanrazo.medialaxis.core.SegmentData;
import ca.lanrazo.polygon.Point;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.logging.Logger;

/**
 * Discretizes parabolic arcs from segment Voronoi edges into linear points.
 *
 * <p>When Voronoi edges are bounded by a straight segment and a point site,
 * they form parabolic arcs. This class approximates those curves with
 * line segments.</p>
 *
 * <h2>Discretization Methods</h2>
 * <p>Two methods are available:</p>
 * <ul>
 *   <li>{@link DiscretizationMethod#CENTRAL_ANGLE} - Uses the angle at the parabola focus
 *       as the subdivision criterion.
 *       <strong>This is the default method.</strong></li>
 *   <li>{@link DiscretizationMethod#ERROR_2D} - Uses 2D distance from midpoint to chord.
 *       Subdivides when perpendicular distance from arc exceeds threshold.</li>
 * </ul>
 */
final class ParabolicArcDiscretizer {

    private static final Logger LOGGER = Logger.getLogger(ParabolicArcDiscretizer.class.getName());

    // Near-zero threshold for degenerate segments and for point sites lying on the segment's line;
    // in those cases no discretization is done.
    private static final double DEGENERATE_SEGMENT_THRESHOLD = 1e-20;

    // Default subdivision threshold
    public static final double DEFAULT_THRESHOLD = 0.1;

    private ParabolicArcDiscretizer() {
        // utility class
    }

    /**
     * Discretization method to use.
     */
    public enum DiscretizationMethod {
        /**
         * 2D error method: subdivides based on perpendicular distance from midpoint to chord.
         */
        ERROR_2D,

        /**
         * Central angle method: subdivides based on angle subtended at parabola focus (Voronoi site).
         */
        CENTRAL_ANGLE
    }

    /**
     * Default discretization method.
     */
    public static final DiscretizationMethod DEFAULT_METHOD = DiscretizationMethod.CENTRAL_ANGLE;

    /**
     * Discretizes a parabolic arc into line segment points using the default method (central angle).
     *
     * <p>The maxAngle parameter controls resolution: it is the angle in radians
     * subtended at the focus.</p>
     *
     * @param point The point site (Voronoi site outside the segment)
     * @param segment The segment site defining the parabola's directrix
     * @param p1 Start endpoint of the arc
     * @param p2 End endpoint of the arc
     * @param maxAngle Maximum angle in radians subtended at the focus
     * @return Discretized points including endpoints, never null
     */
    public static List<double[]> discretize(Point point, SegmentData segment,
                                            double[] p1, double[] p2, double maxAngle) {
        return discretize(point, segment, p1, p2, maxAngle, DEFAULT_METHOD, false);
    }

    /**
     * Discretizes a parabolic arc using the specified method.
     *
     * @param point The point site (Voronoi site outside the segment)
     * @param segment The segment site defining the parabola's directrix
     * @param p1 Start endpoint of the arc
     * @param p2 End endpoint of the arc
     * @param threshold For CENTRAL_ANGLE: max angle in radians; For ERROR_2D: max distance
     * @param method The discretization method to use
     * @param debug Enable debug logging
     * @return Discretized points including endpoints, never null
     */
    public static List<double[]> discretize(Point point, SegmentData segment,
                                            double[] p1, double[] p2,
                                            double threshold, DiscretizationMethod method,
                                            boolean debug) {
        if (method == DiscretizationMethod.CENTRAL_ANGLE) {
            return discretizeCentralAngle(point, segment, p1, p2, threshold, debug);
        } else {
            return discretizeError2D(point, segment, p1, p2, threshold, debug);
        }
    }

    /**
     * 2D error discretization method.
     * Subdivides when perpendicular distance from midpoint to chord exceeds threshold.
     */
    private static List<double[]> discretizeError2D(Point point, SegmentData segment,
                                                      double[] p1, double[] p2,
                                                      double maxDist, boolean debug) {
        List<double[]> result = new ArrayList<>();

        result.add(p1);
        result.add(p2);

        // The segment is taken as the x-axis, scaled by its length: x is the dot product with the
        // segment vector, y the cross product, both relative to segment.low().
        double segmVecX = segment.high().x() - segment.low().x();
        double segmVecY = segment.high().y() - segment.low().y();
        double sqrSegmentLength = segmVecX * segmVecX + segmVecY * segmVecY;

        if (sqrSegmentLength < DEGENERATE_SEGMENT_THRESHOLD) {
            return result;
        }

        // Projections are fractions along the segment; multiplying by the squared length puts them
        // on the same scaled axis as rotX and rotY.
        double projectionStart = sqrSegmentLength * getPointProjection(p1, segment);
        double projectionEnd = sqrSegmentLength * getPointProjection(p2, segment);

        double pointVecX = point.x() - segment.low().x();
        double pointVecY = point.y() - segment.low().y();

        // The point site in the scaled frame; it is the parabola's focus, and rotY is its scaled
        // distance from the segment's line.
        double rotX = segmVecX * pointVecX + segmVecY * pointVecY;
        double rotY = segmVecX * pointVecY - segmVecY * pointVecX;

        // A focus on the directrix line gives no parabola, and parabolaY would divide by rotY near
        // zero.
        if (Math.abs(rotY) < DEGENERATE_SEGMENT_THRESHOLD) {
            return result;
        }

        // Remove p2 temporarily - we rebuild the list during subdivision
        double[] lastPoint = result.remove(result.size() - 1);

        // The stack holds scaled x values still to reach, nearest on top. A rejected span pushes
        // its tangent point, so spans are split depth-first from p1 towards p2 and points come out
        // in order.
        Deque<Double> pointStack = new ArrayDeque<>();
        pointStack.push(projectionEnd);

        double curX = projectionStart;
        double curY = parabolaY(curX, rotX, rotY);

        // Coordinates are scaled by the segment length, so a squared distance grows by the squared
        // length. Example: maxDist 0.1 on a length-10 segment gives 0.01 * 100 = 1.
        double maxDistTransformed = maxDist * maxDist * sqrSegmentLength;

        if (debug) {
            LOGGER.fine("=== Discretization debug ===");
            LOGGER.fine(String.format("sqrSegmentLength: %.2f", sqrSegmentLength));
            LOGGER.fine(String.format("maxDist: %.6f", maxDist));
            LOGGER.fine(String.format("maxDistTransformed: %.6f", maxDistTransformed));
            LOGGER.fine(String.format("rotX: %.6f, rotY: %.6f", rotX, rotY));
            LOGGER.fine(String.format("projectionStart: %.6f, projectionEnd: %.6f", projectionStart, projectionEnd));
        }

        while (!pointStack.isEmpty()) {
            double newX = pointStack.peek();
            double newY = parabolaY(newX, rotX, rotY);

            // Midpoint X is where the parabola's tangent is parallel to the chord
            double midX = (newY - curY) / (newX - curX) * rotY + rotX;
            double midY = parabolaY(midX, rotX, rotY);

            // Squared perpendicular distance from midpoint to chord
            double dist = (newY - curY) * (midX - curX) - (newX - curX) * (midY - curY);
            double denom = (newY - curY) * (newY - curY) + (newX - curX) * (newX - curX);
            // A zero-length chord counts as distance 0 and is accepted, so the loop cannot
            // subdivide forever.
            dist = (denom > 0) ? (dist * dist) / denom : 0;

            if (debug) {
                double midOrigX = (segmVecX * midX - segmVecY * midY) / sqrSegmentLength + segment.low().x();
                double midOrigY = (segmVecX * midY + segmVecY * midX) / sqrSegmentLength + segment.low().y();
                LOGGER.fine(String.format("Checking: dist=%.6f vs threshold=%.6f -> %s (midpoint: %.2f, %.2f)",
                    dist, maxDistTransformed, (dist <= maxDistTransformed ? "ACCEPT" : "SUBDIVIDE"), midOrigX, midOrigY));
            }

            // Strictly less than, whereas the debug line logs ACCEPT at equality; at exactly the
            // threshold the span is split.
            if (dist < maxDistTransformed) {
                pointStack.pop();

                // Inverse of the scaled rotation: rotate back and divide by the squared length,
                // then shift by segment.low().
                double interX = (segmVecX * newX - segmVecY * newY) / sqrSegmentLength + segment.low().x();
                double interY = (segmVecX * newY + segmVecY * newX) / sqrSegmentLength + segment.low().y();
                result.add(new double[]{interX, interY});

                curX = newX;
                curY = newY;
            } else {
                pointStack.push(midX);
            }
        }

        // The last point added is the back-transformed projectionEnd; it is replaced by the
        // original p2.
        result.set(result.size() - 1, lastPoint);
        return result;
    }

    /**
     * Central angle discretization method.
     * Subdivides based on the angle subtended at the parabola's focus (Voronoi site).
     *
     * <p>In the transformed coordinate system, the Voronoi site is at (rotX, rotY).
     * The angle subtended at the site between two points is the angle between vectors
     * from the site to each point. If this angle exceeds maxAngle, subdivide.</p>
     */
    private static List<double[]> discretizeCentralAngle(Point point, SegmentData segment,
                                                          double[] p1, double[] p2,
                                                          double maxAngle, boolean debug) {
        List<double[]> result = new ArrayList<>();

        result.add(p1);
        result.add(p2);

        double segmVecX = segment.high().x() - segment.low().x();
        double segmVecY = segment.high().y() - segment.low().y();
        double sqrSegmentLength = segmVecX * segmVecX + segmVecY * segmVecY;

        if (sqrSegmentLength < DEGENERATE_SEGMENT_THRESHOLD) {
            return result;
        }

        double projectionStart = sqrSegmentLength * getPointProjection(p1, segment);
        double projectionEnd = sqrSegmentLength * getPointProjection(p2, segment);

        double pointVecX = point.x() - segment.low().x();
        double pointVecY = point.y() - segment.low().y();

        double rotX = segmVecX * pointVecX + segmVecY * pointVecY;
        double rotY = segmVecX * pointVecY - segmVecY * pointVecX;

        if (Math.abs(rotY) < DEGENERATE_SEGMENT_THRESHOLD) {
            return result;
        }

        double[] lastPoint = result.remove(result.size() - 1);

        Deque<Double> pointStack = new ArrayDeque<>();
        pointStack.push(projectionEnd);

        double curX = projectionStart;
        double curY = parabolaY(curX, rotX, rotY);

        // In the scaled frame the focus is at (rotX, rotY), the centre for the angle test.
        double centerX = rotX;
        double centerY = rotY;

        if (debug) {
            LOGGER.fine("=== Central Angle Discretization debug ===");
            LOGGER.fine(String.format("sqrSegmentLength: %.2f", sqrSegmentLength));
            LOGGER.fine(String.format("maxAngle: %.6f radians (%.2f degrees)",
                maxAngle, Math.toDegrees(maxAngle)));
            LOGGER.fine(String.format("rotX (centerX): %.6f, rotY (centerY): %.6f", rotX, rotY));
            LOGGER.fine(String.format("projectionStart: %.6f, projectionEnd: %.6f", projectionStart, projectionEnd));
        }

        while (!pointStack.isEmpty()) {
            double newX = pointStack.peek();
            double newY = parabolaY(newX, rotX, rotY);

            // Computed only for the split point and the debug log; acceptance does not depend on
            // it.
            double midX = (newY - curY) / (newX - curX) * rotY + rotX;
            double midY = parabolaY(midX, rotX, rotY);

            double uX = newX - centerX;
            double uY = newY - centerY;
            double vX = curX - centerX;
            double vY = curY - centerY;

            // Product of the two vector lengths. Near zero means a point coincides with the focus,
            // which is treated as zero angle so the span is accepted.
            double length = Math.sqrt((uX * uX + uY * uY) * (vX * vX + vY * vY));
            double angle;
            if (length < DEGENERATE_SEGMENT_THRESHOLD) {
                angle = 0.0;
            } else {
                double dot = (uX * vX + uY * vY) / length;
                // Rounding can push the normalised dot product just past ±1, where acos returns
                // NaN and no comparison would pass.
                dot = Math.max(-1.0, Math.min(1.0, dot));
                angle = Math.acos(dot);
            }

            if (debug) {
                double midOrigX = (segmVecX * midX - segmVecY * midY) / sqrSegmentLength + segment.low().x();
                double midOrigY = (segmVecX * midY + segmVecY * midX) / sqrSegmentLength + segment.low().y();
                LOGGER.fine(String.format("Checking: angle=%.6f vs maxAngle=%.6f -> %s (midpoint: %.2f, %.2f)",
                    angle, maxAngle, (angle <= maxAngle ? "ACCEPT" : "SUBDIVIDE"), midOrigX, midOrigY));
            }

            // Inclusive, unlike the error method. maxAngle at or below 0 still ends, since angle 0
            // spans are accepted.
            if (angle <= maxAngle) {
                pointStack.pop();

                double interX = (segmVecX * newX - segmVecY * newY) / sqrSegmentLength + segment.low().x();
                double interY = (segmVecX * newY + segmVecY * newX) / sqrSegmentLength + segment.low().y();
                result.add(new double[]{interX, interY});

                curX = newX;
                curY = newY;
            } else {
                pointStack.push(midX);
            }
        }

        result.set(result.size() - 1, lastPoint);
        return result;
    }

    /**
     * Fraction along the segment, 0 at low and 1 at high, unclamped. A degenerate segment gives
     * 0.5, but both callers return before that case.
     */
    private static double getPointProjection(double[] point, SegmentData segment) {
        double segmVecX = segment.high().x() - segment.low().x();
        double segmVecY = segment.high().y() - segment.low().y();
        double sqrLength = segmVecX * segmVecX + segmVecY * segmVecY;

        if (sqrLength < DEGENERATE_SEGMENT_THRESHOLD) {
            return 0.5;
        }

        double pointVecX = point[0] - segment.low().x();
        double pointVecY = point[1] - segment.low().y();

        return (segmVecX * pointVecX + segmVecY * pointVecY) / sqrLength;
    }

    /**
     * Scaled-frame parabola with focus (rotX, rotY) and the x-axis as directrix: points
     * equidistant from both. rotY must be non-zero.
     */
    private static double parabolaY(double x, double rotX, double rotY) {
        double dx = x - rotX;
        return (dx * dx + rotY * rotY) / (2.0 * rotY);
    }
}
