/*
 * Rebuilds its one Path2D from a flat coordinate array on each setPoints, then works the bounds
 * out again.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGPolyline;

/**
 * An open line through the points. A trailing odd coordinate is ignored.
 */
public class NGPolyline extends NGShape implements PGPolyline {
    private final Path2D path = new Path2D();

    public void setPoints(float[] points) {
        path.reset();
        // Null or a single value leaves the path empty; unlike a polygon there is no closePath, so
        // the last point is not joined back to the first.
        if (points != null && points.length >= 2) {
            path.moveTo(points[0], points[1]);
            for (int i = 2; i + 1 < points.length; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
        }
        geomChanged();
    }

    @Override
    public Shape getShape() {
        return path;
    }
}
