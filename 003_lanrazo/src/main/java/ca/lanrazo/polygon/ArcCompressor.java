package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Compresses a linearized-arc {@link Polygon} (and, via
 * {@link #compress(PolygonSet)}, a whole {@link PolygonSet}) back into its
 * exact-geometry equivalent by merging consecutive linear edges that
 * belong to the same arc.
 *
 * <h2>When compression applies</h2>
 * <p>The compressor leaves a polygon untouched unless <em>both</em> conditions
 * hold:</p>
 * <ul>
 *   <li>{@link Polygon#hasLinearizedArcs()} is {@code true} — the polygon
 *       carries per-edge {@link EdgeArc#linearized()} flags;</li>
 *   <li>{@link Polygon#hasArcs()} is {@code false} — no exact-geometry arcs
 *       are present yet.</li>
 * </ul>
 *
 * <h2>Compression algorithm</h2>
 * <ol>
 *   <li>Scan the edge list and identify maximal consecutive runs where each
 *       edge has {@code linearized == true} and the same arc centre.</li>
 *   <li>Replace each such run with a single edge: retain only its starting
 *       vertex and assign an exact {@link EdgeArc} with the shared centre and
 *       the clockwise flag of the run's first edge.</li>
 *   <li>Retain non-arc edges (linearized==false or arc==null) as-is.</li>
 *   <li>If compression would leave fewer than 2 vertices, repeatedly split
 *       the arc edge with the largest sweep at its midpoint until 2 vertices
 *       remain.</li>
 *   <li>If compression does not reduce the vertex count, return the polygon
 *       unchanged.</li>
 * </ol>
 *
 * <h2>Usage</h2>
 * <pre>{@code
 * Polygon exact = ArcCompressor.compress(linearized);
 * }</pre>
 *
 * @see Polygon
 * @see EdgeArc
 */
public final class ArcCompressor {

    private ArcCompressor() {
        // Utility class — no instances.
    }

    /**
     * Compress a single polygon from linearized-arc form to exact-arc form,
     * merging consecutive linearized runs into single exact arc edges.
     *
     * <p>Leaves the polygon untouched unless it has linearized arcs and no
     * exact arcs. For polygons with linearized flags, scans for consecutive
     * edges that share the same arc centre, and replaces each run with a
     * single exact arc edge.
     *
     * <p>If compression would result in fewer than 2 vertices, the arc edge
     * with the largest sweep is split at its midpoint until 2 vertices remain.
     *
     * @param polygon the input polygon, typically from arc linearization
     * @return an exact-arc polygon if compression was applicable and valid,
     *         otherwise the original polygon unchanged
     * @throws NullPointerException if polygon is null
     */
    public static Polygon compress(Polygon polygon) {
        if (!polygon.hasLinearizedArcs() || polygon.hasArcs()) {
            return polygon;
        }

        // Vertex i starts edge i. Runs are built from the indices as listed, so a run that wraps
        // from the last edge to the first stays split in two.
        final int n = polygon.size();
        final List<Point> verts = new ArrayList<>();
        final List<EdgeArc> arcs = new ArrayList<>();

        int i = 0;
        while (i < n) {
            EdgeArc ea = polygon.edgeArc(i);
            if (ea != null && ea.linearized()) {
                Point center = ea.center();
                boolean cw = ea.clockwise();
                int runStart = i;
                // The loop re-reads edge runStart, so each run spans at least one edge and i
                // always advances.
                while (i < n) {
                    EdgeArc next = polygon.edgeArc(i);
                    if (next != null && next.linearized() &&
                        next.center().equals(center)) {
                        i++;
                    } else {
                        break;
                    }
                }
                // Only the run's first vertex is kept. The merged edge runs to the next kept
                // vertex, the start of the following run or edge.
                verts.add(polygon.vertex(runStart));
                arcs.add(new EdgeArc(center, cw));
            } else {
                verts.add(polygon.vertex(i));
                arcs.add(null);
                i++;
            }
        }

        // No merging happened; the input object is returned so callers can detect the no-change
        // case.
        if (verts.size() == polygon.size()) {
            return polygon;
        }

        // Fewer than 2 vertices cannot form an edge. Splitting adds one vertex per pass; if no arc
        // has a measurable sweep, the uncompressed polygon is returned instead.
        while (verts.size() < 2) {
            int splitIdx = findLongestArcEdge(verts, arcs);
            if (splitIdx < 0) {
                return polygon;
            }
            splitArcEdge(verts, arcs, splitIdx);
        }

        return new Polygon(verts, arcs);
    }

    /**
     * Compress all polygons in a set from linearized-arc form to exact-arc form.
     *
     * <p>Delegates to {@link #compress(Polygon)} for each polygon in the set.
     *
     * @param ps the input polygon set, typically from arc linearization
     * @return an exact-arc polygon set if any polygon was compressed,
     *         otherwise the original set unchanged
     * @throws NullPointerException if ps is null
     */
    public static PolygonSet compress(PolygonSet ps) {
        boolean anyChanged = false;
        final List<Polygon> result = new ArrayList<>(ps.size());
        for (Polygon p : ps.polygons()) {
            Polygon compressed = compress(p);
            // Compares with equals, so a polygon returned unchanged counts as no change, and the
            // original set object is kept.
            if (!compressed.equals(p)) {
                anyChanged = true;
            }
            result.add(compressed);
        }
        return anyChanged ? new PolygonSet(result) : ps;
    }

    /**
     * Find the index of the arc edge with the maximum sweep angle.
     *
     * @return the index of the longest arc edge, or -1 if no arc edge with a
     *         non-zero sweep exists
     */
    private static int findLongestArcEdge(List<Point> verts, List<EdgeArc> arcs) {
        int best = -1;
        double maxSweep = 0.0;
        for (int k = 0; k < arcs.size(); k++) {
            if (arcs.get(k) != null) {
                Point start = verts.get(k);
                // Modulo closes the ring: the last edge ends at vertex 0. With one vertex, start
                // and end are the same point.
                Point end = verts.get((k + 1) % verts.size());
                Arc arc = ArcGeometry.buildArc(arcs.get(k), start, end);
                // The largest sweep is taken by magnitude, since clockwise arcs have negative
                // sweep. Arcs with zero sweep are never picked.
                if (arc != null && Math.abs(arc.sweepAngle()) > maxSweep) {
                    maxSweep = Math.abs(arc.sweepAngle());
                    best = k;
                }
            }
        }
        return best;
    }

    /**
     * Split the specified arc edge by inserting a vertex at the arc's midpoint,
     * producing two arc edges on the same arc and increasing the vertex count by 1.
     */
    private static void splitArcEdge(List<Point> verts, List<EdgeArc> arcs, int idx) {
        Point start = verts.get(idx);
        EdgeArc ea = arcs.get(idx);
        Point end = verts.get((idx + 1) % verts.size());
        Arc arc = ArcGeometry.buildArc(ea, start, end);
        if (arc == null) return;
        // Half the signed sweep from the start angle lands on the arc's midpoint for either
        // direction.
        double midAngle = arc.startAngle() + arc.sweepAngle() / 2.0;
        Point mid = new Point(
            arc.center().x() + arc.radius() * Math.cos(midAngle),
            arc.center().y() + arc.radius() * Math.sin(midAngle));
        verts.add(idx + 1, mid);
        // Both halves share the same EdgeArc instance, so centre and direction match.
        arcs.add(idx + 1, ea);
    }
}
