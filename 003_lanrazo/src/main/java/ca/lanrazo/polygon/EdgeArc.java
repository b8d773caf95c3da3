package ca.lanrazo.polygon;

/**
 * Arc tag of one polygon edge: the edge from vertex {@code i} to vertex {@code i + 1} is a
 * circular arc around {@code center}, clockwise or counter-clockwise. A {@code linearized} tag
 * marks a straight chord that came from such an arc, so that runs of chords can be merged back.
 *
 * <p>The centre is kept as a plain 2D {@link Point}, so tags compare equal by position whatever
 * point type they were made from.
 */
public record EdgeArc(Point center, boolean clockwise, boolean linearized) {

    public EdgeArc {
        // Uses getClass rather than instanceof, so only subclass instances are copied and a plain
        // Point is kept as given.
        if (center.getClass() != Point.class) {
            center = new Point(center.x(), center.y());
        }
    }

    public EdgeArc(Point center, boolean clockwise) {
        this(center, clockwise, false);
    }

    /**
     * Builds the exact arc of this edge from start to end, or null when the tag is linearized
     * or the start lies on the centre. Coinciding end points give a full circle.
     */
    public Arc toArc(Point start, Point end) {
        if (linearized) return null;
        double r1 = center.distanceTo(start);
        double r2 = center.distanceTo(end);
        // Radii below 1e-12 give no arc, since the angle of an end point at the centre is
        // undefined.
        if (r1 < 1e-12 || r2 < 1e-12) return null;
        double a1 = Math.atan2(start.y() - center.y(), start.x() - center.x());
        double a2 = Math.atan2(end.y() - center.y(), end.x() - center.x());
        // Clockwise sweeps come out negative and counter-clockwise sweeps positive.
        double sweep = clockwise ? -Arc.normalizeAngle(a1 - a2) : Arc.normalizeAngle(a2 - a1);
        // Equal end points, or a zero sweep, become a full turn in the tagged direction rather
        // than an empty arc.
        if (sweep == 0.0 || start.approximatelyEquals(end)) {
            sweep = clockwise ? -2 * Math.PI : 2 * Math.PI;
        }
        // The radius is the mean of both end distances, so a centre slightly off the bisector
        // still yields one radius; snapCenter removes that mismatch.
        return new Arc(center, (r1 + r2) / 2.0, a1, sweep, start, end);
    }

    /** Same centre, opposite direction (for reversed polygons). */
    public EdgeArc reversed() {
        // The linearized flag is carried over unchanged.
        return new EdgeArc(center, !clockwise, linearized);
    }

    /**
     * Returns a copy whose centre is moved onto the perpendicular bisector of start and end, so
     * both end points are at the same radius.
     */
    public EdgeArc snapCenter(Point start, Point end) {
        return new EdgeArc(CircleFit.projectCenterOnChord(start, end, center), clockwise, linearized);
    }
}
