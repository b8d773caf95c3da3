package ca.lanrazo.cam.loader;

import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.polygon.BoundingBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Normalizes coordinates to remove negative values and establish consistent bounds.
 * Handles DXF and SVG origin differences.
 */
public class CoordinateNormalizer {

    private CoordinateNormalizer() {}

    /**
     * Normalize paths to have minimum coordinates at the origin.
     * This ensures all coordinates are non-negative.
     * 
     * @param paths The paths to normalize
     * @return List of normalized paths
     */
    public static List<Path> normalizeToOrigin(List<Path> paths) {
        // Returns the same list instance, not a copy, when there is nothing to do; the same
        // applies to the no-op cases below.
        if (paths.isEmpty()) {
            return paths;
        }

        // Find bounding box
        double[] bounds = getBoundingBox(paths);
        double minX = bounds[0];
        double minY = bounds[1];

        // If already at origin, return as-is
        if (Math.abs(minX) < 1e-9 && Math.abs(minY) < 1e-9) {
            return paths;
        }

        // Translate all paths by negative min
        return translatePaths(paths, -minX, -minY);
    }

    /**
     * Flip Y coordinates for SVG (Y-down) to CAM (Y-up) coordinate system.
     * 
     * @param paths The paths to flip
     * @param viewBoxHeight Height of SVG viewBox (for flipping)
     * @return List of Y-flipped paths
     */
    public static List<Path> normalizeFromSvg(List<Path> paths, double viewBoxHeight) {
        if (paths.isEmpty()) {
            return paths;
        }

        List<Path> result = new ArrayList<>();
        for (Path path : paths) {
            List<PathSegment> segments = path.getSegments();
            if (segments == null || segments.isEmpty()) {
                // Paths without segments are passed through as the same object.
                result.add(path);
                continue;
            }

            // Flip Y for all segments
            List<PathSegment> newSegments = new ArrayList<>();
            for (PathSegment segment : segments) {
                newSegments.add(transformSegmentSvg(segment, viewBoxHeight));
            }
            // Each rebuilt path keeps the name and closed flag of its source but gets new
            // segments.
            result.add(new BasePath(path.getName(), newSegments, path.isClosed()));
        }
        return result;
    }

    /**
     * Center the geometry within the stock.
     * 
     * @param paths The paths to center
     * @param stockX Stock width
     * @param stockY Stock height
     * @return List of centered paths
     */
    public static List<Path> centerInStock(List<Path> paths, double stockX, double stockY) {
        if (paths.isEmpty()) {
            return paths;
        }

        double[] bounds = getBoundingBox(paths);
        double partWidth = bounds[2] - bounds[0];
        double partHeight = bounds[3] - bounds[1];

        // Calculate offsets to center part in stock
        double targetCenterX = stockX / 2.0;
        double targetCenterY = stockY / 2.0;
        // Example: bounds 10..30 on X in stock 100 wide gives a current center of 20, a target of
        // 50, and dx of 30.
        double currentCenterX = bounds[0] + partWidth / 2.0;
        double currentCenterY = bounds[1] + partHeight / 2.0;

        double dx = targetCenterX - currentCenterX;
        double dy = targetCenterY - currentCenterY;

        // If already centered, return as-is
        if (Math.abs(dx) < 1e-9 && Math.abs(dy) < 1e-9) {
            return paths;
        }

        // Translate all paths
        return translatePaths(paths, dx, dy);
    }

    /**
     * Get bounding box of all paths.
     * 
     * @param paths The paths to analyze
     * @return Array of [minX, minY, maxX, maxY]
     */
    public static double[] getBoundingBox(List<Path> paths) {
        double minX = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        // -Double.MAX_VALUE is used because Double.MIN_VALUE is the smallest positive value, not
        // the most negative.
        double maxX = -Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;

        boolean hasPoints = false;

        for (Path path : paths) {
            List<PathSegment> segments = path.getSegments();
            if (segments == null) {
                continue;
            }
            for (PathSegment segment : segments) {
                double x1 = segment.start().x();
                double y1 = segment.start().y();
                double x2 = segment.end().x();
                double y2 = segment.end().y();

                minX = Math.min(minX, Math.min(x1, x2));
                minY = Math.min(minY, Math.min(y1, y2));
                maxX = Math.max(maxX, Math.max(x1, x2));
                maxY = Math.max(maxY, Math.max(y1, y2));
                hasPoints = true;

                // Include arc bounding box
                if (segment instanceof ArcSegment arc) {
                    BoundingBox ab = arc.boundingBox();
                    minX = Math.min(minX, ab.minX());
                    minY = Math.min(minY, ab.minY());
                    maxX = Math.max(maxX, ab.maxX());
                    maxY = Math.max(maxY, ab.maxY());
                }
            }
        }

        // With no segments at all, every bound is 0, so both normalizing and centering treat the
        // geometry as a single point at the origin.
        if (!hasPoints) {
            return new double[] {0, 0, 0, 0};
        }

        return new double[] {minX, minY, maxX, maxY};
    }

    /**
     * Translate all paths by dx, dy.
     */
    private static List<Path> translatePaths(List<Path> paths, double dx, double dy) {
        List<Path> result = new ArrayList<>();
        for (Path path : paths) {
            List<PathSegment> segments = path.getSegments();
            if (segments == null || segments.isEmpty()) {
                result.add(path);
                continue;
            }
            List<PathSegment> newSegments = new ArrayList<>();
            for (PathSegment segment : segments) {
                newSegments.add(translateSegment(segment, dx, dy));
            }
            result.add(new BasePath(path.getName(), newSegments, path.isClosed()));
        }
        return result;
    }

    /**
     * Translate a single segment.
     */
    private static PathSegment translateSegment(PathSegment segment, double dx, double dy) {
        // Z is always set to 0, so any Z values on the input segments are discarded.
        Point3D start = new Point3D(segment.start().x() + dx, segment.start().y() + dy, 0);
        Point3D end = new Point3D(segment.end().x() + dx, segment.end().y() + dy, 0);

        if (segment instanceof ArcSegment arc) {
            Point3D center = new Point3D(arc.getCenter().x() + dx, arc.getCenter().y() + dy, 0);
            // A translation keeps the arc's direction, so the clockwise flag is copied unchanged.
            return new ArcSegment(start, end, center, arc.isClockwise());
        } else {
            return new LineSegment(start, end);
        }
    }

    /**
     * Transform a segment for SVG (Y-down) to CAM (Y-up) coordinates.
     */
    private static PathSegment transformSegmentSvg(PathSegment segment, double viewBoxHeight) {
        Point3D start = new Point3D(segment.start().x(), viewBoxHeight - segment.start().y(), 0);
        Point3D end = new Point3D(segment.end().x(), viewBoxHeight - segment.end().y(), 0);

        if (segment instanceof ArcSegment arc) {
            // The center is mirrored together with the endpoints. For example, with height 100, y
            // = 20 becomes 80.
            Point3D center = new Point3D(arc.getCenter().x(), viewBoxHeight - arc.getCenter().y(), 0);
            // Reverse arc direction for Y-flip
            return new ArcSegment(start, end, center, !arc.isClockwise());
        } else {
            return new LineSegment(start, end);
        }
    }
}
