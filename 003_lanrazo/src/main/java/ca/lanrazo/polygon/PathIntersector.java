package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Finds intersections between polygon/path edges including arc edges.
 *
 * <h3>Polygon self-intersections</h3>
 * <pre>
 * List&lt;PathIntersection&gt; crossings = PathIntersector.selfIntersections(poly);
 * </pre>
 *
 * <h3>Boolean operations</h3>
 * <pre>
 * List&lt;PathIntersection&gt; cross = PathIntersector.intersections(poly1, poly2);
 * </pre>
 */
public final class PathIntersector {

    private PathIntersector() {}

    /**
     * Find self-intersections of a polygon.
     *
     * <p>Handles arc edges natively — line-arc, arc-arc, and
     * line-line intersections. Adjacent edges (sharing a vertex) are
     * excluded. Returns crossings sorted by edge index then parameter.</p>
     *
     * <p>The result is empty for a simple (non-self-intersecting) polygon.</p>
     *
     * @param polygon the polygon to check
     * @return unmodifiable list of self-crossings sorted by edge index then parameter
     * @throws NullPointerException if {@code polygon} is null
     */
    public static List<PathIntersection> selfIntersections(Polygon polygon) {
        Objects.requireNonNull(polygon, "polygon must not be null");

        int n = polygon.size();
        if (n < 3) {
            return List.of();
        }

        List<Point> verts = polygon.vertices();
        List<EdgeArc> arcs = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            arcs.add(polygon.edgeArc(i));
        }

        List<PathIntersection> result = new ArrayList<>();

        for (int i = 0; i < n; i++) {
            // Starting j at i + 2 skips the edge that shares vertex i + 1 with edge i.
            for (int j = i + 2; j < n; j++) {
                // Skip adjacent edges (share a vertex)
                if (i == 0 && j == n - 1) continue;
                findEdgeEdgeIntersections(verts, arcs, i, verts, arcs, j, true, result);
            }
        }

        result.sort(Comparator.comparingInt(PathIntersection::edgeIndex1)
                .thenComparingDouble(PathIntersection::parameter1));
        return Collections.unmodifiableList(result);
    }

    /**
     * Find self-intersections of a fitted path.
     *
     * <p>Handles arc edges natively — line-arc, arc-arc, and
     * line-line intersections. Adjacent edges (sharing a vertex) are
     * not compared. Returns crossings sorted by edge index then parameter.</p>
     *
     * <p>The result is empty for a simple (non-self-intersecting) path.</p>
     *
     * @param path the fitted path to check
     * @return unmodifiable list of self-crossings sorted by edge index then parameter
     * @throws NullPointerException if {@code path} is null
     */
    public static List<PathIntersection> selfIntersections(PathFitter.FittedPath path) {
        Objects.requireNonNull(path, "path must not be null");

        int n = path.size();
        if (n < 3) return List.of();

        // An open path of n vertices has n - 1 edges; the edge from the last vertex back to the
        // first is not included.
        int edgeCount = n - 1;
        List<Point> verts = path.vertices();
        List<EdgeArc> arcs = path.edgeArcs();

        List<PathIntersection> result = new ArrayList<>();

        for (int i = 0; i < edgeCount; i++) {
            for (int j = i + 2; j < edgeCount; j++) {
                // First and last edges may meet where the path closes on itself
                boolean skipEndpoints = i == 0 && j == edgeCount - 1;
                findEdgeEdgeIntersections(verts, arcs, i, verts, arcs, j, skipEndpoints, result);
            }
        }

        result.sort(Comparator.comparingInt(PathIntersection::edgeIndex1)
                .thenComparingDouble(PathIntersection::parameter1));
        return Collections.unmodifiableList(result);
    }

    /**
     * Find all intersections between two fitted paths.
     *
     * <p>Checks every edge pair for line-line, arc-line, and arc-arc
     * intersections. Returns crossings sorted by edge index.</p>
     *
     * @param path1   first fitted path
     * @param path2   second fitted path
     * @param closed1 {@code true} if path1 is a closed polygon (last→first edge included)
     * @param closed2 {@code true} if path2 is a closed polygon (last→first edge included)
     * @return unmodifiable list of intersections sorted by edge index
     * @throws NullPointerException if any argument is null
     */
    public static List<PathIntersection> intersections(
            PathFitter.FittedPath path1, PathFitter.FittedPath path2,
            boolean closed1, boolean closed2) {
        Objects.requireNonNull(path1, "path1 must not be null");
        Objects.requireNonNull(path2, "path2 must not be null");

        int n1 = path1.size();
        int n2 = path2.size();

        if (n1 < 2 || n2 < 2) {
            return List.of();
        }

        // A closed path also counts the edge from the last vertex back to vertex 0, which the
        // modulo in the edge lookup provides.
        int edges1 = closed1 ? n1 : n1 - 1;
        int edges2 = closed2 ? n2 : n2 - 1;

        List<PathIntersection> result = new ArrayList<>();

        for (int i = 0; i < edges1; i++) {
            for (int j = 0; j < edges2; j++) {
                findEdgeEdgeIntersections(
                        path1.vertices(), path1.edgeArcs(), i,
                        path2.vertices(), path2.edgeArcs(), j,
                        false, result);
            }
        }

        result.sort(Comparator.comparingInt(PathIntersection::edgeIndex1)
                .thenComparingDouble(PathIntersection::parameter1));
        // Duplicates are removed after sorting, and only between neighbours in that order, so a
        // hit on a vertex that two edges share is reported once.
        return Collections.unmodifiableList(removeDuplicates(result));
    }

    /**
     * Find all intersections between two polygons.
     *
     * <p>Treats both polygons as closed. Checks every edge pair
     * unless the bounding boxes do not overlap.</p>
     *
     * @param poly1 first polygon
     * @param poly2 second polygon
     * @return unmodifiable list of intersections sorted by edge index
     * @throws NullPointerException if any argument is null
     */
    public static List<PathIntersection> intersections(
            Polygon poly1, Polygon poly2) {
        Objects.requireNonNull(poly1, "poly1 must not be null");
        Objects.requireNonNull(poly2, "poly2 must not be null");

        // Boxes that do not overlap cannot produce an intersection, so the pairwise edge loop is
        // skipped.
        if (!poly1.bounds().overlaps(poly2.bounds())) {
            return List.of();
        }

        List<Point> verts1 = poly1.vertices();
        List<EdgeArc> arcs1 = new ArrayList<>(poly1.size());
        for (int i = 0; i < poly1.size(); i++) arcs1.add(poly1.edgeArc(i));
        List<Point> verts2 = poly2.vertices();
        List<EdgeArc> arcs2 = new ArrayList<>(poly2.size());
        for (int i = 0; i < poly2.size(); i++) arcs2.add(poly2.edgeArc(i));

        int n1 = poly1.size();
        int n2 = poly2.size();

        List<PathIntersection> result = new ArrayList<>();

        for (int i = 0; i < n1; i++) {
            for (int j = 0; j < n2; j++) {
                findEdgeEdgeIntersections(verts1, arcs1, i, verts2, arcs2, j, false, result);
            }
        }

        result.sort(Comparator.comparingInt(PathIntersection::edgeIndex1)
                .thenComparingDouble(PathIntersection::parameter1));
        return Collections.unmodifiableList(removeDuplicates(result));
    }

    /**
     * Check if a polygon is simple (no self-intersections).
     *
     * @param polygon polygon to check
     * @return {@code true} if the polygon has no self-crossings
     */
    static boolean isSimple(Polygon polygon) {
        return selfIntersections(polygon).isEmpty();
    }

    // ================================================================
    // Internal: edge-edge intersection
    // ================================================================

    /**
     * Find intersections between edge {@code i} of one list and edge {@code j} of another.
     * When {@code skipSharedEndpoints} is true, filters hits at shared vertices
     * that would produce false self-intersection positives.
     */
    private static void findEdgeEdgeIntersections(
            List<Point> verts1, List<EdgeArc> arcs1, int i,
            List<Point> verts2, List<EdgeArc> arcs2, int j,
            boolean skipSharedEndpoints,
            List<PathIntersection> result) {

        Point a1 = verts1.get(i);
        Point a2 = verts1.get((i + 1) % verts1.size());
        Point b1 = verts2.get(j);
        Point b2 = verts2.get((j + 1) % verts2.size());

        // An index past the end of the arc list is read as a straight edge. An arc that activeArc
        // rejects is treated as a line.
        EdgeArc ea1 = i < arcs1.size() ? ArcGeometry.activeArc(arcs1.get(i)) : null;
        EdgeArc ea2 = j < arcs2.size() ? ArcGeometry.activeArc(arcs2.get(j)) : null;

        Arc arc1 = ea1 != null ? ArcGeometry.buildArc(ea1, a1, a2) : null;
        Arc arc2 = ea2 != null ? ArcGeometry.buildArc(ea2, b1, b2) : null;

        List<Point> hits;

        if (arc1 != null && arc2 != null) {
            hits = ArcGeometry.arcArcIntersections(arc1, arc2);
        } else if (arc1 != null) {
            hits = ArcGeometry.arcSegmentIntersections(arc1, b1, b2);
        } else if (arc2 != null) {
            hits = ArcGeometry.arcSegmentIntersections(arc2, a1, a2);
        } else {
            hits = ArcGeometry.segmentSegmentIntersections(a1, a2, b1, b2);
        }

        for (Point p : hits) {
            // A hit counts as shared only when it is close to an endpoint of both edges, so an
            // edge that passes through the other edge's vertex is still reported.
            if (skipSharedEndpoints && isSharedEndpoint(p, a1, a2, b1, b2)) continue;

            double t1 = parameterOnEdge(p, arc1, a1, a2);
            double t2 = parameterOnEdge(p, arc2, b1, b2);

            result.add(new PathIntersection(p, i, t1, j, t2));
        }
    }

    private static boolean isSharedEndpoint(
            Point p, Point a1, Point a2, Point b1, Point b2) {
        return (p.approximatelyEquals(a1) || p.approximatelyEquals(a2))
                && (p.approximatelyEquals(b1) || p.approximatelyEquals(b2));
    }

    private static double parameterOnEdge(Point p, Arc arc, Point start, Point end) {
        return arc != null
                ? parameterOnArc(p, arc)
                : parameterOnSegment(p, start, end);
    }

    private static double parameterOnSegment(Point p, Point a, Point b) {
        double dx = b.x() - a.x(), dy = b.y() - a.y();
        double lenSq = dx * dx + dy * dy;
        // An edge shorter than about 1e-9 has no usable direction, so the parameter is set to 0.
        if (lenSq < 1e-18) return 0;
        return Math.max(0, Math.min(1,
                ((p.x() - a.x()) * dx + (p.y() - a.y()) * dy) / lenSq));
    }

    private static double parameterOnArc(Point p, Arc arc) {
        double angle = Math.atan2(
                p.y() - arc.center().y(), p.x() - arc.center().x());
        // The angle is measured in the arc's own direction of travel, so 0 is the start and 1 is
        // the end whether it turns clockwise or counter-clockwise.
        double fromStart = (arc.sweepAngle() > 0)
                ? Arc.normalizeAngle(angle - arc.startAngle())
                : Arc.normalizeAngle(arc.startAngle() - angle);
        return Math.max(0, Math.min(1, fromStart / Math.abs(arc.sweepAngle())));
    }

    private static List<PathIntersection> removeDuplicates(
            List<PathIntersection> list) {
        // Lists of zero or one element are returned unchanged.
        if (list.size() <= 1) return list;
        List<PathIntersection> result = new ArrayList<>();
        result.add(list.getFirst());
        for (int i = 1; i < list.size(); i++) {
            PathIntersection prev = result.getLast();
            PathIntersection curr = list.get(i);
            // Only each hit and the last one kept are compared; equal points that are not next to
            // each other in the sorted list are both kept.
            if (!curr.point().approximatelyEquals(prev.point())) {
                result.add(curr);
            }
        }
        return result;
    }
}
