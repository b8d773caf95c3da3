package ca.lanrazo.polygon.offset;

import ca.lanrazo.polygon.ArcGeometry;
import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.polygon.FillRule;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.clip.PolygonClipper;
import ca.lanrazo.polygon.internal.ParallelExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Offsets closed polygons (inflate for a positive distance, deflate for a negative one) with
 * exact arc output.
 *
 * <p>Every edge moves along its right-hand normal, which points away from the filled area for
 * counter-clockwise outers and clockwise holes. Straight edges stay straight and arc edges keep
 * their centre with a radius changed by the distance; an arc that shrinks past its centre is
 * replaced by two lines through the centre. Corners get the join style through {@link OffsetJoin};
 * corners turning against the offset produce small loops. {@link ArcCoalescer} tidies each raw
 * ring, and a union with the positive fill rule removes the loops and everything that turned
 * inside out.
 */
public final class PolygonOffsetter {

    /**
     * Grid units per drawing unit while a ring is built: the join and coalescing tolerances
     * (a quarter unit) are meant for a grid of a thousandth of a millimetre.
     */
    private static final double SCALE = 1000;

    private PolygonOffsetter() {
    }

    public static PolygonSet offset(PolygonSet set, double distance) {
        OffsetOptions d = OffsetOptions.defaults();
        return offset(set, distance, d.joinStyle(), d.miterLimit(), d.strategy());
    }

    public static PolygonSet offset(PolygonSet set, double distance, JoinStyle joinStyle) {
        OffsetOptions d = OffsetOptions.defaults();
        return offset(set, distance, joinStyle, d.miterLimit(), d.strategy());
    }

    public static PolygonSet offset(PolygonSet set, double distance, OffsetOptions options) {
        return offset(set, distance, options.joinStyle(), options.miterLimit(), options.strategy());
    }

    /**
     * @param miterLimit largest miter length as a multiple of the distance; longer corners are
     *                   squared off
     * @param strategy   runs the rings of the set in parallel when it has an executor
     */
    public static PolygonSet offset(PolygonSet set, double distance, JoinStyle joinStyle,
                                    double miterLimit, ExecutionStrategy strategy) {
        // An empty set is returned as it is.
        if (set.isEmpty()) return set;
        // A set drawn the other way round (outers clockwise) is turned round first, so the normals
        // point out of its filled area.
        List<Polygon> polygons = new ArrayList<>(set.polygons());
        // The orientation of the whole set is judged by its largest ring by absolute area. The
        // list is non-empty here.
        Polygon largest = polygons.get(0);
        for (Polygon p : polygons) {
            if (p.absArea() > largest.absArea()) largest = p;
        }
        if (largest.isClockwise()) {
            polygons.replaceAll(Polygon::reversed);
        }
        // A zero distance still normalises the set through the union.
        if (Math.abs(distance) < 1e-12) {
            return PolygonClipper.union(new PolygonSet(polygons), PolygonSet.empty(), FillRule.POSITIVE);
        }
        // Miter test value 2 / limit². For example, limit 2 gives 0.5; limits of 1 or less give 2,
        // the same as a limit of 1.
        double mitLimSqr = miterLimit <= 1 ? 2.0 : 2.0 / (miterLimit * miterLimit);
        List<Polygon> rings = new ArrayList<>();
        // Rings that vanish come back as null and are dropped. Result order does not matter, since
        // all rings meet in one union.
        for (Polygon ring : ParallelExecutor.parallelMap(polygons,
                p -> offsetRing(p, true, distance, joinStyle, mitLimSqr), strategy)) {
            if (ring != null) rings.add(ring);
        }
        return PolygonClipper.union(new PolygonSet(rings), PolygonSet.empty(), FillRule.POSITIVE);
    }

    /**
     * Builds the raw offset ring of one path: a closed polygon, or for {@code closed == false}
     * an open path whose edges are the polygon's first {@code size() - 1} edges, walked out and
     * back so the ends get the join as caps. Returns null when nothing is left.
     */
    static Polygon offsetRing(Polygon path, boolean closed, double distance, JoinStyle joinStyle, double mitLimSqr) {
        // Works on a grid-scaled copy so the fixed tolerances fit; the result is scaled back at
        // the end.
        path = scaled(path, SCALE);
        double delta = distance * SCALE;
        List<Point> pts = new ArrayList<>();
        List<EdgeArc> tags = new ArrayList<>();
        int n = path.size();
        // An open path leaves out the closing edge from the last vertex back to vertex 0.
        int edgeCount = closed ? n : n - 1;
        for (int i = 0; i < edgeCount; i++) {
            addVertex(pts, tags, path.vertex(i), ArcGeometry.activeArc(path.edgeArc(i)));
        }
        if (!closed) {
            // The way back runs over the same edges reversed, starting at the last vertex.
            addVertex(pts, tags, path.vertex(n - 1), null);
            // Edge i is walked back from vertex i+1 to vertex i, so the point just added gets edge
            // i's reversed arc before vertex i is added. The final tag set after the loop covers
            // the edge from vertex 1 back to vertex 0.
            for (int i = n - 2; i >= 1; i--) {
                EdgeArc ea = ArcGeometry.activeArc(path.edgeArc(i));
                tags.set(tags.size() - 1, ea == null ? null : ea.reversed());
                addVertex(pts, tags, path.vertex(i), null);
            }
            EdgeArc first = ArcGeometry.activeArc(path.edgeArc(0));
            tags.set(tags.size() - 1, first == null ? null : first.reversed());
        }
        // Drops a closing vertex that repeats the first one.
        while (pts.size() > 1 && pts.getLast().distanceSquaredTo(pts.getFirst()) < 1e-24) {
            pts.removeLast();
            tags.removeLast();
        }
        int m = pts.size();
        // Fewer than two points leave nothing. A closed two-point ring encloses area only if one
        // of its edges is an arc.
        if (m < 2 || closed && m < 3 && tags.stream().allMatch(t -> t == null)) return null;

        List<Point> out = new ArrayList<>();
        List<EdgeArc> outArcs = new ArrayList<>();
        for (int j = 0; j < m; j++) {
            // k is the previous point, wrapping so point 0 joins the last edge; tags.get(k) is the
            // shape of the incoming edge.
            int k = (j + m - 1) % m;
            Point pt = pts.get(j);
            Point prevPt = pts.get(k);
            EdgeArc inArc = tags.get(k);
            EdgeArc outArc = tags.get(j);
            double[] nIn = normal(prevPt, pt, inArc, pt);
            double[] nOut = normal(pt, pts.get((j + 1) % m), outArc, pt);
            Point offIn = new Point(pt.x() + nIn[0] * delta, pt.y() + nIn[1] * delta);
            Point offOut = new Point(pt.x() + nOut[0] * delta, pt.y() + nOut[1] * delta);

            List<Point> joinPts = new ArrayList<>();
            List<EdgeArc> joinArcs = new ArrayList<>();
            Point arcMiter = null;
            if (joinStyle == JoinStyle.MITER && (inArc != null || outArc != null)) {
                // Between curved edges the miter tip is where the offset curves themselves meet.
                arcMiter = OffsetJoin.arcJoin(pt, inArc, outArc, nIn[0], nIn[1], nOut[0], nOut[1], delta);
                // sqrt(2 / mitLimSqr) recovers the miter limit: mitLimSqr 0.5 gives 2, so a tip
                // farther than 2 × distance falls back to the ordinary join.
                if (arcMiter != null && arcMiter.distanceTo(pt) > Math.sqrt(2 / mitLimSqr) * Math.abs(delta)) {
                    arcMiter = null;
                }
            }
            if (arcMiter != null) {
                joinPts.add(arcMiter);
                joinArcs.add(null);
            } else {
                // The incoming edge's tangent line stands in for the previous vertex, which is
                // what the square join needs from it.
                Point tangentPrev = new Point(pt.x() + nIn[1], pt.y() - nIn[0]);
                OffsetJoin.offsetPoint(pt, tangentPrev, nIn[0], nIn[1], nOut[0], nOut[1],
                        delta, joinStyle, mitLimSqr, joinPts, joinArcs);
            }
            // An offset arc must start and end on its offset circle.
            if (inArc != null && !close(joinPts.getFirst(), offIn, delta)) {
                joinPts.addFirst(offIn);
                joinArcs.addFirst(null);
            }
            if (outArc != null && !close(joinPts.getLast(), offOut, delta)) {
                joinPts.add(offOut);
                joinArcs.add(null);
            }
            out.addAll(joinPts);
            outArcs.addAll(joinArcs);
            // The last point added starts the outgoing edge, so that point carries the arc tag.
            if (outArc != null) {
                double r = outArc.center().distanceTo(pt);
                // Counter-clockwise arcs grow by delta and clockwise arcs shrink. For example, r 5
                // and delta 2 give 7 or 3.
                double offsetRadius = r + (outArc.clockwise() ? -delta : delta);
                if (offsetRadius > 1e-9) {
                    // The tag keeps the original centre, so the offset arc runs from here to the
                    // next join point around that centre.
                    outArcs.set(outArcs.size() - 1, new EdgeArc(outArc.center(), outArc.clockwise()));
                } else {
                    out.add(outArc.center());
                    outArcs.add(null);
                }
            }
        }
        // A ring the coalescer rejects counts as vanished, the same as an empty one.
        if (!ArcCoalescer.coalesce(out, outArcs)) return null;
        return scaled(new Polygon(out, outArcs), 1 / SCALE);
    }

    /**
     * Vertices and arc centres are scaled alike; each tag keeps its direction and linearized flag.
     */
    private static Polygon scaled(Polygon p, double factor) {
        List<Point> pts = new ArrayList<>(p.size());
        List<EdgeArc> tags = new ArrayList<>(p.size());
        for (int i = 0; i < p.size(); i++) {
            pts.add(new Point(p.vertex(i).x() * factor, p.vertex(i).y() * factor));
            EdgeArc ea = p.edgeArc(i);
            tags.add(ea == null ? null : new EdgeArc(new Point(ea.center().x() * factor, ea.center().y() * factor),
                    ea.clockwise(), ea.linearized()));
        }
        return new Polygon(pts, tags);
    }

    private static void addVertex(List<Point> pts, List<EdgeArc> tags, Point p, EdgeArc tag) {
        // 1e-24 squared is a distance of 1e-12 grid units.
        if (!pts.isEmpty() && pts.getLast().distanceSquaredTo(p) < 1e-24) {
            // A repeated point adds no edge; the later edge's shape wins.
            tags.set(tags.size() - 1, tag);
            return;
        }
        pts.add(p);
        tags.add(tag);
    }

    /**
     * Unit right-hand normal of the edge from a to b at point p: for a straight edge its fixed
     * normal, for an arc the radial direction (outwards when counter-clockwise).
     */
    private static double[] normal(Point a, Point b, EdgeArc arc, Point p) {
        if (arc != null) {
            double dx = p.x() - arc.center().x(), dy = p.y() - arc.center().y();
            double len = Math.hypot(dx, dy);
            if (len > 1e-12) {
                // A clockwise arc flips the radial direction, so the normal stays on the right of
                // travel.
                double s = arc.clockwise() ? -1 : 1;
                return new double[]{s * dx / len, s * dy / len};
            }
        }
        // Straight edges, and a point sitting on the arc centre, use the chord. The repeat checks
        // above keep consecutive points apart, so len is not zero.
        double dx = b.x() - a.x(), dy = b.y() - a.y();
        double len = Math.hypot(dx, dy);
        // (dy, -dx) turns the direction a quarter turn clockwise; an edge along +x gives (0, -1).
        return new double[]{dy / len, -dx / len};
    }

    private static boolean close(Point a, Point b, double delta) {
        // The tolerance scales with the distance, with a floor of 1e-9 grid units.
        return a.distanceTo(b) <= 1e-9 * Math.max(1, Math.abs(delta));
    }
}
