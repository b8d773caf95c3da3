package ca.lanrazo.polygon;

/**
 * A straight line segment between two points.
 */
public record Segment(Point start, Point end) {

    /**
     * Returns the squared distance from the query point to the nearest point of this segment.
     */
    public double distanceSquaredTo(Point query) {
        double dx = end.x() - start.x();
        double dy = end.y() - start.y();
        double lenSq = dx * dx + dy * dy;
        // A segment shorter than about 1e-9 counts as its start point, which also keeps the
        // division below away from zero.
        if (lenSq < 1e-18) return query.distanceSquaredTo(start);
        double t = ((query.x() - start.x()) * dx + (query.y() - start.y()) * dy) / lenSq;
        // Clamping to [0, 1] picks the nearer end when the foot of the perpendicular falls outside
        // the segment.
        t = Math.max(0, Math.min(1, t));
        double px = start.x() + t * dx - query.x();
        double py = start.y() + t * dy - query.y();
        return px * px + py * py;
    }
}
