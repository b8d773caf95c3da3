package ca.lanrazo.cam.geometry;

import ca.lanrazo.polygon.Arc;
import ca.lanrazo.polygon.BoundingBox;

/**
 * A circular arc segment from start to end around a centre, clockwise or counter-clockwise.
 * Radius and sweep are derived in XY; Z runs linearly from start to end (a helix when it changes).
 * Coinciding end points make a full circle.
 */
public final class ArcSegment implements PathSegment {

    /**
     * Z of the start and end only; the centre's Z is not used.
     */
    private final Point3D start;
    private final Point3D end;
    private final Point3D center;
    private final boolean clockwise;
    private final double radius;
    private final double startAngle;
    /** Unsigned sweep in (0, 2π]. */
    private final double sweepAngle;

    public ArcSegment(Point3D start, Point3D end, Point3D center, boolean clockwise) {
        this.start = start;
        this.end = end;
        this.center = center;
        this.clockwise = clockwise;
        // The radius comes from the start point. The end point only sets the end angle, so its
        // distance from the centre is not checked.
        this.radius = Math.hypot(start.x() - center.x(), start.y() - center.y());
        this.startAngle = Math.atan2(start.y() - center.y(), start.x() - center.x());
        double endAngle = Math.atan2(end.y() - center.y(), end.x() - center.x());
        double sweep = clockwise ? Arc.normalizeAngle(startAngle - endAngle)
                : Arc.normalizeAngle(endAngle - startAngle);
        // Equal start and end angles give a full turn rather than an empty arc; this is how a full
        // circle is made.
        this.sweepAngle = sweep == 0.0 ? 2 * Math.PI : sweep;
    }

    @Override
    public Point3D start() {
        return start;
    }

    @Override
    public Point3D end() {
        return end;
    }

    public Point3D getCenter() {
        return center;
    }

    public boolean isClockwise() {
        return clockwise;
    }

    public double getRadius() {
        return radius;
    }

    /**
     * Returns the magnitude of the swept angle in radians, in (0, 2π]; the direction is
     * {@link #isClockwise()}.
     */
    public double getSweepAngle() {
        return sweepAngle;
    }

    @Override
    public double getLength() {
        // Helix length, with the XY arc as one leg and the Z change as the other. Example: radius
        // 10, sweep π/2, dz −5 gives hypot(15.708, 5) ≈ 16.49.
        return Math.hypot(radius * sweepAngle, end.z() - start.z());
    }

    @Override
    public Point3D getPointAt(double t) {
        // Clockwise arcs run towards decreasing angles.
        double angle = startAngle + (clockwise ? -t : t) * sweepAngle;
        return new Point3D(center.x() + radius * Math.cos(angle),
                center.y() + radius * Math.sin(angle),
                start.z() + t * (end.z() - start.z()));
    }

    @Override
    public double getClosestParameter(Point3D point) {
        // Only the XY angle counts; the point's distance from the centre does not change the
        // result.
        double angle = Math.atan2(point.y() - center.y(), point.x() - center.x());
        double fromStart = clockwise ? Arc.normalizeAngle(startAngle - angle)
                : Arc.normalizeAngle(angle - startAngle);
        if (fromStart <= sweepAngle) return fromStart / sweepAngle;
        // Outside the sweep the nearer end wins: the gap past the end against the gap before the
        // start.
        return fromStart - sweepAngle < 2 * Math.PI - fromStart ? 1.0 : 0.0;
    }

    public BoundingBox boundingBox() {
        // Arc takes a signed sweep, negative for clockwise.
        return new Arc(center, radius, startAngle, clockwise ? -sweepAngle : sweepAngle, start, end).boundingBox();
    }

    @Override
    public String toString() {
        return "ArcSegment[" + start + " -> " + end + ", center=" + center + ", cw=" + clockwise + "]";
    }
}
