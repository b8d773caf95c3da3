package ca.lanrazo.polygon;

/**
 * Small point and line predicates shared by the polygon library.
 */
public final class GeometryUtil {

    /** Default distance below which two points, or a point and a segment, count as touching. */
    public static final double EPSILON = 1e-9;

    private GeometryUtil() {
    }

    /**
     * Returns true if the points are within {@link #EPSILON} of each other.
     */
    public static boolean pointsEqual(Point a, Point b) {
        return pointsEqual(a, b, EPSILON);
    }

    /**
     * Returns true if the points are within {@code eps} of each other.
     */
    public static boolean pointsEqual(Point a, Point b, double eps) {
        // Compares squared values to avoid a square root. A distance of exactly eps counts as
        // equal.
        return a.distanceSquaredTo(b) <= eps * eps;
    }

    /**
     * Returns true if p lies on the segment a–b within {@link #EPSILON}.
     */
    public static boolean pointOnSegment(Point p, Point a, Point b) {
        // Distance to the segment, not the line, so points beyond either end are not on it.
        return new Segment(a, b).distanceSquaredTo(p) <= EPSILON * EPSILON;
    }

    /**
     * Intersection of the infinite lines through a1–a2 and b1–b2, or null if they are parallel.
     */
    public static Point lineLineIntersection(Point a1, Point a2, Point b1, Point b2) {
        double dax = a2.x() - a1.x(), day = a2.y() - a1.y();
        double dbx = b2.x() - b1.x(), dby = b2.y() - b1.y();
        double den = dax * dby - day * dbx;
        double scale = Math.sqrt((dax * dax + day * day) * (dbx * dbx + dby * dby));
        // den / scale is the sine of the angle between the lines, so the parallel test does not
        // depend on segment lengths. A scale of zero means a zero-length input.
        if (Math.abs(den) <= 1e-12 * scale || scale == 0) return null;
        // t runs along a1–a2. For example, a = (0,0)–(2,0) and b = (1,−1)–(1,1) give den = 4 and t
        // = 0.5, so the result is (1,0).
        double t = ((b1.x() - a1.x()) * dby - (b1.y() - a1.y()) * dbx) / den;
        return new Point(a1.x() + t * dax, a1.y() + t * day);
    }
}
