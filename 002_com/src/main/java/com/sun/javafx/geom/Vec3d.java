package com.sun.javafx.geom;

/**
 * A 3D point or direction in double precision.
 */
public class Vec3d {
    public double x, y, z;

    public Vec3d() {
    }

    public Vec3d(double x, double y, double z) {
        set(x, y, z);
    }

    /**
     * Every setter ends here; sub computes all three differences before calling it, so a or b may
     * be this vector.
     */
    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void set(Vec3d v) {
        set(v.x, v.y, v.z);
    }

    /**
     * Sets this vector to a - b.
     */
    public void sub(Vec3d a, Vec3d b) {
        set(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    @Override
    public String toString() {
        return "Vec3d[" + x + ", " + y + ", " + z + "]";
    }
}
