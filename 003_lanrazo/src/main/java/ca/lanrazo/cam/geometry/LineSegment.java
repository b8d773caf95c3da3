/*
 * A straight segment that interpolates all three coordinates linearly from start to end. Its
 * length is the 3D distance, while the nearest-point search projects in XY only.
 */
package ca.lanrazo.cam.geometry;

/**
 * A straight path segment.
 */
public record LineSegment(Point3D start, Point3D end) implements PathSegment {

    @Override
    public double getLength() {
        return start.distance(end);
    }

    @Override
    public Point3D getPointAt(double t) {
        return new Point3D(start.x() + t * (end.x() - start.x()),
                start.y() + t * (end.y() - start.y()),
                start.z() + t * (end.z() - start.z()));
    }

    @Override
    public double getClosestParameter(Point3D point) {
        double dx = end.x() - start.x();
        double dy = end.y() - start.y();
        double lenSq = dx * dx + dy * dy;
        // With no XY extent, for example a straight plunge in Z, there is no direction to project
        // onto, so the start is returned.
        if (lenSq < 1e-18) return 0.0;
        double t = ((point.x() - start.x()) * dx + (point.y() - start.y()) * dy) / lenSq;
        // Clamping maps points beyond either end to that end: from (0,0) to (10,0), the point
        // (15,3) gives t = 1.5, which becomes 1.
        return Math.max(0.0, Math.min(1.0, t));
    }
}
