package com.sun.javafx.geom;

/**
 * Walks the outline of a shape one segment at a time. currentSegment copies the segment's points
 * into the array (2 floats for a move or line, 4 for a quad, 6 for a cubic, none for a close),
 * the end point last, and returns the segment type.
 */
public interface PathIterator {
    /**
     * These values match java.awt.geom.PathIterator, but Area converts them by name, not by value.
     */
    int WIND_EVEN_ODD = 0;
    int WIND_NON_ZERO = 1;

    int SEG_MOVETO = 0;
    int SEG_LINETO = 1;
    int SEG_QUADTO = 2;
    int SEG_CUBICTO = 3;
    int SEG_CLOSE = 4;

    int getWindingRule();

    boolean isDone();

    void next();

    /**
     * The array needs room for 6 floats. The caller owns it, and each call overwrites it.
     */
    int currentSegment(float[] coords);
}
