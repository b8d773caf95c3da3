package ca.lanrazo.cam.geometry.validation;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.polygon.PathFitter;
import ca.lanrazo.polygon.PathIntersector;
import ca.lanrazo.polygon.Polygon;

import java.util.ArrayList;
import java.util.List;

import net.jcip.annotations.Immutable;

/**
 * Validates Path objects for correctness and integrity.
 * <p>
 * Immutable and thread-safe.
 * 
 */
@Immutable
public final class PathValidator {

    private PathValidator() {
        // Utility class
    }

    /**
     * Detects if a contour path is self-intersecting.
     * <p>
     * Self-intersection occurs when different parts of the same contour cross.
     * Adjacent segments naturally touch at their shared endpoints, which is expected.
     * 
     * @param path Path to check
     * @return true if path is self-intersecting, false otherwise
     */
    public static boolean isSelfIntersecting(Path path) {
        // A null path is reported as not self-intersecting; validate reports null separately, so
        // this does not hide the null case.
        if (path == null) {
            return false;
        }
        List<PathSegment> segments = path.getSegments();
        // Fewer than two segments cannot have two parts that cross.
        if (segments == null || segments.size() < 2) {
            return false;
        }

        // Closed paths: convert to Polygon and use PathIntersector.selfIntersections
        // Open paths: convert to FittedPath and use PathIntersector.selfIntersections
        if (path.isClosed()) {
            Polygon polygon = PolygonConverter.toPolygon(path);
            // A polygon with fewer than two points has nothing to intersect, so false is returned
            // instead of calling the intersector.
            if (polygon == null || polygon.size() < 2) {
                return false;
            }
            return !PathIntersector.selfIntersections(polygon).isEmpty();
        } else {
            PathFitter.FittedPath fitted = PolygonConverter.toFittedPath(path);
            // An open path needs at least three fitted points before a non-adjacent pair of pieces
            // can exist; below that, false is returned.
            if (fitted == null || fitted.size() < 3) {
                return false;
            }
            return !PathIntersector.selfIntersections(fitted).isEmpty();
        }
    }

    /**
     * Validates a Path and returns list of validation errors.
     * <p>
     * Checks for:
     * <ul>
     *   <li>Null path</li>
     *   <li>Empty segments list</li>
     *   <li>Zero-length segments</li>
     *   <li>Disconnected segments</li>
     *   <li>Invalid closed path</li>
     *   <li>Self-intersecting contours</li>
     * </ul>
     * 
     * @param path Path to validate
     * @return List of error messages (empty if valid)
     */
    public static List<String> validate(Path path) {
        List<String> errors = new ArrayList<>();

        if (path == null) {
            errors.add("Path cannot be null");
            return errors;
        }

        List<PathSegment> segments = path.getSegments();
        // Returns early because the remaining checks index into the list and would say nothing
        // useful about an empty path.
        if (segments == null || segments.isEmpty()) {
            errors.add("Path must have at least one segment");
            return errors;
        }

        // Check each segment
        for (int i = 0; i < segments.size(); i++) {
            PathSegment segment = segments.get(i);

            // Check for zero-length segments
            if (segment.start().equals(segment.end())) {
                errors.add("Segment " + i + " has zero length");
            }

            // Check connectivity (segments must be connected)
            if (i < segments.size() - 1) {
                PathSegment nextSegment = segments.get(i + 1);
                if (!segment.end().equals(nextSegment.start())) {
                    errors.add("Segment " + i + " end does not connect to segment " + (i + 1) + " start");
                }
            }
        }

        // Check closed path
        if (path.isClosed() && segments.size() > 1) {
            PathSegment last = segments.get(segments.size() - 1);
            PathSegment first = segments.get(0);
            if (!last.end().equals(first.start())) {
                errors.add("Closed path: last segment does not connect back to first segment");
            }
        }

        // Check for self-intersecting contours (always checked)
        if (isSelfIntersecting(path)) {
            errors.add("Path is self-intersecting");
        }

        return errors;
    }

    /**
     * Validates a path.
     * @param path Path to validate
     * @return true if the path has no validation errors, false otherwise
     */
    public static boolean isValid(Path path) {
        // Runs the full validation, including the intersection test, even though only emptiness is
        // used.
        List<String> errors = validate(path);
        return errors.isEmpty();
    }
}
