/*
 * Builds the offset geometry around one corner of a polygon that is shifted by groupDelta. Results
 * are appended to the same parallel vertex and edge-arc lists used elsewhere in this package.
 * offsetPoint classifies the corner from the cross and dot products of the incoming and outgoing
 * normals, then emits a three-vertex reflex joint, a miter, a square or a round joint. arcJoin
 * handles corners where a neighbouring edge is an arc. It intersects the offset circles and lines,
 * then keeps the candidate nearest the midpoint of the plain offset vertices.
 */
package ca.lanrazo.polygon.offset;

import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.GeometryUtil;
import ca.lanrazo.polygon.Point;

import java.util.List;

final class OffsetJoin {
    private OffsetJoin() {
    }

    static void offsetPoint(Point pt, Point ptPrev,
                            double inNx, double inNy, double outNx, double outNy,
                            double groupDelta, JoinStyle joinStyle, double mitLimSqr,
                            List<Point> pathOut, List<EdgeArc> arcsOut) {

        // With unit normals, sinA and cosA are the sine and cosine of the turn between the edges.
        // The clamp keeps rounding from pushing sinA outside [-1, 1].
        double sinA = outNy * inNx - inNy * outNx;
        if (sinA > 1.0) sinA = 1.0;
        else if (sinA < -1.0) sinA = -1.0;
        double cosA = outNx * inNx + outNy * inNy;

        if (Math.abs(groupDelta) < 1e-9) {
            pathOut.add(pt);
            arcsOut.add(null);
            return;
        }

        // The corner is treated as reflex when the turn's sign is opposite to the offset's. Both
        // shifted vertices are emitted with the original vertex between them. Near-reversals (cosA
        // ≤ -0.99) go to the branches below instead.
        if (cosA > -0.99 && (sinA * groupDelta < 0.0)) {
            // Reflex corner: emit both offset vertices around the original vertex.
            // No arcs.
            pathOut.add(new Point(pt.x() + inNx * groupDelta, pt.y() + inNy * groupDelta));
            arcsOut.add(null);
            pathOut.add(pt);
            arcsOut.add(null);
            pathOut.add(new Point(pt.x() + outNx * groupDelta, pt.y() + outNy * groupDelta));
            arcsOut.add(null);
        } else if (cosA > miterCosThreshold(groupDelta)) {
            doMiter(pathOut, arcsOut, pt, inNx, inNy, outNx, outNy, groupDelta, cosA);
        } else if (joinStyle == JoinStyle.MITER) {
            // For example, a right angle (cosA=0) is mitered whenever mitLimSqr exceeds 1. A
            // sharper turn with a lower cosA falls back to a square joint.
            if (cosA > mitLimSqr - 1) {
                doMiter(pathOut, arcsOut, pt, inNx, inNy, outNx, outNy, groupDelta, cosA);
            } else {
                doSquare(pathOut, arcsOut, pt, ptPrev, inNx, inNy, outNx, outNy, groupDelta);
            }
        } else if (joinStyle == JoinStyle.ROUND) {
            // The round joint is kept exact: the incoming offset vertex starts an arc centred on
            // the original vertex. The arc is clockwise for a negative delta and ends at the
            // outgoing offset vertex.
            doRound(pathOut, arcsOut, pt, inNx, inNy, outNx, outNy, groupDelta);
        } else {
            doSquare(pathOut, arcsOut, pt, ptPrev, inNx, inNy, outNx, outNy, groupDelta);
        }
    }

    private static void doMiter(List<Point> pathOut, List<EdgeArc> arcsOut,
                                Point pt, double inNx, double inNy,
                                double outNx, double outNy, double groupDelta, double cosA) {
        // (in+out)·in equals 1+cosA, so scaling by q puts the point exactly groupDelta from both
        // offset edges. A right angle gives pt + delta·(in+out), at a distance of delta·√2.
        double q = groupDelta / (cosA + 1.0);
        pathOut.add(new Point(pt.x() + (inNx + outNx) * q, pt.y() + (inNy + outNy) * q));
        arcsOut.add(null);
    }

    private static void doRound(List<Point> pathOut, List<EdgeArc> arcsOut,
                                Point pt, double inNx, double inNy,
                                double outNx, double outNy, double groupDelta) {
        pathOut.add(new Point(pt.x() + inNx * groupDelta, pt.y() + inNy * groupDelta));
        arcsOut.add(new EdgeArc(pt, groupDelta < 0));

        pathOut.add(new Point(pt.x() + outNx * groupDelta, pt.y() + outNy * groupDelta));
        arcsOut.add(null);
    }

    private static void doBevel(List<Point> pathOut, List<EdgeArc> arcsOut,
                                Point pt, double inNx, double inNy,
                                double outNx, double outNy, double groupDelta) {
        pathOut.add(new Point(pt.x() + inNx * groupDelta, pt.y() + inNy * groupDelta));
        arcsOut.add(null);
        pathOut.add(new Point(pt.x() + outNx * groupDelta, pt.y() + outNy * groupDelta));
        arcsOut.add(null);
    }

    private static void doSquare(List<Point> pathOut, List<EdgeArc> arcsOut,
                                 Point pt, Point ptPrev,
                                 double inNx, double inNy, double outNx, double outNy,
                                 double groupDelta) {
        // Rotating (in - out) by 90° gives a vector parallel to the bisector of the two normals.
        // Its length is zero only when the normals coincide, and that case falls back to a bevel.
        double rawX = -inNy + outNy;
        double rawY = inNx - outNx;
        double len = Math.sqrt(rawX * rawX + rawY * rawY);
        if (len < 1e-12) {
            doBevel(pathOut, arcsOut, pt, inNx, inNy, outNx, outNy, groupDelta);
            return;
        }
        double vecX = rawX / len;
        double vecY = rawY / len;
        double absDelta = Math.abs(groupDelta);

        // Point at distance |delta| from the vertex along the unit vector vec
        double ptQx = pt.x() + absDelta * vecX;
        double ptQy = pt.y() + absDelta * vecY;

        // Two points on the squared edge through ptQ, perpendicular to vec
        double pt1x = ptQx + groupDelta * vecY;
        double pt1y = ptQy + groupDelta * (-vecX);
        double pt2x = ptQx + groupDelta * (-vecY);
        double pt2y = ptQy + groupDelta * vecX;

        // Offset incoming edge: ptPrev and pt shifted along the incoming normal
        double pt3x = ptPrev.x() + inNx * groupDelta;
        double pt3y = ptPrev.y() + inNy * groupDelta;
        double pt4x = pt.x() + inNx * groupDelta;
        double pt4y = pt.y() + inNy * groupDelta;

        // The square edge is cut where it meets the offset incoming edge. The second corner is
        // that point mirrored through ptQ, which keeps the cap symmetric. If the lines are
        // parallel, the join falls back to a bevel.
        Point ip = GeometryUtil.lineLineIntersection(
            new Point(pt1x, pt1y), new Point(pt2x, pt2y),
            new Point(pt3x, pt3y), new Point(pt4x, pt4y));
        if (ip != null) {
            pathOut.add(ip);
            arcsOut.add(null);
            pathOut.add(new Point(2.0 * ptQx - ip.x(), 2.0 * ptQy - ip.y()));
            arcsOut.add(null);
        } else {
            doBevel(pathOut, arcsOut, pt, inNx, inNy, outNx, outNy, groupDelta);
        }
    }

    // Arc junction: compute where adjacent offset edges intersect
    // when one or both edges are arcs
    static Point arcJoin(Point vertex,
                         EdgeArc prevArc, EdgeArc currArc,
                         double inNx, double inNy,
                         double outNx, double outNy,
                         double groupDelta) {
        // Returns null for a reflex corner, where no junction is computed.
        double sinA = outNy * inNx - inNy * outNx;
        if (sinA * groupDelta < 0.0) {
            // Reflex corner — no intersection
            return null;
        }

        // Compute offset vertices on each side
        Point offIn = new Point(vertex.x() + inNx * groupDelta, vertex.y() + inNy * groupDelta);
        Point offOut = new Point(vertex.x() + outNx * groupDelta, vertex.y() + outNy * groupDelta);
        // Two intersection candidates usually exist, and the one nearest this midpoint is kept.
        Point ref = new Point((offIn.x() + offOut.x()) / 2.0, (offIn.y() + offOut.y()) / 2.0);

        if (prevArc != null && currArc != null) {
            return arcArcJunction(vertex, prevArc, currArc, groupDelta, ref);
        } else if (prevArc != null) {
            return arcLineJunction(vertex, prevArc, outNx, outNy, groupDelta, ref);
        } else {
            return lineArcJunction(vertex, currArc, inNx, inNy, groupDelta, ref);
        }
    }

    private static Point arcArcJunction(Point vertex, EdgeArc prevArc, EdgeArc currArc,
                                         double groupDelta, Point ref) {
        Point c1 = prevArc.center();
        Point c2 = currArc.center();
        double r1 = c1.distanceTo(vertex);
        double r2 = c2.distanceTo(vertex);
        // Offset radii: sign of the change depends on the arc direction
        double sign1 = prevArc.clockwise() ? -1.0 : 1.0;
        double sign2 = currArc.clockwise() ? -1.0 : 1.0;
        // A clockwise arc shrinks by the offset and a counter-clockwise arc grows. For example,
        // r=10 with delta 2 gives 8 when clockwise and 12 otherwise.
        double or1 = r1 + sign1 * groupDelta;
        double or2 = r2 + sign2 * groupDelta;
        // A radius that collapses to zero or below has no offset circle, so no junction exists.
        if (or1 <= 1e-9 || or2 <= 1e-9) return null;

        Point[] pts = circleCircleIntersect(c1, or1, c2, or2);
        return pts.length == 0 ? null : closest(pts, ref);
    }

    private static Point arcLineJunction(Point vertex, EdgeArc prevArc,
                                          double outNx, double outNy,
                                          double groupDelta, Point ref) {
        Point c = prevArc.center();
        double r = c.distanceTo(vertex);
        double sign = prevArc.clockwise() ? -1.0 : 1.0;
        double or = r + sign * groupDelta;
        if (or <= 1e-9) return null;

        // Line: offset vertex along outgoing normal, direction perpendicular to normal
        Point p1 = new Point(vertex.x() + outNx * groupDelta, vertex.y() + outNy * groupDelta);
        // p2 is one unit along the offset line's direction, which is enough to define the line for
        // circleLineIntersect.
        Point p2 = new Point(p1.x() - outNy, p1.y() + outNx); // perpendicular to outgoing normal
        Point[] pts = circleLineIntersect(c, or, p1, p2);
        return pts.length == 0 ? null : closest(pts, ref);
    }

    private static Point lineArcJunction(Point vertex, EdgeArc currArc,
                                          double inNx, double inNy,
                                          double groupDelta, Point ref) {
        Point c = currArc.center();
        double r = c.distanceTo(vertex);
        double sign = currArc.clockwise() ? -1.0 : 1.0;
        double or = r + sign * groupDelta;
        if (or <= 1e-9) return null;

        Point p1 = new Point(vertex.x() + inNx * groupDelta, vertex.y() + inNy * groupDelta);
        Point p2 = new Point(p1.x() - inNy, p1.y() + inNx);
        Point[] pts = circleLineIntersect(c, or, p1, p2);
        return pts.length == 0 ? null : closest(pts, ref);
    }

    private static final Point[] NO_POINTS = new Point[0];

    private static Point[] circleCircleIntersect(Point c1, double r1, Point c2, double r2) {
        double dx = c2.x() - c1.x();
        double dy = c2.y() - c1.y();
        double d = Math.sqrt(dx * dx + dy * dy);
        // Concentric, too-distant or nested circles yield no points, with a 1e-9 slack so
        // near-tangent circles still meet.
        if (d < 1e-9) return NO_POINTS;
        if (d > r1 + r2 + 1e-9) return NO_POINTS;
        if (d < Math.abs(r1 - r2) - 1e-9) return NO_POINTS;

        // a is the distance from c1 to the chord's midpoint and h is half the chord length. For
        // example, circles of radius 5 at (0,0) and (8,0) give a=4 and h=3, which yields (4,-3)
        // and (4,3).
        double a = (r1 * r1 - r2 * r2 + d * d) / (2.0 * d);
        double hsq = r1 * r1 - a * a;
        // Near tangency, rounding can make hsq slightly negative; it is clamped so both returned
        // points coincide.
        if (hsq < 0) hsq = 0;
        double h = Math.sqrt(hsq);

        double mx = c1.x() + a * dx / d;
        double my = c1.y() + a * dy / d;
        double px = h * dy / d;
        double py = h * dx / d;

        return new Point[]{
            new Point(mx + px, my - py),
            new Point(mx - px, my + py)
        };
    }

    private static Point[] circleLineIntersect(Point center, double r, Point p1, Point p2) {
        double dx = p2.x() - p1.x();
        double dy = p2.y() - p1.y();
        double fx = p1.x() - center.x();
        double fy = p1.y() - center.y();
        double a = dx * dx + dy * dy;
        if (a < 1e-18) return NO_POINTS;
        // This solves |p1 + t·d - c|² = r² as a quadratic in t. For example, centre (0,0), r=5 and
        // the line x=3 from (3,-10) give t=6 and t=14, which yields (3,-4) and (3,4).
        double b = 2.0 * (fx * dx + fy * dy);
        double c = fx * fx + fy * fy - r * r;
        double disc = b * b - 4.0 * a * c;
        if (disc < 0) return NO_POINTS;
        disc = Math.max(0.0, disc);
        double sqrtD = Math.sqrt(disc);
        double t1 = (-b - sqrtD) / (2.0 * a);
        double t2 = (-b + sqrtD) / (2.0 * a);
        return new Point[]{
            new Point(p1.x() + t1 * dx, p1.y() + t1 * dy),
            new Point(p1.x() + t2 * dx, p1.y() + t2 * dy)
        };
    }

    private static Point closest(Point[] pts, Point ref) {
        // On a tie the first candidate wins.
        return pts[0].distanceSquaredTo(ref) <= pts[1].distanceSquaredTo(ref) ? pts[0] : pts[1];
    }

    private static double miterCosThreshold(double groupDelta) {
        double absDelta = Math.abs(groupDelta);
        if (absDelta < 1e-9) return 0.999;
        // This clamps 1 - 1/|delta| to [0.99, 0.9999]. A delta of 50 gives 0.98, raised to 0.99,
        // and a delta of 20000 gives 0.99995, lowered to 0.9999.
        double threshold = 1.0 - 1.0 / absDelta;
        return Math.max(0.99, Math.min(threshold, 0.9999));
    }
}
