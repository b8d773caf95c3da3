package com.sun.javafx.sg;

import com.sun.javafx.geom.Shape;

/**
 * The area shared by the union of shapes a and the union of shapes b.
 */
public interface PGShapeIntersect extends PGShape {
    /**
     * Recomputes the area from both lists of shapes.
     */
    void update(PGShape[] a, PGShape[] b);

    Shape getGeomShape();
}
