/*
 * Simplifies an offset outline held as two parallel lists: vertex i in pathOut and an EdgeArc (or
 * null for a straight edge) in arcsOut for the edge from vertex i to vertex i+1, wrapping at the
 * end. coalesce first turns arcs that are almost flat into straight edges. It then merges
 * consecutive arc edges that lie on the same circle into one edge. Finally it splits the arc with
 * the largest sweep until the outline has at least two vertices. Both lists are edited in place
 * and must stay the same length.
 */
package ca.lanrazo.polygon.offset;

import ca.lanrazo.polygon.Arc;
import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.Point;

import java.util.ArrayList;
import java.util.List;

final class ArcCoalescer {
    private ArcCoalescer() {
    }

    static boolean coalesce(List<Point> pathOut, List<EdgeArc> arcsOut) {
        linearizeNearStraight(pathOut, arcsOut);
        mergeRuns(pathOut, arcsOut);

        while (pathOut.size() < 2) {
            int splitIdx = findLongestArcEdge(pathOut, arcsOut);
            // This returns false when the outline is still short and no arc edge can be split,
            // which leaves the lists with fewer than two vertices.
            if (splitIdx < 0) return false;
            splitArcEdge(pathOut, arcsOut, splitIdx);
        }
        return true;
    }

    private static void linearizeNearStraight(List<Point> pathOut, List<EdgeArc> arcsOut) {
        int n = pathOut.size();
        for (int i = 0; i < n; i++) {
            EdgeArc ea = arcsOut.get(i);
            if (ea == null) continue;
            Point start = pathOut.get(i);
            Point end = pathOut.get((i + 1) % n);
            double r = ea.center().distanceTo(start);
            // A centre lying on the start vertex gives no usable circle, so the edge becomes
            // straight.
            if (r < 1e-9) {
                arcsOut.set(i, null);
                continue;
            }
            double chordLen = start.distanceTo(end);
            if (chordLen < 1e-9) continue;
            double halfChord = chordLen / 2.0;
            // Once the chord reaches the diameter the sagitta formula has no real root, so such an
            // edge stays an arc.
            if (halfChord >= r) continue;
            // Sagitta r - sqrt(r²-h²) is rewritten as h²/(r+sqrt(r²-h²)) to avoid cancellation for
            // short chords. For example r=100 and chord 10 give h=5 and s≈0.125.
            double sagitta = halfChord * halfChord / (r + Math.sqrt(r * r - halfChord * halfChord));
            // The arc is dropped when its bulge is under 0.2% of the chord. A chord of 10 has a
            // limit of 0.02, so the r=100 arc stays, while r=10000 gives s≈0.00125 and becomes
            // straight.
            if (sagitta < chordLen * 0.002) {
                arcsOut.set(i, null);
            }
        }
    }

    private static void mergeRuns(List<Point> pathOut, List<EdgeArc> arcsOut) {
        int n = pathOut.size();
        // Outlines with fewer than four vertices are left unmerged.
        if (n < 4) return;
        final double tol = 0.25;

        List<Point> result = new ArrayList<>(n);
        List<EdgeArc> resultArcs = new ArrayList<>(n);

        int i = 0;
        while (i < n) {
            EdgeArc ea = arcsOut.get(i);
            if (ea == null || !isValidArcStart(ea, pathOut.get(i))) {
                result.add(pathOut.get(i));
                resultArcs.add(ea == null ? null : arcsOut.get(i));
                i++;
                continue;
            }

            Point center = ea.center();
            boolean cw = ea.clockwise();
            double r = center.distanceTo(pathOut.get(i));
            // Vertices i+1..runEnd are dropped. The kept start vertex carries one arc over the
            // whole run, and that arc uses the first edge's centre and direction.
            int runEnd = findRunEnd(pathOut, arcsOut, i, n, center, r, tol);

            result.add(pathOut.get(i));
            resultArcs.add(new EdgeArc(center, cw));
            i = runEnd + 1;
        }

        pathOut.clear();
        pathOut.addAll(result);
        arcsOut.clear();
        arcsOut.addAll(resultArcs);
    }

    private static boolean isValidArcStart(EdgeArc ea, Point start) {
        return ea.center().distanceTo(start) >= 1e-9;
    }

    private static int findRunEnd(List<Point> pathOut, List<EdgeArc> arcsOut,
                                  int start, int n, Point center, double r, double tol) {
        int runEnd = start;
        double totalSweep = 0.0;

        for (int j = start; j < n; j++) {
            if (arcsOut.get(j) == null) break;
            // Each sub-arc must share the run's center and direction to belong to the same circle.
            if (arcsOut.get(j).center().distanceTo(center) > tol
                    || arcsOut.get(j).clockwise() != arcsOut.get(start).clockwise()) break;
            // The closing edge n-1 never extends a run, so runs never wrap past vertex 0.
            if (j + 1 >= n) break;

            Point nextPt = pathOut.get(j + 1);

            // The next vertex must also lie on the run's circle, within tol of radius r.
            if (Math.abs(center.distanceTo(nextPt) - r) > tol) break;

            Arc subArc = arcsOut.get(j).toArc(pathOut.get(j), nextPt);
            if (subArc == null) break;

            double newTotal = totalSweep + Math.abs(subArc.sweepAngle());
            // A run of two or more edges stops before its total sweep reaches π. Only a lone first
            // edge may exceed π. For example, sweeps 1.0, 1.0 and 1.5 merge only the first two,
            // for a total of 2.0.
            if (newTotal > Math.PI && runEnd > start || newTotal >= Math.PI && j > start) break;

            totalSweep = newTotal;
            runEnd = j;

            if (newTotal > Math.PI) break;
        }
        return runEnd;
    }

    /**
     * Returns the arc edge with the largest absolute sweep, or -1 if no edge converts to an Arc
     * with nonzero sweep.
     */
    private static int findLongestArcEdge(List<Point> verts, List<EdgeArc> arcs) {
        int best = -1;
        double maxSweep = 0.0;
        for (int k = 0; k < arcs.size(); k++) {
            if (arcs.get(k) == null) continue;
            Point start = verts.get(k);
            Point end = verts.get((k + 1) % verts.size());
            Arc arc = arcs.get(k).toArc(start, end);
            if (arc != null && Math.abs(arc.sweepAngle()) > maxSweep) {
                maxSweep = Math.abs(arc.sweepAngle());
                best = k;
            }
        }
        return best;
    }

    private static void splitArcEdge(List<Point> verts, List<EdgeArc> arcs, int idx) {
        EdgeArc ea = arcs.get(idx);
        Point start = verts.get(idx);
        Point end = verts.get((idx + 1) % verts.size());
        Arc arc = ea.toArc(start, end);
        if (arc == null) return;
        // Uses the arc's own start angle plus half its sweep, so the inserted vertex lies on the
        // circle halfway along the edge.
        double midAngle = arc.startAngle() + arc.sweepAngle() / 2.0;
        Point mid = new Point(
            arc.center().x() + arc.radius() * Math.cos(midAngle),
            arc.center().y() + arc.radius() * Math.sin(midAngle));
        verts.add(idx + 1, mid);
        // Both halves keep the same EdgeArc, because centre and direction are unchanged by the
        // split.
        arcs.add(idx + 1, ea);
    }
}
