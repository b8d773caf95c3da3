package ca.lanrazo.cam.geometry.dogbone;

import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation for dogbone clearance hole generators using PathModifier pattern.
 */
public abstract class AbstractDogboneModifier extends PathModifier {

    /**
     * Tolerance for treating a vector length or a cross product as zero; with it, a collinear pair
     * of edges never counts as a corner.
     */
    private static final double PRECISION = 1e-9;

    protected final double diameter;

    // Corner detection: angle thresholds
    private static final double MIN_TURN_ANGLE_DEGREES = 30.0;
    /**
     * cos(30°) is about 0.866, so a corner qualifies only when the unit dot product is below that,
     * meaning the direction turns by more than 30 degrees.
     */
    private static final double MAX_DOT_FOR_DOGBONE = Math.cos(Math.toRadians(MIN_TURN_ANGLE_DEGREES));

    /**
     * Rejects a non-positive diameter and an open path before any geometry is computed, because
     * corner detection wraps from the last segment back to the first.
     */
    protected AbstractDogboneModifier(Path base, double diameter) {
        super(base);
        if (diameter <= 0) {
            throw new IllegalArgumentException("Diameter must be positive");
        }
        if (!base.isClosed()) {
            throw new IllegalArgumentException("Dogbone modifier requires a closed path");
        }
        this.diameter = diameter;
    }

    public double getDiameter() {
        return diameter;
    }

    @Override
    protected List<PathSegment> computeModifiedSegments() {
        List<PathSegment> baseSegments = base.getSegments();

        // Handle degenerate cases
        if (baseSegments == null || baseSegments.size() < 3) {
            // Not enough segments for corners or null
            return baseSegments == null ? new ArrayList<>() : new ArrayList<>(baseSegments);
        }

        // Calculate signed area to determine winding direction
        double signedArea = calculateSignedArea(baseSegments);
        // A zero area, as for a degenerate or self-cancelling outline, is treated as clockwise.
        boolean isCCW = signedArea > 0;

        List<PathSegment> result = new ArrayList<>();
        // Example: a diameter of 6.35 gives a radius of 3.175, the distance from the corner to
        // each arc endpoint.
        double radius = diameter / 2.0;

        for (int i = 0; i < baseSegments.size(); i++) {
            PathSegment currentSegment = baseSegments.get(i);
            // The modulo pairs the last segment with the first, so the closing corner of the loop
            // is also checked.
            PathSegment nextSegment = baseSegments.get((i + 1) % baseSegments.size());

            // Get the corner point (end of current segment = start of next segment)
            Point3D cornerVertex = currentSegment.end();

            // Calculate incoming and outgoing vectors at the corner
            Point3D incomingVector = currentSegment.end().subtract(currentSegment.start());
            // Both vectors are chord directions from start to end, so for an arc segment the
            // tangent at the corner is not used.
            Point3D outgoingVector = nextSegment.end().subtract(nextSegment.start());

            // Normalize vectors
            Point3D inNorm = normalize(incomingVector);
            Point3D outNorm = normalize(outgoingVector);

            // Calculate dot product to detect angle
            // Near -1 = sharp corner (turn near 180°), near 0 = square corner (turn near 90°)
            double cross = crossProduct2D(inNorm, outNorm);
            // Only x and y are used, so any z change along a segment does not affect the corner
            // test.
            double dot = inNorm.x() * outNorm.x() + inNorm.y() * outNorm.y();

            // Check if this is an internal corner based on winding direction
            // For CCW winding: internal corners have positive cross product (left turn)
            // For CW winding: internal corners have negative cross product (right turn)
            boolean isInternalCorner = isCCW ? (cross > 0) : (cross < 0);

            // Check corner conditions:
            // 1. Must be an internal corner
            // 2. Must turn by more than MIN_TURN_ANGLE_DEGREES (dot product threshold)
            // 3. Both edges must be long enough to accommodate a dogbone
            boolean isSharpEnough = dot < MAX_DOT_FOR_DOGBONE;

            double inX = incomingVector.x();
            double inY = incomingVector.y();
            double inLength = Math.sqrt(inX * inX + inY * inY);
            double outX = outgoingVector.x();
            double outY = outgoingVector.y();
            double outLength = Math.sqrt(outX * outX + outY * outY);
            // Each edge must be at least one full diameter long; shorter edges keep their plain
            // corner so the hole does not run past the edge.
            double minEdgeLength = diameter;
            boolean edgesLongEnough = inLength >= minEdgeLength && outLength >= minEdgeLength;

            // The cross check excludes U-turns, where the dot product is near -1 but the two edges
            // are collinear.
            if (isInternalCorner && isSharpEnough && edgesLongEnough && Math.abs(cross) > PRECISION) {
                // Create dogbone arc/line at this corner
                List<PathSegment> dogboneSegments = createDogboneSegments(
                    currentSegment,
                    nextSegment,
                    cornerVertex,
                    radius,
                    isCCW,
                    incomingVector,
                    outgoingVector
                );
                // Each replaced segment is followed by its dogbone, so the output keeps segment
                // order and still closes.
                result.addAll(dogboneSegments);
            } else {
                // Not a corner or straight transition - keep unchanged
                result.add(currentSegment);
            }
        }

        // Segments that are not at a qualifying corner are passed through as the same objects.
        return result;
    }

    /**
     * Create dogbone segments at a corner.
     * Each subclass implements this differently for its dogbone orientation.
     *
     * @param incomingSegment the segment before the corner (ends at corner)
     * @param outgoingSegment the segment after the corner (starts at corner)
     * @param corner the corner point (end of incoming = start of outgoing)
     * @param radius the dogbone radius (diameter / 2)
     * @param isCCW true if path winds counter-clockwise
     * @param incomingVector vector of incoming segment at corner
     * @param outgoingVector vector of outgoing segment at corner
     * @return list of segments to replace the incoming segment at this corner
     */
    protected abstract List<PathSegment> createDogboneSegments(
        PathSegment incomingSegment,
        PathSegment outgoingSegment,
        Point3D corner,
        double radius,
        boolean isCCW,
        Point3D incomingVector,
        Point3D outgoingVector
    );

    /**
     * Calculate signed area using shoelace formula.
     * Positive area = counter-clockwise, negative = clockwise.
     */
    protected double calculateSignedArea(List<PathSegment> segments) {
        // Chord-only shoelace sum: arcs are replaced by their endpoint chords, so the sign is
        // reliable while the bulges do not reverse winding.
        double area = 0.0;
        for (PathSegment segment : segments) {
            // Use segment start and end points only (ignore arcs for area calculation)
            double x1 = segment.start().x();
            double y1 = segment.start().y();
            double x2 = segment.end().x();
            double y2 = segment.end().y();

            // Example: a unit square traversed (0,0)→(1,0)→(1,1)→(0,1) sums to 2, giving an area
            // of +1, which is CCW.
            area += (x1 * y2 - x2 * y1);
        }
        return area / 2.0;
    }

    /**
     * Calculate 2D cross product (z-component).
     * Returns positive for left turn, negative for right turn.
     */
    protected double crossProduct2D(Point3D a, Point3D b) {
        // Example: a = (1,0), b = (0,1) gives 1, a left turn; swapping them gives -1.
        return a.x() * b.y() - a.y() * b.x();
    }

    /**
     * Normalize a 2D vector (set z to 0).
     */
    protected Point3D normalize(Point3D p) {
        double px = p.x();
        double py = p.y();
        double len = Math.sqrt(px * px + py * py);
        // Near-zero vectors come back as the zero vector instead of dividing by a tiny length.
        if (len < PRECISION) {
            return new Point3D(0, 0, 0);
        }
        return new Point3D(px / len, py / len, 0);
    }

    /**
     * Create a semicircular arc centered at corner with given direction.
     * The arc spans 180 degrees.
     *
     * @param corner the corner point (arc center)
     * @param direction the direction vector (arc endpoints lie perpendicular to this)
     * @param radius the radius (diameter / 2)
     * @return line from the corner, 180-degree arc, and line back to the corner;
     *         empty if the direction is degenerate
     */
    protected List<PathSegment> createSemicircleArc(Point3D corner, Point3D direction, double radius) {
        // Create two points, one on each side of the corner
        double dirX = direction.x();
        double dirY = direction.y();
        double dirLen = Math.sqrt(dirX * dirX + dirY * dirY);
        // With an empty result, only the incoming segment is emitted at that corner, with no hole.
        if (dirLen < 1e-10) {
            // Degenerate direction, return empty
            return new ArrayList<>();
        }

        // The direction is rotated by 90 degrees; it is not normalized, so radius scales with the
        // direction's length.
        double perpX = -dirY;
        double perpY = dirX;

        Point3D arcStart = new Point3D(
            corner.x() + perpX * radius,
            corner.y() + perpY * radius,
            corner.z()
        );
        Point3D arcEnd = new Point3D(
            corner.x() - perpX * radius,
            corner.y() - perpY * radius,
            corner.z()
        );

        // LineSegment -> ArcSegment -> LineSegment: out to the circle edge, around, and back to the corner
        return List.of(
            new LineSegment(corner, arcStart),
            new ArcSegment(arcStart, arcEnd, corner, true),
            new LineSegment(arcEnd, corner)
        );
    }
}
