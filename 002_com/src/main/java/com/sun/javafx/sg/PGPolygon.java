package com.sun.javafx.sg;

/**
 * A closed outline through the points (x0, y0, x1, y1, ...).
 */
public interface PGPolygon extends PGShape {
    /**
     * Pairs of coordinates; the last point joins back to the first.
     */
    public void setPoints(float[] points);
}
