/*
 * Adds a Z coordinate to the polygon-library Point, which keeps x and y. Arithmetic returns new
 * instances, distance is three-dimensional, and equality and hashing extend the superclass ones
 * with Z.
 */
package ca.lanrazo.cam.geometry;

import ca.lanrazo.polygon.Point;

/**
 * Immutable CAM point: a polygon-library {@link Point} with a Z coordinate (0 when not given).
 * Equality includes Z.
 */
public final class Point3D extends Point {

    private final double z;

    public Point3D(double x, double y) {
        this(x, y, 0.0);
    }

    public Point3D(double x, double y, double z) {
        super(x, y);
        this.z = z;
    }

    public double z() {
        return z;
    }

    public Point3D withZ(double z) {
        return new Point3D(x(), y(), z);
    }

    public Point3D add(Point3D other) {
        return new Point3D(x() + other.x(), y() + other.y(), z + other.z);
    }

    public Point3D subtract(Point3D other) {
        return new Point3D(x() - other.x(), y() - other.y(), z - other.z);
    }

    /**
     * Euclidean distance in three dimensions.
     */
    public double distance(Point3D other) {
        // Adds dz² to the inherited XY squared distance; for example, (0,0,0) to (3,4,12) gives
        // sqrt(25 + 144) = 13.
        double dz = other.z - z;
        return Math.sqrt(distanceSquaredTo(other) + dz * dz);
    }

    @Override
    public boolean equals(Object obj) {
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
        // Double.hashCode in hashCode.
        return super.equals(obj) && Double.compare(z, ((Point3D) obj).z) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Double.hashCode(z);
    }

    @Override
    public String toString() {
        return "Point3D[" + x() + ", " + y() + ", " + z + "]";
    }
}
