package ca.lanrazo.polygon;

/**
 * An immutable 2D point of the polygon library.
 *
 * <p>Equality is exact on the coordinates and requires the same runtime class, so a
 * subclass that carries more coordinates can add them to its own equality.
 */
public class Point {

    /** Distance below which {@link #approximatelyEquals(Point)} treats two points as one. */
    private static final double APPROX_EPSILON = 1e-9;

    private final double x;
    private final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double x() {
        return x;
    }

    public double y() {
        return y;
    }

    public double distanceTo(Point other) {
        return Math.sqrt(distanceSquaredTo(other));
    }

    public double distanceSquaredTo(Point other) {
        double dx = other.x - x;
        double dy = other.y - y;
        return dx * dx + dy * dy;
    }

    /**
     * Returns true if the other point lies within 1e-9 of this one.
     */
    public boolean approximatelyEquals(Point other) {
        // Compares squared distance with squared epsilon, so exactly 1e-9 apart still counts as
        // equal.
        return distanceSquaredTo(other) <= APPROX_EPSILON * APPROX_EPSILON;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so equals stays symmetric between a Point and a
        // subclass.
        if (obj == null || obj.getClass() != getClass()) return false;
        Point other = (Point) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from −0.0, matching
        // Double.hashCode.
        return Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(x) + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "Point[" + x + ", " + y + "]";
    }
}
