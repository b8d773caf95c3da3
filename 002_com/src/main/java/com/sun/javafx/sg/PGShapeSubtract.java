package com.sun.javafx.sg;

import com.sun.javafx.geom.Shape;

/**
 * The union of shapes a less the union of shapes b.
 */
public interface PGShapeSubtract extends PGShape {
    /**
     * Recomputes the area; an empty b leaves just the union of a.
     */
    void update(PGShape[] a, PGShape[] b);

    Shape getGeomShape();
}
