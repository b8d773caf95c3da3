package com.sun.javafx.sg;

/**
 * An open line through the points (x0, y0, x1, y1, ...).
 */
public interface PGPolyline extends PGShape {
    /**
     * Pairs of coordinates; the last point is not joined to the first.
     */
    public void setPoints(float[] points);
}
