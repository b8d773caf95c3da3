/*
 * Finds where a segment crosses polygon boundaries and cuts the segment into the pieces that lie
 * inside a filled area. The crossing search walks every edge, using exact arc intersection for arc
 * edges and segment intersection for straight ones. It turns each hit into a parameter along the
 * segment and sorts the hits by it. Clipping uses those sorted parameters as cut points, tests one
 * point per interval against the fill rule, and merges neighbouring inside intervals into single
 * segments.
 */
package ca.lanrazo.polygon;

import ca.lanrazo.polygon.internal.ParallelExecutor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Segment-against-polygon queries: boundary crossings, clipping of a segment to the filled
 * area, and overlap tests. Arc edges are handled exactly.
 */
public final class LineIntersector {

    private LineIntersector() {
    }

    public static List<LinePolygonIntersection> findSegmentIntersections(Point start, Point end, Polygon polygon) {
        return findSegmentIntersections(start, end, List.of(polygon));
    }

    /**
     * Crossings with every polygon of the set, sorted along the segment; edge indices run on
     * through the polygons in set order.
     */
    public static List<LinePolygonIntersection> findSegmentIntersections(Point start, Point end, PolygonSet set) {
        return findSegmentIntersections(start, end, set.polygons());
    }

    private static List<LinePolygonIntersection> findSegmentIntersections(Point start, Point end,
                                                                          List<Polygon> polygons) {
        List<LinePolygonIntersection> result = new ArrayList<>();
        double dx = end.x() - start.x(), dy = end.y() - start.y();
        double lenSq = dx * dx + dy * dy;
        // Offset that lets edge indices run on across polygons: if the first polygon has 4 edges,
        // edge 1 of the second is reported as 5.
        int base = 0;
        for (Polygon polygon : polygons) {
            int n = polygon.size();
            for (int i = 0; i < n; i++) {
                Arc arc = polygon.edgeToArc(i);
                List<Point> hits = arc != null
                        ? ArcGeometry.arcSegmentIntersections(arc, start, end)
                        : ArcGeometry.segmentSegmentIntersections(start, end, polygon.vertex(i), polygon.vertex((i + 1) % n));
                for (Point p : hits) {
                    // Projects the hit onto the segment direction; a zero-length segment gives t =
                    // 0, and clamping keeps t within [0, 1] when rounding puts a hit just past an
                    // end.
                    double t = lenSq == 0 ? 0 : ((p.x() - start.x()) * dx + (p.y() - start.y()) * dy) / lenSq;
                    result.add(new LinePolygonIntersection(p, Math.max(0, Math.min(1, t)), base + i));
                }
            }
            base += n;
        }
        result.sort(Comparator.comparingDouble(LinePolygonIntersection::t));
        return result;
    }

    /**
     * True if the segment crosses or touches the boundary, or lies inside the polygon.
     */
    public static boolean segmentIntersectsPolygon(Point start, Point end, Polygon polygon) {
        // With no crossing the segment lies wholly inside or wholly outside, so testing the start
        // point settles it.
        return !findSegmentIntersections(start, end, polygon).isEmpty()
                || polygon.isInside(start, FillRule.EVEN_ODD);
    }

    public static boolean segmentIntersectsPolygonSet(Point start, Point end, PolygonSet set) {
        return !findSegmentIntersections(start, end, set).isEmpty()
                || set.isInside(start, FillRule.EVEN_ODD);
    }

    /**
     * Parts of the segment inside the polygon under the fill rule; parts running along the
     * boundary count as inside.
     */
    public static List<Segment> clipSegmentToPolygon(Point start, Point end, Polygon polygon, FillRule fillRule) {
        return clip(start, end, List.of(polygon), fillRule);
    }

    public static List<Segment> clipSegmentToPolygonSet(Point start, Point end, PolygonSet set, FillRule fillRule) {
        return clip(start, end, set.polygons(), fillRule);
    }

    /**
     * Clips each segment; the result lists are in input order. Runs through the strategy.
     */
    public static List<List<Segment>> clipSegmentsToPolygonSet(List<Segment> segments, PolygonSet set,
                                                               FillRule fillRule, ExecutionStrategy strategy) {
        return ParallelExecutor.parallelMap(segments,
                s -> clipSegmentToPolygonSet(s.start(), s.end(), set, fillRule), strategy);
    }

    private static List<Segment> clip(Point start, Point end, List<Polygon> polygons, FillRule fillRule) {
        List<Double> cuts = new ArrayList<>();
        // The sentinels 0 and 1 make the intervals cover the whole segment.
        cuts.add(0.0);
        for (LinePolygonIntersection hit : findSegmentIntersections(start, end, polygons)) {
            cuts.add(hit.t());
        }
        cuts.add(1.0);
        List<Segment> result = new ArrayList<>();
        double dx = end.x() - start.x(), dy = end.y() - start.y();
        // A negative value means no inside run is open.
        double runStart = -1;
        for (int k = 0; k + 1 < cuts.size(); k++) {
            double t0 = cuts.get(k), t1 = cuts.get(k + 1);
            // Skips empty intervals, such as duplicate cuts from a hit at a vertex shared by two
            // edges.
            if (t1 - t0 < 1e-12) continue;
            double tm = (t0 + t1) / 2;
            // No boundary lies strictly between two neighbouring cuts, so the midpoint decides the
            // whole interval. With cuts 0, 0.3, 0.7, 1 and only the middle interval inside, a run
            // opens at 0.3 and is closed at 0.7 by the outside midpoint 0.85.
            boolean in = inside(new Point(start.x() + tm * dx, start.y() + tm * dy), polygons, fillRule);
            if (in && runStart < 0) runStart = t0;
            if (!in && runStart >= 0) {
                result.add(piece(start, dx, dy, runStart, t0));
                runStart = -1;
            }
        }
        // A run still open after the last interval extends to the segment end.
        if (runStart >= 0) result.add(piece(start, dx, dy, runStart, 1.0));
        return result;
    }

    private static Segment piece(Point start, double dx, double dy, double t0, double t1) {
        return new Segment(new Point(start.x() + t0 * dx, start.y() + t0 * dy),
                new Point(start.x() + t1 * dx, start.y() + t1 * dy));
    }

    private static boolean inside(Point p, List<Polygon> polygons, FillRule fillRule) {
        int winding = 0;
        for (Polygon polygon : polygons) {
            // A boundary point counts as inside whatever the winding, so parts running along an
            // edge are kept.
            if (polygon.contains(p) == PointLocation.ON_EDGE) return true;
            winding += polygon.windingNumber(p);
        }
        return switch (fillRule) {
            case NON_ZERO -> winding != 0;
            // Java's remainder is -1 for negative odd windings, so the test compares against 0
            // rather than 1.
            case EVEN_ODD -> winding % 2 != 0;
            case POSITIVE -> winding > 0;
            case NEGATIVE -> winding < 0;
        };
    }
}
