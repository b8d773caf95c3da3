package ca.lanrazo.cam.geometry;

import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.offset.BufferOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of the Path interface.
 * Container for an immutable sequence of PathSegments with utility methods for
 * analysis and manipulation.
 */
public class BasePath implements Path, Comparable<Path> {

    private static final Logger log = LoggerFactory.getLogger(BasePath.class);

    /**
     * Identity is the only thing equals, hashCode and compareTo use, so two paths with the same
     * segments but different IDs are distinct in a SortedSet.
     */
    private final UUID id;
    /**
     * The one mutable field; renaming never changes equality or ordering because those rest on the
     * ID alone.
     */
    private String name;
    private final List<PathSegment> segments;
    private final boolean closed;

    /**
     * Creates a Path with specified ID.
     *
     * @param id Unique identifier for this path (must not be null)
     * @param name Human-readable name for this path
     * @param segments List of segments that make up the path
     * @param closed True if this path forms a closed loop
     * @throws IllegalArgumentException if id is null
     */
    public BasePath(UUID id, @Nullable String name, List<PathSegment> segments, boolean closed) {
        // Checked before anything else so that no instance can exist whose equals, hashCode or
        // compareTo would throw on a null ID.
        if (id == null) {
            throw new IllegalArgumentException("ID cannot be null");
        }
        this.id = id;
        this.name = name;
        // Defensive copy with immutable list
        this.segments = segments != null ? List.copyOf(segments) : List.of();
        this.closed = closed;
    }

    /**
     * Creates a Path with auto-generated ID.
     *
     * @param name Human-readable name for this path
     * @param segments List of segments that make up the path
     * @param closed True if this path forms a closed loop
     */
    public BasePath(@Nullable String name, List<PathSegment> segments, boolean closed) {
        this(UUID.randomUUID(), name, segments, closed);
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public List<PathSegment> getSegments() {
        return segments;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public WindingDirection getDirection() {
        // Twice the signed area: the chord terms give the polygon through the segment endpoints,
        // and each arc then adds or removes its circular segment so bulging arcs tip the sign
        // correctly.
        double sum = 0.0;
        for (PathSegment segment : segments) {
            Point3D p1 = segment.start();
            Point3D p2 = segment.end();
            double x1 = p1.x();
            double y1 = p1.y();
            double x2 = p2.x();
            double y2 = p2.y();

            // Base shoelace for the chord
            sum += (x1 * y2 - x2 * y1);

            // Add/subtract arc area to account for curvature
            // For arc segments, the signed area contribution is:
            // CCW arc: +(R²(θ - sin(θ))/2) — bulges outward, adds area
            // CW arc: -(R²(θ - sin(θ))/2) — bulges inward, subtracts area
            if (segment instanceof ArcSegment arc) {
                double r = arc.getRadius();
                double theta = arc.getSweepAngle();
                // Circular-segment area between arc and chord; for a half circle of radius 2,
                // theta is pi and this gives 4 times pi over 2, about 6.28.
                double segmentArea = (r * r * (theta - Math.sin(theta))) / 2.0;

                if (arc.isClockwise()) {
                    sum -= segmentArea; // CW arc subtracts area
                } else {
                    sum += segmentArea; // CCW arc adds area
                }
            }
        }
        // Winding is determined by the sign of the area
        return sum >= 0 ? WindingDirection.CCW : WindingDirection.CW;
    }

    @Override
    public Path reverse() {
        // Segments are walked last to first and each one is flipped, so the new path still runs
        // end to start with no gaps.
        List<PathSegment> reversedSegments = new ArrayList<>();

        // Reverse order and flip each segment
        for (int i = segments.size() - 1; i >= 0; i--) {
            PathSegment seg = segments.get(i);
            if (seg instanceof ArcSegment arc) {
                // Flip arc: swap endpoints, keep center, flip clockwise
                reversedSegments.add(new ArcSegment(
                        arc.end(),
                        arc.start(),
                        arc.getCenter(),
                        !arc.isClockwise()));
            } else {
                // Simply swap line endpoints
                reversedSegments.add(new LineSegment(seg.end(), seg.start()));
            }
        }

        // The reversed path gets a fresh random ID, so it never equals the path it came from.
        return new BasePath(
                name + "_reversed",
                reversedSegments,
                closed);
    }

    @Override
    public double getLength() {
        if (segments.isEmpty()) {
            return 0.0;
        }
        double total = 0.0;
        for (PathSegment seg : segments) {
            total += seg.getLength();
        }
        return total;
    }

    @Override
    public PathPoint getPointAtDistance(double distance) {
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Path cannot be empty");
        }

        // The full length is summed once here and the segments are walked again below, so each
        // call costs two passes.
        double pathLength = getLength();
        double targetDist = distance;

        // For closed paths, wrap around
        if (closed && targetDist >= pathLength) {
            // Wrapping happens only at or past the full length, so a closed path of length 100
            // maps 250 to 50 and exactly 100 to 0; negative distances are not wrapped and clamp to
            // 0.
            targetDist = targetDist % pathLength;
        }

        // Clamp to path bounds
        targetDist = Math.max(0.0, Math.min(targetDist, pathLength));

        double cumulative = 0.0;
        for (int i = 0; i < segments.size(); i++) {
            PathSegment seg = segments.get(i);
            double segLength = seg.getLength();

            // The last-index test catches rounding when the summed lengths fall just short of the
            // target, so the loop always returns inside.
            if (cumulative + segLength >= targetDist || i == segments.size() - 1) {
                // Found the segment containing the target distance
                double distIntoSeg = targetDist - cumulative;
                // A zero-length segment yields parameter 0 instead of dividing by zero.
                double t = segLength > 0 ? distIntoSeg / segLength : 0.0;

                // Clamp parameter to [0, 1]
                t = Math.max(0.0, Math.min(1.0, t));

                return new PathPoint(i, t, targetDist);
            }
            cumulative += segLength;
        }

        // Shouldn't reach here, but return end of path
        return new PathPoint(segments.size() - 1, 1.0, pathLength);
    }

    @Override
    public PathPoint getPointAtParameter(double t) {
        double pathLength = getLength();
        // The parameter scales the whole length, so t = 0.5 on a 40 mm path asks for the point 20
        // mm in; on a closed path t = 1 wraps back to the start.
        double distance = t * pathLength;
        return getPointAtDistance(distance);
    }

    @Override
    public PathPoint closestPointTo(Point3D point) {
        if (segments.isEmpty() || point == null) {
            throw new IllegalArgumentException("Path and point cannot be null/empty");
        }

        int bestSegment = 0;
        double bestT = 0.0;
        double bestDistSq = Double.MAX_VALUE;

        double cumulative = 0.0;
        // Start distances are kept so that the winning segment's parameter can be turned back into
        // a distance from the path start.
        List<Double> startDistances = new java.util.ArrayList<>();

        // Compute starting distances for each segment
        for (PathSegment seg : segments) {
            startDistances.add(cumulative);
            cumulative += seg.getLength();
        }

        // Search all segments for closest point
        // Distance is calculated in XY plane only
        double px = point.x();
        double py = point.y();

        for (int i = 0; i < segments.size(); i++) {
            PathSegment seg = segments.get(i);
            double t = seg.getClosestParameter(point);
            Point3D closest = seg.getPointAt(t);

            // XY-only distance (ignore Z)
            double dx = closest.x() - px;
            double dy = closest.y() - py;
            double distSq = dx * dx + dy * dy;

            // A strict less-than keeps the earliest segment when two are equally close, as at a
            // shared vertex.
            if (distSq < bestDistSq) {
                bestDistSq = distSq;
                bestSegment = i;
                bestT = t;
            }
        }

        PathSegment seg = segments.get(bestSegment);
        double segLength = seg.getLength();
        double distFromStart = startDistances.get(bestSegment) + (bestT * segLength);

        return new PathPoint(bestSegment, bestT, distFromStart);
    }

    @Override
    public List<PathPoint> distributePoints(int n) {
        if (n <= 0) {
            return List.of();
        }
        if (n == 1) {
            // One point always sits at the path start, whether or not the path is closed.
            return List.of(getPointAtDistance(0));
        }

        List<PathPoint> points = new java.util.ArrayList<>();
        double pathLength = getLength();

        if (closed) {
            // For closed paths, distribute around the loop without endpoint duplication
            for (int i = 0; i < n; i++) {
                // A closed loop uses n gaps so the last point stops short of the start; n = 4 on
                // 100 mm gives 0, 25, 50 and 75.
                double dist = (pathLength * i) / n;
                points.add(getPointAtDistance(dist));
            }
        } else {
            // For open paths, distribute from start to end inclusive
            for (int i = 0; i < n; i++) {
                // An open path uses n - 1 gaps so both ends are included; n = 3 on 100 mm gives 0,
                // 50 and 100.
                double dist = (pathLength * i) / (n - 1);
                points.add(getPointAtDistance(dist));
            }
        }

        return points;
    }

    @Override
    public Path reorderFrom(PathPoint startPoint) {
        if (!closed) {
            throw new IllegalArgumentException("Can only reorder closed paths");
        }
        if (segments.isEmpty()) {
            // An empty closed path is returned as is, keeping its ID and name.
            return this;
        }

        int startSegIndex = startPoint.getSegmentIndex();
        double startT = startPoint.getSegmentParameter();
        // The split location is taken before the segment list is rebuilt so both halves of the
        // split segment meet at exactly this point.
        Point3D startPt = startPoint.getPoint(this);

        List<PathSegment> newSegments = new java.util.ArrayList<>();

        // Handle the splitting segment
        PathSegment firstSeg = segments.get(startSegIndex);

        // A split segment contributes its tail first and its head last, so the new loop starts and
        // ends at the start point.
        if (startT > 0.0 && startT < 1.0) {
            // Begin with the part of the split segment from startPt to its end
            newSegments.add(splitSegment(firstSeg, startPt, false));
        } else if (startT == 0.0) {
            // Start at beginning of this segment - use it fully
            newSegments.add(firstSeg);
        }

        // Add segments from after the split segment to end
        for (int i = startSegIndex + 1; i < segments.size(); i++) {
            newSegments.add(segments.get(i));
        }

        // Add segments from beginning up to split segment
        for (int i = 0; i < startSegIndex; i++) {
            newSegments.add(segments.get(i));
        }

        // Add the part of the split segment from its start to startPt (if we split it)
        if (startT > 0.0 && startT < 1.0) {
            newSegments.add(splitSegment(firstSeg, startPt, true));
        } else if (startT == 1.0) {
            // Start at end - include full segment
            newSegments.add(firstSeg);
        }
        // If startT == 0, we already added firstSeg at the beginning

        // For closed paths, ensure proper closure
        if (!newSegments.isEmpty()) {
            PathSegment lastSeg = newSegments.get(newSegments.size() - 1);
            // If the last segment ends more than 0.0001 from the start point, a short line is
            // appended to close the loop.
            if (lastSeg.end().distance(startPt) > 0.0001) {
                // Add a closing line segment
                newSegments.add(new LineSegment(lastSeg.end(), startPt));
            }
        }

        // The result is always marked closed and gets a fresh random ID.
        return new BasePath(name + "_reordered", newSegments, true);
    }

    /**
     * Helper to split a segment at a point.
     */
    private static PathSegment splitSegment(PathSegment seg, Point3D mid, boolean firstHalf) {
        // Arc halves keep the original center and direction, so both halves lie on the same
        // circle.
        if (seg instanceof ArcSegment arc) {
            if (firstHalf) {
                return new ArcSegment(arc.start(), mid, arc.getCenter(), arc.isClockwise());
            } else {
                return new ArcSegment(mid, arc.end(), arc.getCenter(), arc.isClockwise());
            }
        } else {
            if (firstHalf) {
                return new LineSegment(seg.start(), mid);
            } else {
                return new LineSegment(mid, seg.end());
            }
        }
    }

    @Override
    @Nullable
    public Path offset(double distance) {
        return offset(distance, JoinStyle.ROUND);
    }

    @Override
    @Nullable
    public Path offset(double distance, JoinStyle joinStyle) {
        List<Path> results = offsetToMultiple(distance, joinStyle);
        if (results.isEmpty()) {
            return null; // Collapsed or invalid
        }
        // Return the longest resulting path
        return results.stream()
                .max((p1, p2) -> Double.compare(p1.getLength(), p2.getLength()))
                .orElse(null);
    }

    @Override
    public List<Path> offsetToMultiple(double distance, JoinStyle joinStyle) {
        if (segments.isEmpty()) {
            return List.of();
        }

        // Zero or near-zero distance => return this path unchanged
        if (Math.abs(distance) < 0.0001) {
            return List.of(this);
        }

        ca.lanrazo.polygon.PolygonSet result;

        if (closed) {
            // For closed paths, convert to polygon and offset
            Polygon polygon = PolygonConverter.toPolygon(this);
            if (polygon == null) {
                return List.of();
            }

            // Ensure CCW winding for outward-positive offset
            if (polygon.isClockwise()) {
                polygon = polygon.reversed();
            }

            result = new PolygonSet(polygon).offset(
                    distance,
                    PolygonConverter.toLibPolygonJoin(joinStyle));
        } else {
            // For open paths, use bufferPath (creates closed outline)
            List<Point> points = PolygonConverter.toPointList(this, true);
            if (points.size() < 2) {
                return List.of();
            }
            result = PolygonSet.bufferPath(points, distance, BufferOptions.defaults());
        }

        // Extract all resulting paths
        List<Path> paths = PolygonConverter.toPaths(result, name + "_offset");

        // Log a diagnostic if the offset collapsed this path to nothing.
        if (paths.isEmpty() && Math.abs(distance) > 0.0001) {
            log.warn("Offset collapsed: path '{}' (length: {}mm) with offset {}mm resulted in empty output. " +
                    "This typically means the offset distance exceeds half the path width.",
                    name,
                    String.format("%.2f", getLength()),
                    String.format("%.4f", distance));
        }

        return paths;
    }

    /**
     * Creates a copy of this path with a new ID.
     *
     * @return A new Path with the same segments and properties
     */
    @Override
    public Path copy() {
        return new BasePath(UUID.randomUUID(), name, segments, closed);
    }

    @Override
    public int compareTo(Path other) {
        if (other == null) {
            return 1;
        }
        return id.compareTo(other.getId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        BasePath that = (BasePath) obj;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "BasePath[id=" + id +
                ", name=" + name +
                ", segments=" + segments.size() +
                ", closed=" + closed +
                "]";
    }
}
