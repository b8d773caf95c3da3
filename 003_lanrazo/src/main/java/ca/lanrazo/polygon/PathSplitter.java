package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Splits and opens paths at a given point.
 *
 * <h3>Split open path at intermediate point</h3>
 * <pre>
 * List&lt;FittedPath&gt; parts = PathSplitter.splitOpen(path, pt, tolerance);
 * // parts.get(0) = vertices 0..split, parts.get(1) = split..end
 * </pre>
 *
 * <h3>Open polygon at point on edge</h3>
 * <pre>
 * PathFitter.FittedPath open = PathSplitter.openAt(poly, pt, tolerance);
 * // Closed polygon becomes an open path starting and ending at pt
 * </pre>
 */
public final class PathSplitter {

    private PathSplitter() {}

    /**
     * Split a fitted path at a point on an interior edge.
     *
     * <p>The point is projected onto the closest edge. Both resulting
     * paths share the split vertex. The split vertex is added to the
     * first path (end) and as a {@code null} edge arc, and to the
     * second path (start).</p>
     *
     * @param path    the fitted path to split
     * @param at      point on or near an edge
     * @param tolerance max distance for projection onto edge
     * @return list of 1 or 2 fitted paths
     */
    public static List<PathFitter.FittedPath> splitOpen(
            PathFitter.FittedPath path, Point at, double tolerance) {
        Objects.requireNonNull(path, "path must not be null");
        Objects.requireNonNull(at, "at must not be null");

        if (path.size() < 2) return List.of(path);

        EdgeHit hit = findClosestEdge(
                path.vertices(), path.edgeArcs(), at);
        // A point further than the tolerance from every edge, or a path with no edge, leaves the
        // path whole as a single-item list.
        if (hit == null || hit.distanceSq > tolerance * tolerance) {
            return List.of(path);
        }

        Point split = hit.point;
        int splitEdge = hit.edgeIndex;

        // Build path 1: vertices[0..splitEdge] + split vertex
        List<Point> verts1 = new ArrayList<>();
        List<EdgeArc> arcs1 = new ArrayList<>();
        // Edge arcs are copied with their vertices, so arcs1 keeps the shape of every edge before
        // the split edge.
        for (int i = 0; i <= splitEdge; i++) {
            verts1.add(path.vertices().get(i));
            arcs1.add(path.edgeArcs().get(i));
        }
        // The edge from splitEdge to split point inherits the original arc
        // (if the split happens inside an arc edge, the arc portion goes
        // before the split)
        EdgeArc originalArc = path.edgeArcs().get(splitEdge);
        // A linearized arc is treated as straight, so the split parts do not take it over.
        if (originalArc != null && !originalArc.linearized()) {
            arcs1.set(arcs1.size() - 1, originalArc);
        }
        verts1.add(split);
        arcs1.add(null); // split vertex → linear

        // Build path 2: split vertex + vertices[splitEdge+1..end]
        List<Point> verts2 = new ArrayList<>();
        List<EdgeArc> arcs2 = new ArrayList<>();
        verts2.add(split);
        // edge from split to next vertex: if split was on an arc, keep arc;
        // otherwise linear segment
        if (originalArc != null && !originalArc.linearized()) {
            arcs2.add(originalArc);
        } else {
            arcs2.add(null);
        }
        // Edges after the split keep their original arcs; an index with no arc entry becomes a
        // straight edge.
        for (int i = splitEdge + 1; i < path.size(); i++) {
            verts2.add(path.vertices().get(i));
            arcs2.add(i < path.edgeArcs().size() ? path.edgeArcs().get(i) : null);
        }

        // Ensure each vertex has an edge arc entry
        while (arcs1.size() < verts1.size()) arcs1.add(null);
        while (arcs2.size() < verts2.size()) arcs2.add(null);

        return List.of(
                new PathFitter.FittedPath(verts1, arcs1),
                new PathFitter.FittedPath(verts2, arcs2));
    }

    /**
     * Open a closed polygon at a point on one of its edges.
     *
     * <p>The polygon is split at the closest point on the nearest edge,
     * becoming an open path: the split point becomes both the first and
     * last vertex. The first edge keeps the active arc of the split edge.</p>
     *
     * @param polygon  closed polygon
     * @param at       point on or near an edge
     * @param tolerance max distance for projection onto edge
     * @return open fitted path, or null if point is too far from any edge
     */
    public static PathFitter.FittedPath openAt(
            Polygon polygon, Point at, double tolerance) {
        Objects.requireNonNull(polygon, "polygon must not be null");
        Objects.requireNonNull(at, "at must not be null");

        List<Point> polyVerts = polygon.vertices();
        // The arcs are copied one by one through polygon.edgeArc, so the edge search sees the same
        // list shape as it does for a fitted path.
        List<EdgeArc> polyArcs = new ArrayList<>();
        for (int i = 0; i < polygon.size(); i++) polyArcs.add(polygon.edgeArc(i));
        // Vertex 0 is repeated at the end so the closing edge is searched as well.
        List<Point> searchVerts = new ArrayList<>(polyVerts);
        if (!polyVerts.isEmpty()) searchVerts.add(polyVerts.get(0));
        EdgeHit hit = findClosestEdge(searchVerts, polyArcs, at);
        if (hit == null || hit.distanceSq > tolerance * tolerance) return null;

        Point split = hit.point;
        int splitEdge = hit.edgeIndex;
        int n = polygon.size();

        // Build open path:
        // split, vertices[splitEdge+1], ..., vertices[n-1], vertices[0], ..., vertices[splitEdge], split
        List<Point> verts = new ArrayList<>();
        List<EdgeArc> arcs = new ArrayList<>();
        // Start at split point
        verts.add(split);
        // First edge is the rest of the original split edge (active arc kept)
        EdgeArc originalArc = polygon.edgeArc(splitEdge);
        EdgeArc activeArc = ArcGeometry.activeArc(originalArc);
        arcs.add(activeArc);
        // Continue with remaining vertices going around the polygon
        for (int step = 0; step < n; step++) {
            int i = (splitEdge + 1 + step) % n;
            verts.add(polyVerts.get(i));
            EdgeArc ea = ArcGeometry.activeArc(polygon.edgeArc(i));
            arcs.add(ea);
        }
        // Close at split point
        verts.add(split);
        // The end vertex has no edge after it, so its entry is null.
        arcs.add(null);

        // Ensure each vertex has an edge arc entry
        while (arcs.size() < verts.size()) arcs.add(null);

        return new PathFitter.FittedPath(verts, arcs);
    }

    // ================================================================
    // Internal: edge hit detection
    // ================================================================

    private record EdgeHit(int edgeIndex, double parameter,
                           Point point, double distanceSq) {}

    private static EdgeHit findClosestEdge(
            List<Point> vertices, List<EdgeArc> edgeArcs, Point query) {
        int n = vertices.size();
        if (n < 2) return null;

        double bestDist = Double.MAX_VALUE;
        int bestEdge = -1;
        double bestParam = 0;
        Point bestPoint = null;

        // Only edges i to i + 1 are searched; a closed polygon's wrap edge from the last vertex to
        // vertex 0 is a candidate only when the caller repeats vertex 0 at the end of the list.
        for (int i = 0; i < n - 1; i++) {
            Point a = vertices.get(i);
            Point b = vertices.get(i + 1);
            EdgeArc ea = i < edgeArcs.size() ? edgeArcs.get(i) : null;
            EdgeArc active = ArcGeometry.activeArc(ea);
            Arc arc = active != null ? ArcGeometry.buildArc(active, a, b) : null;

            Point closest;
            double distSq;
            double param;

            if (arc != null) {
                closest = arc.closestPoint(query);
                distSq = query.distanceSquaredTo(closest);
                // Compute parameter
                double angle = Math.atan2(
                        closest.y() - arc.center().y(),
                        closest.x() - arc.center().x());
                // The angle is measured in the direction of the sweep, so the parameter runs from
                // 0 at the start to 1 at the end on either kind of arc.
                double fromStart = Arc.normalizeAngle(angle - arc.startAngle());
                if (arc.sweepAngle() < 0) {
                    fromStart = Arc.normalizeAngle(arc.startAngle() - angle);
                }
                // A zero sweep would divide by zero, so the parameter becomes 0.
                param = Math.abs(arc.sweepAngle()) > 0
                        ? fromStart / Math.abs(arc.sweepAngle()) : 0;
                param = Math.max(0, Math.min(1, param));
            } else {
                Segment seg = new Segment(a, b);
                distSq = seg.distanceSquaredTo(query);
                closest = closestPointOnSegment(query, a, b);
                param = parameterOnSegment(query, a, b);
            }

            // The strict comparison means a tie keeps the lower edge index.
            if (distSq < bestDist) {
                bestDist = distSq;
                bestEdge = i;
                bestParam = param;
                bestPoint = closest;
            }
        }

        if (bestEdge < 0) return null;
        return new EdgeHit(bestEdge, bestParam, bestPoint, bestDist);
    }

    private static Point closestPointOnSegment(Point p, Point a, Point b) {
        double dx = b.x() - a.x(), dy = b.y() - a.y();
        double lenSq = dx * dx + dy * dy;
        // For a degenerate edge the start point is returned, which matches the parameter 0 given
        // below.
        if (lenSq < 1e-18) return a;
        double t = ((p.x() - a.x()) * dx + (p.y() - a.y()) * dy) / lenSq;
        t = Math.max(0, Math.min(1, t));
        return new Point(a.x() + t * dx, a.y() + t * dy);
    }

    private static double parameterOnSegment(Point p, Point a, Point b) {
        double dx = b.x() - a.x(), dy = b.y() - a.y();
        double lenSq = dx * dx + dy * dy;
        if (lenSq < 1e-18) return 0;
        return Math.max(0, Math.min(1,
                ((p.x() - a.x()) * dx + (p.y() - a.y()) * dy) / lenSq));
    }
}
