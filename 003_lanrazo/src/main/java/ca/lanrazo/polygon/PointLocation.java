package ca.lanrazo.polygon;

/**
 * Where a point lies relative to a polygon or polygon set.
 */
public enum PointLocation {
    /**
     * A point on the boundary is ON_EDGE rather than INSIDE or OUTSIDE.
     */
    INSIDE, OUTSIDE, ON_EDGE
}
