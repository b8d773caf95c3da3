package ca.lanrazo.polygon;

/**
 * An exact circular arc. Angles are in radians; {@code sweepAngle} is signed, positive for
 * counter-clockwise travel and negative for clockwise travel. The end points are kept as given
 * when the arc is built from a polygon edge, so winding tests agree with the neighbouring edges
 * at a shared vertex.
 */
public record Arc(Point center, double radius, double startAngle, double sweepAngle,
                  Point startPoint, Point endPoint) {

    private static final double TWO_PI = 2.0 * Math.PI;

    /** Angular slack when testing whether an angle lies inside the sweep. */
    private static final double ANGLE_EPSILON = 1e-12;

    /**
     * An arc whose end points follow from its angles.
     */
    public Arc(Point center, double radius, double startAngle, double sweepAngle) {
        // Both end points are computed from the angles, so they can differ from given vertices by
        // rounding.
        this(center, radius, startAngle, sweepAngle, onCircle(center, radius, startAngle),
                onCircle(center, radius, startAngle + sweepAngle));
    }

    private static Point onCircle(Point center, double radius, double angle) {
        return new Point(center.x() + radius * Math.cos(angle), center.y() + radius * Math.sin(angle));
    }

    /**
     * Creates the arc between two points from a DXF bulge value ({@code tan(sweep / 4)}, positive
     * for counter-clockwise).
     */
    public static Arc fromBulge(Point start, Point end, double bulge) {
        double dx = end.x() - start.x();
        double dy = end.y() - start.y();
        // The centre lies on the chord's perpendicular bisector, (1 - b²) / (2b) half-chords to
        // the left of the chord for a positive bulge; a bulge of 1 puts it on the chord (half
        // circle).
        double f = (1.0 - bulge * bulge) / (4.0 * bulge);
        Point center = new Point((start.x() + end.x()) / 2.0 - dy * f, (start.y() + end.y()) / 2.0 + dx * f);
        double startAngle = Math.atan2(start.y() - center.y(), start.x() - center.x());
        // The sweep is 4·atan(bulge): a bulge of 1 gives π, -1 gives -π. The given start and end
        // are kept as the arc's end points.
        return new Arc(center, center.distanceTo(start), startAngle, 4.0 * Math.atan(bulge), start, end);
    }

    /**
     * Maps an angle into [0, 2π).
     */
    public static double normalizeAngle(double angle) {
        // Negative differences are moved up by 2π; for example -π/2 becomes 3π/2.
        double d = normalizeAngleDiff(angle);
        if (d >= 0) return d;
        // Adding 2π to a tiny negative difference can round up to exactly 2π.
        return d + TWO_PI < TWO_PI ? d + TWO_PI : 0.0;
    }

    /**
     * Normalizes an angle difference to [-pi, pi].
     *
     * @param diff raw angular difference (can be any magnitude)
     * @return normalized difference in [-pi, pi]
     */
    static double normalizeAngleDiff(double diff) {
        // Use modulo to efficiently normalize large angle differences
        double d = diff % (2.0 * Math.PI);
        // Adjust to [-pi, pi] range
        if (d > Math.PI) {
            // % keeps the sign of diff, so d lies in (-2π, 2π) and one shift is enough. For
            // example 3π/2 becomes -π/2.
            d -= 2.0 * Math.PI;
        } else if (d < -Math.PI) {
            d += 2.0 * Math.PI;
        }
        return d;
    }

    /** Point on the circle at the given absolute angle. */
    public Point pointAt(double angle) {
        return onCircle(center, radius, angle);
    }

    public double arcLength() {
        // The sweep is signed, so its size is taken for the length.
        return Math.abs(sweepAngle) * radius;
    }

    /**
     * Returns true if the absolute angle lies inside the swept range, ends included.
     */
    public boolean containsAngle(double angle) {
        // A full turn, or one that is 2π up to rounding, holds every angle.
        if (Math.abs(sweepAngle) >= TWO_PI - ANGLE_EPSILON) return true;
        // The offset is measured in travel direction, so clockwise arcs compare against |sweep|
        // too.
        double fromStart = sweepAngle >= 0
                ? normalizeAngle(angle - startAngle)
                : normalizeAngle(startAngle - angle);
        // An offset just under 2π is an angle a hair before the start, and it counts as the start.
        return fromStart <= Math.abs(sweepAngle) + ANGLE_EPSILON
                || fromStart >= TWO_PI - ANGLE_EPSILON;
    }

    /**
     * Returns the tight bounding box: both end points plus every axis extreme inside the sweep.
     */
    public BoundingBox boundingBox() {
        Point s = startPoint;
        Point e = endPoint;
        double minX = Math.min(s.x(), e.x()), maxX = Math.max(s.x(), e.x());
        double minY = Math.min(s.y(), e.y()), maxY = Math.max(s.y(), e.y());
        // An axis extreme inside the sweep replaces the end-point bound on that side.
        if (containsAngle(0)) maxX = center.x() + radius;
        if (containsAngle(Math.PI / 2)) maxY = center.y() + radius;
        if (containsAngle(Math.PI)) minX = center.x() - radius;
        if (containsAngle(3 * Math.PI / 2)) minY = center.y() - radius;
        return new BoundingBox(minX, minY, maxX, maxY);
    }

    /**
     * Returns the point of the arc nearest to the query point.
     */
    public Point closestPoint(Point query) {
        double dx = query.x() - center.x();
        double dy = query.y() - center.y();
        // Every arc point is equally near the centre, so the start point is returned.
        if (dx * dx + dy * dy < 1e-24) return startPoint;
        double angle = Math.atan2(dy, dx);
        if (containsAngle(angle)) return pointAt(angle);
        // Outside the sweep the nearest point is an end; on a tie the start wins.
        return startPoint.distanceSquaredTo(query) <= endPoint.distanceSquaredTo(query) ? startPoint : endPoint;
    }

    /**
     * Returns this arc edge's term of the signed shoelace area: the chord's cross term plus the
     * circular segment between chord and arc, i.e. the integral of (x dy - y dx) / 2 along the arc.
     */
    public double segmentArea() {
        // Example: a full counter-clockwise circle of radius 1 whose start and end coincide gives
        // 0 from the chord and π from r²·sweep/2.
        return (center.x() * (endPoint.y() - startPoint.y()) - center.y() * (endPoint.x() - startPoint.x())
                + radius * radius * sweepAngle) / 2.0;
    }
}
