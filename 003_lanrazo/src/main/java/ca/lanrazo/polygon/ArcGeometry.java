package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Arc math for polygons with arc edges: arc tags, intersections, winding contributions,
 * linearization and metadata checks.
 */
public final class ArcGeometry {

    /** Distance tolerance for points lying on an edge. */
    private static final double EPS = GeometryUtil.EPSILON;

    private ArcGeometry() {
    }

    /**
     * Returns the tag if it describes an exact arc, or null for a straight edge or a linearized
     * chord.
     */
    public static EdgeArc activeArc(EdgeArc edgeArc) {
        // A null tag also yields null.
        return edgeArc != null && !edgeArc.linearized() ? edgeArc : null;
    }

    public static boolean anyActiveArcs(List<EdgeArc> edgeArcs) {
        for (EdgeArc ea : edgeArcs) {
            if (activeArc(ea) != null) return true;
        }
        return false;
    }

    /**
     * Only tags marked linearized count; null tags and exact arcs do not.
     */
    public static boolean anyLinearizedArcs(List<EdgeArc> edgeArcs) {
        for (EdgeArc ea : edgeArcs) {
            if (ea != null && ea.linearized()) return true;
        }
        return false;
    }

    /**
     * Builds the exact arc of an edge from its tag and end points; null for a missing, linearized
     * or degenerate tag.
     */
    public static Arc buildArc(EdgeArc ea, Point start, Point end) {
        return ea == null ? null : ea.toArc(start, end);
    }

    /**
     * Replaces every arc edge by chords no longer than {@code maxChordLength}. The chords carry
     * linearized tags of the arc, so {@link ArcCompressor} can merge them back.
     */
    public static Polygon linearize(Polygon polygon, double maxChordLength) {
        int n = polygon.size();
        List<Point> verts = new ArrayList<>();
        List<EdgeArc> tags = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Point start = polygon.vertex(i);
            verts.add(start);
            Arc arc = polygon.edgeToArc(i);
            if (arc == null) {
                EdgeArc ea = polygon.edgeArc(i);
                // Existing chord tags are carried over so those chords stay mergeable. Straight
                // edges without a tag stay untagged.
                tags.add(ea != null && ea.linearized() ? ea : null);
                continue;
            }
            // The second argument is true for a negative (clockwise) sweep. One tag is shared by
            // every chord of this arc.
            EdgeArc chordTag = new EdgeArc(arc.center(), arc.sweepAngle() < 0, true);
            // Example: an arc length of 10 with max chord 3 gives ceil(3.33) = 4 chords. A
            // zero-length arc still gives one.
            int pieces = Math.max(1, (int) Math.ceil(arc.arcLength() / maxChordLength));
            // Each tag belongs to the chord leaving the vertex added just before it, so verts and
            // tags stay the same length.
            tags.add(chordTag);
            for (int k = 1; k < pieces; k++) {
                verts.add(arc.pointAt(arc.startAngle() + arc.sweepAngle() * k / pieces));
                tags.add(chordTag);
            }
        }
        return new Polygon(verts, tags);
    }

    /**
     * Returns true if p lies on the arc within the distance tolerance.
     */
    public static boolean pointOnArc(Point p, Arc arc) {
        // The radius is checked first. End points are also matched by position, since their angle
        // can fall just outside the sweep by rounding.
        double d = p.distanceTo(arc.center());
        if (Math.abs(d - arc.radius()) > EPS) return false;
        return arc.containsAngle(Math.atan2(p.y() - arc.center().y(), p.x() - arc.center().x()))
                || GeometryUtil.pointsEqual(p, arc.startPoint())
                || GeometryUtil.pointsEqual(p, arc.endPoint());
    }

    /**
     * Winding contribution of the straight edge a→b for point p, counted on a ray towards +x:
     * +1 for an upward crossing, -1 for a downward one; an edge includes its lower end only.
     */
    public static int straightWindingContribution(Point p, Point a, Point b) {
        // Half-open in y: a vertex exactly on the ray is counted by only one of its two edges. A
        // positive isLeft puts the crossing right of p on an upward edge.
        if (a.y() <= p.y()) {
            if (b.y() > p.y() && isLeft(a, b, p) > 0) return 1;
        } else if (b.y() <= p.y() && isLeft(a, b, p) < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Winding contribution of an arc edge for point p, with the same ray and end-point rules as
     * {@link #straightWindingContribution}. The arc is split at its top and bottom so each piece
     * crosses the ray at most once.
     */
    public static int arcWindingContribution(Point p, Arc arc) {
        int total = 0;
        List<double[]> pieces = monotonePieces(arc);
        for (int i = 0; i < pieces.size(); i++) {
            double[] piece = pieces.get(i);
            // The arc's own end points give the exact heights where it meets its neighbours.
            Point from = i == 0 ? arc.startPoint() : arc.pointAt(piece[0]);
            Point to = i == pieces.size() - 1 ? arc.endPoint() : arc.pointAt(piece[1]);
            total += pieceCrossing(p, arc, from, to, (piece[0] + piece[1]) / 2);
        }
        return total;
    }

    /**
     * Splits an arc at the angles where it reaches its top or bottom; returns [from, to] angle
     * pairs in travel order.
     */
    static List<double[]> monotonePieces(Arc arc) {
        // There are two extremes, so there are at most three pieces.
        List<double[]> pieces = new ArrayList<>(3);
        double sweep = arc.sweepAngle();
        double dir = Math.signum(sweep);
        double start = arc.startAngle();
        double prev = start;
        // Offsets of the extremes from the start, measured in travel direction.
        double o1 = extremeOffset(start, Math.PI / 2, dir);
        double o2 = extremeOffset(start, 3 * Math.PI / 2, dir);
        // Sorting the offsets keeps the split angles in travel order.
        double first = Math.min(o1, o2), second = Math.max(o1, o2);
        for (double off : new double[]{first, second}) {
            // An extreme at the very start or end is not split off, because that would make an
            // empty piece.
            if (off > 0 && off < Math.abs(sweep)) {
                double a = start + dir * off;
                pieces.add(new double[]{prev, a});
                prev = a;
            }
        }
        pieces.add(new double[]{prev, start + sweep});
        return pieces;
    }

    private static double extremeOffset(double start, double extreme, double dir) {
        // normalizeAngle returns [0, 2π), so offsets are never negative.
        return dir >= 0 ? Arc.normalizeAngle(extreme - start) : Arc.normalizeAngle(start - extreme);
    }

    private static int pieceCrossing(Point p, Arc arc, Point from, Point to, double midAngle) {
        double y0 = from.y();
        double y1 = to.y();
        boolean up = y1 > y0;
        // The lower end is included and the upper excluded, as for straight edges. A flat piece
        // (y0 == y1) never counts.
        if (up ? !(y0 <= p.y() && p.y() < y1) : !(y1 <= p.y() && p.y() < y0)) return 0;
        double x;
        // At the lower end, the given end point's x is used, so it agrees with the neighbouring
        // edge.
        if (p.y() == y0) {
            x = from.x();
        } else {
            double dy = p.y() - arc.center().y();
            // max(0, …) keeps rounding from taking the square root of a tiny negative.
            double dx = Math.sqrt(Math.max(0, arc.radius() * arc.radius() - dy * dy));
            // The piece lies on one side of the vertical through the centre; its middle tells which.
            x = Math.cos(midAngle) >= 0 ? arc.center().x() + dx : arc.center().x() - dx;
        }
        // Only crossings strictly right of p count.
        if (x <= p.x()) return 0;
        return up ? 1 : -1;
    }

    private static double isLeft(Point a, Point b, Point p) {
        // Positive when p is left of the directed line a→b, negative when right.
        return (b.x() - a.x()) * (p.y() - a.y()) - (p.x() - a.x()) * (b.y() - a.y());
    }

    /**
     * Intersections of two segments: the crossing point, or for overlapping collinear segments
     * the end points of each that lie on the other. Touching end points count.
     */
    public static List<Point> segmentSegmentIntersections(Point a1, Point a2, Point b1, Point b2) {
        List<Point> result = new ArrayList<>(2);
        double dax = a2.x() - a1.x(), day = a2.y() - a1.y();
        double dbx = b2.x() - b1.x(), dby = b2.y() - b1.y();
        double den = dax * dby - day * dbx;
        double lenA = Math.hypot(dax, day), lenB = Math.hypot(dbx, dby);
        // The threshold scales with both lengths, so parallelism is judged by angle. A zero-length
        // segment also falls through to the parallel branch.
        if (Math.abs(den) > 1e-12 * lenA * lenB) {
            double t = ((b1.x() - a1.x()) * dby - (b1.y() - a1.y()) * dbx) / den;
            double u = ((b1.x() - a1.x()) * day - (b1.y() - a1.y()) * dax) / den;
            // EPS is turned into parameter units. For example, on a segment of length 100 the
            // slack is EPS / 100 on t.
            double tolA = lenA > 0 ? EPS / lenA : 0, tolB = lenB > 0 ? EPS / lenB : 0;
            if (t >= -tolA && t <= 1 + tolA && u >= -tolB && u <= 1 + tolB) {
                addUnique(result, new Point(a1.x() + t * dax, a1.y() + t * day));
            }
            return result;
        }
        // Parallel (or degenerate): only overlap end points can be shared.
        if (GeometryUtil.pointOnSegment(a1, b1, b2)) addUnique(result, a1);
        if (GeometryUtil.pointOnSegment(a2, b1, b2)) addUnique(result, a2);
        if (GeometryUtil.pointOnSegment(b1, a1, a2)) addUnique(result, b1);
        if (GeometryUtil.pointOnSegment(b2, a1, a2)) addUnique(result, b2);
        return result;
    }

    /**
     * Intersections of an arc with the segment a–b.
     */
    public static List<Point> arcSegmentIntersections(Arc arc, Point a, Point b) {
        List<Point> result = new ArrayList<>(2);
        Point c = arc.center();
        double dx = b.x() - a.x(), dy = b.y() - a.y();
        double lenSq = dx * dx + dy * dy;
        // A zero-length segment is treated as a single point.
        if (lenSq < 1e-24) {
            if (pointOnArc(a, arc)) result.add(a);
            return result;
        }
        double len = Math.sqrt(lenSq);
        // Foot of the perpendicular from the centre, then ± half-chord along the line.
        double t0 = ((c.x() - a.x()) * dx + (c.y() - a.y()) * dy) / lenSq;
        double fx = a.x() + t0 * dx - c.x(), fy = a.y() + t0 * dy - c.y();
        double distSq = fx * fx + fy * fy;
        double r = arc.radius();
        // If the line is farther than r + EPS from the centre, it misses the circle.
        if (Math.sqrt(distSq) > r + EPS) return result;
        // The half-chord is divided by len to put it in units of t.
        double half = Math.sqrt(Math.max(0, r * r - distSq)) / len;
        double tol = EPS / len;
        // For a near-tangent line, one point is used so that two near-duplicates are not reported.
        for (double t : half * len < EPS ? new double[]{t0} : new double[]{t0 - half, t0 + half}) {
            if (t < -tol || t > 1 + tol) continue;
            Point p = new Point(a.x() + t * dx, a.y() + t * dy);
            // Candidates lie on the circle by construction, so only the angle is checked.
            if (onArcAngle(p, arc)) addUnique(result, p);
        }
        return result;
    }

    /**
     * Intersections of two arcs; arcs on the same circle share the end points of each that lie
     * on the other.
     */
    public static List<Point> arcArcIntersections(Arc arc1, Arc arc2) {
        List<Point> result = new ArrayList<>(2);
        Point c1 = arc1.center(), c2 = arc2.center();
        double r1 = arc1.radius(), r2 = arc2.radius();
        double dx = c2.x() - c1.x(), dy = c2.y() - c1.y();
        double d = Math.hypot(dx, dy);
        // Concentric circles with different radii never meet. On the same circle, only end points
        // of the overlap are reported, not the whole shared run.
        if (d < EPS) {
            if (Math.abs(r1 - r2) > EPS) return result;
            for (Point p : new Point[]{arc1.startPoint(), arc1.endPoint()}) {
                if (onArcAngle(p, arc2)) addUnique(result, p);
            }
            for (Point p : new Point[]{arc2.startPoint(), arc2.endPoint()}) {
                if (onArcAngle(p, arc1)) addUnique(result, p);
            }
            return result;
        }
        // The circles are either too far apart or one lies inside the other.
        if (d > r1 + r2 + EPS || d < Math.abs(r1 - r2) - EPS) return result;
        // a is the distance from c1 to the common chord, and h is half its length. Example: r1 =
        // r2 = 5 and d = 8 give a = 4 and h = 3.
        double a = (r1 * r1 - r2 * r2 + d * d) / (2 * d);
        double h = Math.sqrt(Math.max(0, r1 * r1 - a * a));
        double mx = c1.x() + a * dx / d, my = c1.y() + a * dy / d;
        // When the circles touch, one point is used.
        Point[] candidates = h < EPS
                ? new Point[]{new Point(mx, my)}
                : new Point[]{new Point(mx + h * dy / d, my - h * dx / d), new Point(mx - h * dy / d, my + h * dx / d)};
        for (Point p : candidates) {
            if (onArcAngle(p, arc1) && onArcAngle(p, arc2)) addUnique(result, p);
        }
        return result;
    }

    /** True if the point, known to be on the circle, lies within the arc's sweep or at an end. */
    private static boolean onArcAngle(Point p, Arc arc) {
        if (arc.containsAngle(Math.atan2(p.y() - arc.center().y(), p.x() - arc.center().x()))) return true;
        return GeometryUtil.pointsEqual(p, arc.startPoint())
                || GeometryUtil.pointsEqual(p, arc.endPoint());
    }

    /**
     * Points are matched within tolerance; lists here hold at most four points.
     */
    private static void addUnique(List<Point> points, Point p) {
        for (Point q : points) {
            if (GeometryUtil.pointsEqual(p, q)) return;
        }
        points.add(p);
    }

    /**
     * Checks every active arc edge: the centre must be equidistant from both end points and not
     * on them. Returns one message per problem; empty when valid.
     */
    public static List<String> validateArcMetadata(List<Point> vertices, Polygon polygon) {
        List<String> errors = new ArrayList<>();
        int n = vertices.size();
        for (int i = 0; i < n; i++) {
            EdgeArc ea = activeArc(polygon.edgeArc(i));
            if (ea == null) continue;
            double r1 = ea.center().distanceTo(vertices.get(i));
            // The last edge wraps around to vertex 0.
            double r2 = ea.center().distanceTo(vertices.get((i + 1) % n));
            if (r1 < EPS || r2 < EPS) {
                errors.add("edge " + i + ": arc centre coincides with an end point");
            } else if (Math.abs(r1 - r2) > 1e-6 * Math.max(r1, r2) + EPS) {
                errors.add("edge " + i + ": arc radius mismatch (" + r1 + " vs " + r2 + ")");
            }
        }
        return errors;
    }
}
