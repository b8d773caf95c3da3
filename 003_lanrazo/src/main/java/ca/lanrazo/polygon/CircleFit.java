package ca.lanrazo.polygon;

import java.util.List;
import java.util.function.BiPredicate;

/**
 * Circle fitting for arc detection and arc fitting: algebraic least squares (Kåsa), the
 * circumcircle of three points, and the measures used to accept a fitted arc.
 */
public final class CircleFit {

    private CircleFit() {
    }

    /**
     * A fitted circle.
     */
    public record Result(Point center, double radius) {
    }

    /**
     * Kåsa least-squares circle through all points.
     *
     * @throws IllegalArgumentException if fewer than 3 points are given or they are collinear
     */
    public static Result fitKasa(List<Point> points) {
        return fitKasa(points, 0, points.size());
    }

    /**
     * Kåsa least-squares circle through points[from, toExclusive).
     *
     * @throws IllegalArgumentException if fewer than 3 points are given or they are collinear
     */
    public static Result fitKasa(List<Point> points, int from, int toExclusive) {
        // The inclusive end index is toExclusive - 1.
        double[] c = fitCircleLeastSquares(points, from, toExclusive - 1);
        // An empty array means fewer than three points or points close to a line.
        if (c.length != 3) {
            throw new IllegalArgumentException("no circle fits points " + from + ".." + (toExclusive - 1));
        }
        return new Result(new Point(c[0], c[1]), c[2]);
    }

    /**
     * Tries, in turn, the Kåsa fit, the same fit with its centre moved onto the perpendicular
     * bisector of the first and last points, and the circumcircle of the first, middle and last
     * points; returns the first circle the predicate accepts, or null.
     */
    public static Result fitMultiStrategy(List<Point> points, BiPredicate<Point, Double> accept) {
        int n = points.size();
        if (n < 3) return null;
        double[] kasa = fitCircleLeastSquares(points, 0, n - 1);
        if (kasa.length == 3) {
            Point center = new Point(kasa[0], kasa[1]);
            if (accept.test(center, kasa[2])) return new Result(center, kasa[2]);
            // Moving the centre onto the bisector gives the first and last points the same radius,
            // so the arc meets both ends.
            Point projected = projectCenterOnChord(points.get(0), points.get(n - 1), center);
            double r = projected.distanceTo(points.get(0));
            if (accept.test(projected, r)) return new Result(projected, r);
        }
        // Example: for n = 5 the middle is index 2.
        Point a = points.get(0), m = points.get(n / 2), b = points.get(n - 1);
        // Collinear points would make the circumcircle's denominator zero.
        if (!collinear(a, m, b)) {
            double[] cc = fitCircumcircle(a, m, b);
            Point center = new Point(cc[0], cc[1]);
            if (accept.test(center, cc[2])) return new Result(center, cc[2]);
        }
        return null;
    }

    /**
     * Moves a centre onto the perpendicular bisector of a–b, so both points get the same radius.
     */
    public static Point projectCenterOnChord(Point a, Point b, Point center) {
        double dx = b.x() - a.x(), dy = b.y() - a.y();
        double lenSq = dx * dx + dy * dy;
        // With a zero-length chord there is no bisector, so the centre is returned unchanged.
        if (lenSq < 1e-24) return center;
        double mx = (a.x() + b.x()) / 2.0, my = (a.y() + b.y()) / 2.0;
        // Removing the component along the chord leaves only the part along the bisector.
        double along = ((center.x() - mx) * dx + (center.y() - my) * dy) / lenSq;
        return new Point(center.x() - along * dx, center.y() - along * dy);
    }

    /**
     * Signed sweep from start to end around the centre in the given direction: in (0, 2π) for
     * counter-clockwise, in (-2π, 0) for clockwise, 0 when the angles coincide.
     */
    public static double sweepAngle(Point start, Point end, Point center, boolean clockwise) {
        double a1 = Math.atan2(start.y() - center.y(), start.x() - center.x());
        double a2 = Math.atan2(end.y() - center.y(), end.x() - center.x());
        // Example: start at angle 0 and end at π/2 give π/2 counter-clockwise and -3π/2 clockwise.
        return clockwise ? -Arc.normalizeAngle(a1 - a2) : Arc.normalizeAngle(a2 - a1);
    }

    /**
     * Returns true if the run of points turns clockwise around the centre (negative net sweep).
     */
    public static boolean isClockwise(List<Point> points, Point center) {
        double total = 0;
        // Each step is taken the short way round, so steps must turn less than π. An empty list
        // throws.
        double prev = Math.atan2(points.get(0).y() - center.y(), points.get(0).x() - center.x());
        for (int k = 1; k < points.size(); k++) {
            double a = Math.atan2(points.get(k).y() - center.y(), points.get(k).x() - center.x());
            total += Arc.normalizeAngleDiff(a - prev);
            prev = a;
        }
        // A net sweep of zero counts as counter-clockwise.
        return total < 0;
    }

    /**
     * Distance between the midpoint of the arc from the first to the last point (in the given
     * direction) and the middle point of the run; large when the arc goes round the wrong way.
     */
    public static double arcMidpointDeviation(List<Point> points, Point center, double radius, boolean clockwise) {
        Point start = points.get(0);
        double sweep = sweepAngle(start, points.get(points.size() - 1), center, clockwise);
        double midAngle = Math.atan2(start.y() - center.y(), start.x() - center.x()) + sweep / 2.0;
        Point arcMid = new Point(center.x() + radius * Math.cos(midAngle), center.y() + radius * Math.sin(midAngle));
        // Example: six points compare with index 2.
        return arcMid.distanceTo(points.get((points.size() - 1) / 2));
    }

    private static boolean collinear(Point o, Point a, Point b) {
        // The threshold is absolute, on twice the triangle's area, so it depends on the coordinate
        // scale.
        return Math.abs((a.x() - o.x()) * (b.y() - o.y()) - (a.y() - o.y()) * (b.x() - o.x())) < 1e-12;
    }

    /**
     * Computes the circumcircle of three non-collinear points.
     *
     * @return {@code double[]{cx, cy, radius}}
     */
    static double[] fitCircumcircle(Point o, Point a, Point b) {
        double ax = a.x() - o.x(), ay = a.y() - o.y();
        double bx = b.x() - o.x(), by = b.y() - o.y();
        // d is twice the signed area of the triangle o, a, b; it is zero for collinear points.
        double d = 2.0 * (ax * by - ay * bx);
        double asq = ax * ax + ay * ay;
        double bsq = bx * bx + by * by;
        // Standard circumcentre in coordinates relative to o. d is non-zero because the seed
        // passed isCollinear.
        double cx = o.x() + (by * asq - ay * bsq) / d;
        double cy = o.y() + (ax * bsq - bx * asq) / d;
        // The radius is measured to o; a and b lie at the same distance up to rounding.
        double r = Math.sqrt((o.x() - cx) * (o.x() - cx) + (o.y() - cy) * (o.y() - cy));
        return new double[]{cx, cy, r};
    }

    /**
     * Uses the Kåsa algebraic least-squares method to fit a circle
     * through all points from index i to index j (inclusive).
     *
     * @return {@code double[]{cx, cy, radius}} or an empty array if fitting is degenerate
     */
    static double[] fitCircleLeastSquares(List<Point> points, int i, int j) {
        int n = j - i + 1;
        // Fewer than 3 points fit no circle; an empty array tells the caller to keep the current
        // circle.
        if (n < 3) return new double[0];

        // Compute centroid to improve numerical stability
        double mx = 0, my = 0;
        for (int k = i; k <= j; k++) {
            mx += points.get(k).x();
            my += points.get(k).y();
        }
        // Centring keeps the large sums below from losing precision far from the origin.
        mx /= n;
        my /= n;

        // Build normal equations in (u,v) = (x - mx, y - my) space
        // min Σ (u² + v² - 2a·u - 2b·v - c)²
        double suu = 0, suv = 0, svv = 0;
        double suuu = 0, suvv = 0, svvv = 0, svuu = 0;

        for (int k = i; k <= j; k++) {
            double u = points.get(k).x() - mx;
            double v = points.get(k).y() - my;
            double uu = u * u, vv = v * v;
            suu += uu;
            suv += u * v;
            svv += vv;
            suuu += uu * u;
            suvv += u * vv;
            svvv += vv * v;
            svuu += v * uu;
        }

        // Setting the gradient to zero gives suu·a + suv·b = rhs1 and suv·a + svv·b = rhs2 for the
        // centre (a, b) in centred space.
        double rhs1 = 0.5 * (suuu + suvv);
        double rhs2 = 0.5 * (svvv + svuu);
        // det is zero when all points lie on one line through the centroid.
        double det = suu * svv - suv * suv;

        // A near-zero determinant means the points are close to a line and have no stable centre.
        if (Math.abs(det) < 1e-9) return new double[0];

        // The 2×2 system is solved by Cramer's rule.
        double uc = (svv * rhs1 - suv * rhs2) / det;
        double vc = (suu * rhs2 - suv * rhs1) / det;
        // The centre is shifted back from centred to original coordinates.
        double cx = uc + mx;
        double cy = vc + my;
        // With centred data the constant term is the mean of u² + v², so r² = a² + b² + (suu +
        // svv) / n.
        double radius = Math.sqrt(uc * uc + vc * vc + (suu + svv) / n);

        return new double[]{cx, cy, radius};
    }

    /**
     * Returns the distance from the chord (start to end) to the point at the
     * middle index between them. Used as a sagitta test: if the result is small,
     * the span is effectively a straight line.
     */
    static double midpointDeviation(List<Point> points, int i, int j) {
        // Integer division picks the middle or, for an even count, the one before it. Example: i =
        // 2, j = 7 gives 4.
        int mid = i + (j - i) / 2;
        double abx = points.get(j).x() - points.get(i).x();
        double aby = points.get(j).y() - points.get(i).y();
        double apx = points.get(mid).x() - points.get(i).x();
        double apy = points.get(mid).y() - points.get(i).y();
        // The squared chord length is compared against 1e-9, which is about 3e-5 in length.
        double chordLenSq = abx * abx + aby * aby;
        // Start and end at nearly the same spot, as on a closed loop, give 0 and are rejected as
        // straight.
        if (chordLenSq < 1e-9) return 0;
        // The cross product over the chord length is the perpendicular distance of the middle
        // point from the chord's line.
        return Math.abs(abx * apy - aby * apx) / Math.sqrt(chordLenSq);
    }
}
