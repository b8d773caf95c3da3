package ca.lanrazo.cam.geometry;

import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.PathFitter;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Utility class for converting between Path and geometry types
 * used by the ca.lanrazo.polygon library.
 * 
 * This isolates the coupling to the external library from the rest of the codebase.
 */
public final class PolygonConverter {

    private PolygonConverter() {
        // Utility class - prevent instantiation
    }

    /**
     * Converts a Path to a library Polygon.
     * Extracts only the start points (polygon format is implicitly closed).
     * Preserves arc data from ArcSegments as EdgeArcs.
     *
     * @param path The path to convert
     * @return A Polygon with the path's vertices, or null if invalid
     */
    @Nullable
    public static Polygon toPolygon(Path path) {
        // Null, null-segment and empty paths all map to null, which callers must handle.
        if (path == null || path.getSegments() == null || path.getSegments().isEmpty()) {
            return null;
        }

        List<Point> vertices = new ArrayList<>();
        List<EdgeArc> edgeArcs = new ArrayList<>();
        boolean hasArcs = false;

        for (PathSegment segment : path.getSegments()) {
            // Only start points are stored because the polygon closes itself from the last vertex
            // to the first.
            vertices.add(segment.start());

            if (segment instanceof ArcSegment arc) {
                edgeArcs.add(new EdgeArc(arc.getCenter(), arc.isClockwise()));
                hasArcs = true;
            } else {
                // A null entry keeps arc entries in step with vertices, one per edge, so index i
                // always refers to edge i.
                edgeArcs.add(null); // Line segment
            }
        }

        if (vertices.size() < 2) {
            return null;
        }

        // Create polygon with or without arc data
        return hasArcs ? new Polygon(vertices, edgeArcs) : new Polygon(vertices);
    }

    /**
     * Converts a Path to a list of Points (the start points of each segment).
     * Useful when you need Points but not arc information.
     *
     * @param path The path to convert
     * @param includeEndPoint If true, includes the end point of the last segment
     * @return List of Points representing the path
     */
    public static List<Point> toPointList(Path path, boolean includeEndPoint) {
        List<Point> points = new ArrayList<>();

        if (path == null || path.getSegments() == null || path.getSegments().isEmpty()) {
            return points;
        }

        for (PathSegment segment : path.getSegments()) {
            points.add(segment.start());
        }

        if (includeEndPoint) {
            List<PathSegment> segments = path.getSegments();
            // The final end point is taken from the last segment, so an open path of n segments
            // yields n + 1 points.
            points.add(segments.get(segments.size() - 1).end());
        }

        return points;
    }

    /**
     * Converts a list of Paths to a PolygonSet.
     *
     * @param paths The paths to convert
     * @return A PolygonSet containing all valid paths
     */
    public static PolygonSet toPolygonSet(List<Path> paths) {
        PolygonSet.Builder builder = PolygonSet.builder();

        if (paths != null) {
            for (Path path : paths) {
                Polygon polygon = toPolygon(path);
                if (polygon != null) {
                    builder.add(polygon);
                }
            }
        }

        return builder.build();
    }

    /**
     * Converts an outer path and inner holes to a PolygonSet.
     * The outer path is made counter-clockwise, the islands clockwise.
     *
     * @param edge The outer boundary path
     * @param islands List of inner island paths
     * @return A PolygonSet with the outer path and island contours
     */
    public static PolygonSet toPolygonSet(Path edge, List<Path> islands) {
        PolygonSet.Builder builder = PolygonSet.builder();

        if (edge != null) {
            Polygon edgePoly = toPolygon(edge);
            if (edgePoly != null) {
                // Orientation is set here because the polygon set treats CCW contours as outer
                // boundaries and CW contours as holes.
                builder.add(edgePoly.ensureCCW());
                // Outer boundary: CCW for outside of part
            }
        }

        if (islands != null) {
            for (Path island : islands) {
                Polygon islandPoly = toPolygon(island);
                if (islandPoly != null) {
                    builder.add(islandPoly.ensureCW()); // Hole: must be CW
                }
            }
        }

        return builder.build();
    }

    /**
     * Converts a Path to a FittedPath.
     * Preserves arc data from ArcSegments.
     *
     * @param path The path to convert
     * @return A FittedPath, or null if invalid
     */
    @Nullable
    public static PathFitter.FittedPath toFittedPath(Path path) {
        if (path == null || path.getSegments() == null || path.getSegments().isEmpty()) {
            return null;
        }

        List<PathSegment> segments = path.getSegments();
        List<Point> vertices = new ArrayList<>();
        List<EdgeArc> edgeArcs = new ArrayList<>();

        // First vertex is the start of the first segment
        vertices.add(segments.get(0).start());

        for (PathSegment segment : segments) {
            // Unlike the polygon form this keeps every end point, so n segments give n + 1
            // vertices and n arc entries.
            vertices.add(segment.end());

            if (segment instanceof ArcSegment arc) {
                edgeArcs.add(new EdgeArc(arc.getCenter(), arc.isClockwise()));
            } else {
                edgeArcs.add(null);
            }
        }

        // Ensure edgeArcs has same size as vertices (pad if needed)
        while (edgeArcs.size() < vertices.size()) {
            edgeArcs.add(null);
        }

        return new PathFitter.FittedPath(vertices, edgeArcs);
    }

    /**
     * Converts a FittedPath back to a list of PathSegments.
     * Creates ArcSegments where edge arcs are present and valid,
     * LineSegments otherwise.
     * 
     * Validates arcs to ensure they're geometrically sensible:
     * - Radius must not be excessively large
     * - Both endpoints must be at a similar distance from the center
     * - The arc must bow noticeably away from its chord
     *
     * @param fitted The FittedPath to convert
     * @param closed Whether to close the path (connect last vertex to first)
     * @return List of PathSegments
     */
    public static List<PathSegment> toPathSegments(PathFitter.FittedPath fitted, boolean closed) {
        List<PathSegment> segments = new ArrayList<>();
        List<Point> verts = fitted.vertices();
        List<EdgeArc> edgeArcs = fitted.edgeArcs();

        // A closed result adds the wrap-around edge from the last vertex back to the first; an
        // open one with v vertices has v - 1 edges.
        int edgeCount = closed ? verts.size() : verts.size() - 1;

        for (int i = 0; i < edgeCount; i++) {
            Point3D start = toLibcamPoint(verts.get(i));
            Point3D end = toLibcamPoint(verts.get(closed ? (i + 1) % verts.size() : i + 1));

            EdgeArc ea = edgeArcs.get(i);

            // Linearized or implausible arcs fall back to straight lines so that no degenerate arc
            // reaches the path.
            if (ea != null && !ea.linearized() && isValidArc(start, end, ea)) {
                Point3D center = toLibcamPoint(ea.center());
                segments.add(new ArcSegment(start, end, center, ea.clockwise()));
            } else {
                segments.add(new LineSegment(start, end));
            }
        }

        return segments;
    }

    /**
     * Converts a library Polygon back to a Path.
     * Uses ArcSegments for edges with arc data, LineSegments otherwise.
     *
     * @param polygon The polygon to convert
     * @param name Name for the resulting path
     * @return A Path with closed segments
     */
    @Nullable
    public static Path toPath(Polygon polygon, @Nullable String name) {
        if (polygon == null || polygon.size() < 2) {
            return null;
        }

        List<PathSegment> segments = new ArrayList<>();
        List<Point> vertices = polygon.vertices();
        int size = vertices.size();

        for (int i = 0; i < size; i++) {
            Point3D start = toLibcamPoint(vertices.get(i));
            // The modulo wraps the last edge back to vertex 0, so every polygon becomes a closed
            // path.
            Point3D end = toLibcamPoint(vertices.get((i + 1) % size));

            // Use arc segment if edge has valid arc data
            EdgeArc ea = polygon.edgeArc(i);
            if (ea != null && !ea.linearized() && isValidArc(start, end, ea)) {
                Point3D center = toLibcamPoint(ea.center());
                segments.add(new ArcSegment(start, end, center, ea.clockwise()));
            } else {
                segments.add(new LineSegment(start, end));
            }
        }

        return new BasePath(name, segments, true); // Always closed
    }

    /**
     * Converts a PolygonSet to a list of Paths.
     * Each polygon in the set becomes a separate Path.
     *
     * @param polygonSet The polygon set to convert
     * @param namePrefix Prefix for generated path names
     * @return List of Paths (one per polygon)
     */
    public static List<Path> toPaths(PolygonSet polygonSet, String namePrefix) {
        List<Path> result = new ArrayList<>();

        if (polygonSet == null) {
            return result;
        }

        List<Polygon> polygons = polygonSet.polygons();
        for (int i = 0; i < polygons.size(); i++) {
            Polygon poly = polygons.get(i);
            // Names get a zero-based index suffix, such as "outer_offset_0", in polygon order;
            // polygons that fail to convert leave a gap in the numbers.
            Path path = toPath(poly, namePrefix + "_" + i);
            if (path != null) {
                result.add(path);
            }
        }

        return result;
    }

    // ========================================================================
    // Point conversion helpers
    // ========================================================================

    /**
     * Converts a Point to a Point3D.
     * If the input is already a Point3D, returns it directly.
     *
     * @param point 2D or 3D point
     * @return Point3D
     */
    public static Point3D toLibcamPoint(Point point) {
        Objects.requireNonNull(point, "point must not be null");
        // A Point3D is returned as the same object, so its Z is kept; plain points go through the
        // two-argument constructor.
        if (point instanceof Point3D p) {
            return p;
        }
        return new Point3D(point.x(), point.y());
    }

    /**
     * Converts a libcam JoinStyle to a library JoinStyle.
     * 
     * @param style libcam join style
     * @return Library join style
     */
    public static ca.lanrazo.polygon.offset.JoinStyle toLibPolygonJoin(JoinStyle style) {
        return switch (style) {
            case SQUARE -> ca.lanrazo.polygon.offset.JoinStyle.SQUARE;
            case ROUND -> ca.lanrazo.polygon.offset.JoinStyle.ROUND;
            case MITER -> ca.lanrazo.polygon.offset.JoinStyle.MITER;
        };
    }

    /**
     * Removes arcs from edges where the geometry is invalid (near-degenerate).
     * Validation logic should match {@link #isValidArc}.
     * 
     * @param polygonSet The polygon set to check
     * @return A clean PolygonSet with only valid arcs, or the same set if no changes needed
     */
    public static PolygonSet linearizeInvalidArcs(PolygonSet polygonSet) {
        if (polygonSet == null) {
            // A null input gives back null, unlike the other converters, which return empty
            // results.
            return null;
        }

        boolean changed = false;
        List<ca.lanrazo.polygon.Polygon> cleaned = new ArrayList<>();

        for (ca.lanrazo.polygon.Polygon poly : polygonSet.polygons()) {
            if (!poly.hasArcs()) {
                cleaned.add(poly);
                continue;
            }

            List<Point> verts = poly.vertices();
            List<EdgeArc> arcs = new ArrayList<>();
            boolean polyChanged = false;

            int size = verts.size();
            for (int i = 0; i < size; i++) {
                EdgeArc ea = poly.edgeArc(i);
                if (ea != null && !ea.linearized()) {
                    Point s = verts.get(i);
                    Point e = verts.get((i + 1) % size);
                    if (!isValidArcRaw(s.x(), s.y(), e.x(), e.y(), ea)) {
                        arcs.add(null); // Invalid, linearize
                        polyChanged = true;
                    } else {
                        arcs.add(ea);
                    }
                } else {
                    arcs.add(ea);
                }
            }

            if (polyChanged) {
                boolean anyArc = arcs.stream().anyMatch(a -> a != null);
                cleaned.add(anyArc ? new ca.lanrazo.polygon.Polygon(verts, arcs) : new ca.lanrazo.polygon.Polygon(verts));
                changed = true;
            } else {
                cleaned.add(poly);
            }
        }

        if (!changed) {
            // When nothing changed, the same set object is returned, so callers can compare by
            // reference.
            return polygonSet;
        }

        var builder = ca.lanrazo.polygon.PolygonSet.builder();
        for (ca.lanrazo.polygon.Polygon p : cleaned) {
            builder.add(p);
        }
        return builder.build();
    }

    private static boolean isValidArcRaw(double sx, double sy, double ex, double ey, EdgeArc ea) {
        double cx = ea.center().x();
        double cy = ea.center().y();

        double r1 = Math.hypot(sx - cx, sy - cy);
        double r2 = Math.hypot(ex - cx, ey - cy);
        double avgR = (r1 + r2) / 2.0;

        // Radius validation
        if (avgR > 10000) {
            return false; // Effectively a line
        }
        // Endpoints must lie on one circle within 10 percent; radii of 10 and 11.5 average 10.75
        // and differ by 1.5, which exceeds 1.075 and fails.
        if (avgR > 0.0001 && Math.abs(r1 - r2) > avgR * 0.1) {
            return false; // Endpoint radii differ by more than 10%
        }

        // Arc must have meaningful bow (sagitta)
        double chord = Math.hypot(ex - sx, ey - sy);
        if (avgR > 0.0001 && chord > 0.0001) {
            // Small-angle sagitta estimate; a 2 mm chord on a 5 mm radius bows 4 / 40 = 0.1 mm.
            double sagitta = (chord * chord) / (8.0 * avgR);
            if (sagitta < 0.0001) {
                return false;
            }
        }
        return true;
    }

    /**
     * Validates that an arc is geometrically sensible.
     * Delegates to isValidArcRaw to ensure consistent validation logic.
     * 
     * @param start Arc start point
     * @param end Arc end point
     * @param ea Arc definition (center and direction)
     * @return true if the arc is valid, false if it should be a line
     */
    private static boolean isValidArc(Point3D start, Point3D end, EdgeArc ea) {
        return isValidArcRaw(start.x(), start.y(), end.x(), end.y(), ea);
    }

}
