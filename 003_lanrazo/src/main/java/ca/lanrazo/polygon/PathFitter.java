package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Converts a point sequence to a geometrically-fitted path with
 * mixed line/arc segments, and to closed polygons.
 *
 * <h3>Open path</h3>
 * <pre>
 * FittedPath path = PathFitter.fit(drawingPoints, tolerance, false);
 * Polygon poly = path.toPolygon();
 * </pre>
 *
 * <h3>Closed polygon</h3>
 * <pre>
 * Polygon poly = PathFitter.fitPolygon(drawingPoints, tolerance);
 * </pre>
 */
public final class PathFitter {

    private PathFitter() {}

    // ---- Path result ----

    /**
     * A fitted path with mixed line/arc segments.
     *
     * <p>Vertex list has NO duplicate closing point.
     * {@code edgeArcs[i]} is the shape of edge {@code i} from
     * {@code vertices[i]} to {@code vertices[i+1]}.
     * {@code null} = linear segment.</p>
     */
    public record FittedPath(
            List<Point> vertices,
            List<EdgeArc> edgeArcs
    ) {
        public FittedPath {
            Objects.requireNonNull(vertices, "vertices must not be null");
            Objects.requireNonNull(edgeArcs, "edgeArcs must not be null");
            // List.copyOf rejects null elements, so vertices may hold no nulls; edgeArcs goes
            // through an ArrayList copy instead because null entries mean a straight edge and must
            // be kept.
            vertices = List.copyOf(vertices);
            edgeArcs = Collections.unmodifiableList(new ArrayList<>(edgeArcs));
        }

        /**
         * Construct a full {@link Polygon} from this fitted path.
         *
         * @return polygon with vertex/edge-arc arrays copied from the fitted path
         */
        public Polygon toPolygon() {
            // Both lists are already unmodifiable copies, so handing them to the Polygon cannot
            // let later edits reach this path.
            return new Polygon(vertices, edgeArcs);
        }

        /**
         * Number of vertices.
         *
         * @return vertex count
         */
        public int size() {
            return vertices.size();
        }

        /**
         * {@code true} if any edge is an arc.
         *
         * @return whether the path contains at least one arc
         */
        public boolean hasArcs() {
            for (EdgeArc ea : edgeArcs) {
                if (ea != null) return true;
            }
            return false;
        }
    }

    // ---- Polygon (closed) ----

    /**
     * Fit a closed polygon from a point sequence.
     *
     * <p>Linear segments are simplified with Ramer-Douglas-Peucker.
     * If no arc is detected, returns a polygon with only linear edges.</p>
     *
     * @param points    input points (auto-closed if not already)
     * @param tolerance max distance deviation allowed
     * @return the fitted polygon
     * @throws NullPointerException     if {@code points} is null
     * @throws IllegalArgumentException if {@code tolerance <= 0}
     */
    public static Polygon fitPolygon(List<Point> points, double tolerance) {
        FittedPath path = fit(points, tolerance, true);
        List<Point> verts = new ArrayList<>(path.vertices());
        List<EdgeArc> arcs = new ArrayList<>(path.edgeArcs());

        // Split the widest arc while the polygon has fewer than two vertices
        while (verts.size() < 2) {
            int longest = findLongestArc(verts, arcs);
            if (longest < 0) break;
            splitArcEdge(verts, arcs, longest);
        }

        return new Polygon(verts, arcs);
    }

    /**
     * Returns the index of the arc edge with the largest absolute sweep, or -1 when no edge builds
     * into an arc; a sweep of exactly zero never wins because the comparison is strict.
     */
    private static int findLongestArc(List<Point> verts, List<EdgeArc> arcs) {
        int best = -1;
        double maxSweep = 0;
        for (int k = 0; k < arcs.size(); k++) {
            EdgeArc ea = arcs.get(k);
            Arc arc = ea != null
                    ? ArcGeometry.buildArc(ea, verts.get(k), verts.get((k + 1) % verts.size()))
                    : null;
            if (arc != null && Math.abs(arc.sweepAngle()) > maxSweep) {
                maxSweep = Math.abs(arc.sweepAngle());
                best = k;
            }
        }
        return best;
    }

    /**
     * Split an arc edge by inserting the arc midpoint as a new vertex.
     * Both resulting edges keep the original edge arc.
     */
    private static void splitArcEdge(List<Point> verts, List<EdgeArc> arcs, int idx) {
        EdgeArc ea = arcs.get(idx);
        Arc arc = ArcGeometry.buildArc(ea, verts.get(idx), verts.get((idx + 1) % verts.size()));
        if (arc == null) return;

        // Halving the signed sweep keeps the midpoint on the arc whichever way it turns, for
        // example start 0 and sweep -pi/2 give -pi/4.
        double midAngle = arc.startAngle() + arc.sweepAngle() / 2;
        Point mid = new Point(
                arc.center().x() + arc.radius() * Math.cos(midAngle),
                arc.center().y() + arc.radius() * Math.sin(midAngle));

        verts.add(idx + 1, mid);
        // Inserting at idx + 1 in both lists keeps edgeArcs[i] paired with the edge that starts at
        // verts[i].
        arcs.add(idx + 1, ea); // both halves keep the arc shape
    }

    // ---- FittedPath (open or closed, multiple arcs) ----

    /**
     * Fit a point sequence to a geometrically-fitted path.
     *
     * @param points    input points
     * @param tolerance max distance deviation allowed
     * @param closed    {@code true} to produce a closed path (duplicate closing point removed)
     * @return a {@link FittedPath} with line/arc segments and edge shapes
     * @throws NullPointerException     if {@code points} is null
     * @throws IllegalArgumentException if {@code tolerance <= 0}
     */
    public static FittedPath fit(List<Point> points, double tolerance, boolean closed) {
        Objects.requireNonNull(points, "points must not be null");
        if (tolerance <= 0) {
            throw new IllegalArgumentException("tolerance must be > 0, got " + tolerance);
        }

        // Zero or one point has no edge to fit, so the input is returned as it is with one null
        // arc per point.
        if (points.size() < 2) {
            return new FittedPath(points, Collections.nCopies(points.size(), null));
        }

        List<Point> clean = removeDuplicates(points);

        // Input made only of repeated points collapses to a single point here and is returned as a
        // one-vertex path.
        if (clean.size() < 2) {
            return new FittedPath(clean, Collections.nCopies(clean.size(), null));
        }

        // Remove duplicate closing point for polygon fitting
        if (closed && clean.size() > 1
                && GeometryUtil.pointsEqual(clean.get(0), clean.getLast())) {
            // subList is a view of clean; later code only reads it and copies points out, so the
            // view is enough.
            clean = clean.subList(0, clean.size() - 1);
        }

        // Detect arc clusters
        List<ArcDetector.DetectedArc> arcs = ArcDetector.detect(clean, tolerance);

        // Build path with proper line/arc interleaving
        int n = clean.size();
        List<Point> verts = new ArrayList<>();
        List<EdgeArc> edgeArcs = new ArrayList<>();

        int pos = 0;
        for (ArcDetector.DetectedArc da : arcs) {
            // Linear segment from pos to arc start
            if (pos < da.startIndex()) {
                addSimplifiedStraight(clean, pos, da.startIndex(), tolerance, verts, edgeArcs);
            }

            // Arc entry
            Arc arc = da.arc();
            verts.add(clean.get(da.startIndex()));
            edgeArcs.add(new EdgeArc(arc.center(), arc.sweepAngle() < 0));
            // The next straight run starts at the arc's end index, so that point is shared and not
            // added twice.
            pos = da.endIndex();
        }

        // Remaining linear points
        if (pos < n - 1) {
            addSimplifiedStraight(clean, pos, n - 1, tolerance, verts, edgeArcs);
        }

        if (closed) {
            // Close: last input point
            Point last = clean.get(n - 1);
            // Only add if the last point is different from the last vertex
            if (verts.isEmpty() || !GeometryUtil.pointsEqual(verts.getLast(), last)) {
                verts.add(last);
                edgeArcs.add(null);
            }

            cleanupWrapVertices(verts, edgeArcs, tolerance);
        } else {
            // Open: include all points (pos <= n-1 = last index)
            if (pos <= n - 1) {
                verts.add(clean.get(n - 1));
                edgeArcs.add(null);
            }
        }

        // Ensure edge list has enough entries (edge[i] for vertex[i])
        while (edgeArcs.size() < verts.size()) {
            edgeArcs.add(null);
        }

        return new FittedPath(verts, edgeArcs);
    }

    /**
     * Simplify points to a straight-line segment (RDP) and add interior
     * vertices to the output lists.
     */
    private static void addSimplifiedStraight(
            List<Point> points, int from, int to,
            double tolerance,
            List<Point> verts, List<EdgeArc> edgeArcs) {

        // An empty or reversed range adds nothing, so callers can pass adjacent indices without a
        // check.
        if (from >= to) return;

        List<Point> segment = points.subList(from, to + 1);
        List<Point> simplified = LineSimplifier.simplify(segment, tolerance);

        // The last simplified point is skipped so the next segment, arc or closing step adds it,
        // and shared points are never added twice.
        for (int i = 0; i < simplified.size() - 1; i++) {
            verts.add(simplified.get(i));
            edgeArcs.add(null);
        }
        // Last point of simplified will be added by the next segment or at close
    }

    /**
     * Remove redundant vertices near the wrap-around point.
     * Conservative: only removes vertices where both adjacent edges
     * are straight AND the vertex is within tolerance of the line.
     */
    private static void cleanupWrapVertices(
            List<Point> verts, List<EdgeArc> edgeArcs, double tolerance) {

        // Stopping at three vertices keeps the shape a triangle at the least.
        while (verts.size() > 3) {
            int n = verts.size();

            // Check last vertex (before the close at index 0)
            boolean removedLast = isStraightWrapVertex(verts, edgeArcs,
                    n - 1, n - 2, 0, tolerance);
            if (removedLast) {
                verts.remove(n - 1);
                edgeArcs.remove(n - 1);
            }

            // Check first vertex after close
            boolean removedFirst = verts.size() > 3
                    && isStraightWrapVertex(verts, edgeArcs,
                        0, verts.size() - 1, 1, tolerance);
            if (removedFirst) {
                verts.remove(0);
                edgeArcs.remove(0);
            }

            // The loop repeats while either end lost a vertex, since a removal can make the new
            // end vertex redundant as well.
            if (!removedLast && !removedFirst) break;
        }
    }

    private static boolean isStraightWrapVertex(
            List<Point> verts, List<EdgeArc> edgeArcs,
            int idx, int prev, int next,
            double tolerance) {

        // Both adjacent edges must be straight
        if (edgeArcs.get(prev) != null || edgeArcs.get(idx) != null) return false;

        // Vertex must be close to the line between prev and next
        double distSq = LineSimplifier.perpendicularDistanceSq(
                verts.get(idx), verts.get(prev), verts.get(next));
        // The squared distance is compared with the squared tolerance, which avoids a square root;
        // a tolerance of 0.5 gives a limit of 0.25.
        return distSq <= tolerance * tolerance;
    }

    /**
     * Removes only consecutive repeats; the same point seen again later in the list stays. The
     * caller makes sure the list is not empty.
     */
    private static List<Point> removeDuplicates(List<Point> points) {
        List<Point> clean = new ArrayList<>();
        clean.add(points.getFirst());
        for (int i = 1; i < points.size(); i++) {
            if (!GeometryUtil.pointsEqual(points.get(i), clean.getLast())) {
                clean.add(points.get(i));
            }
        }
        return clean;
    }
}
