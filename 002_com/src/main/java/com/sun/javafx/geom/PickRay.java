package com.sun.javafx.geom;

/**
 * A ray used for picking: an origin and an (unnormalized) direction, both handed out without a
 * copy so callers fill them in place.
 */
public class PickRay {
    private final Vec3d origin = new Vec3d();
    /**
     * Defaults to a ray from the origin along +z; the direction is not normalized.
     */
    private final Vec3d direction = new Vec3d(0, 0, 1);

    public Vec3d getOriginNoClone() {
        return origin;
    }

    public Vec3d getDirectionNoClone() {
        return direction;
    }
}
