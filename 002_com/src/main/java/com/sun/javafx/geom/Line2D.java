/*
 * Holds a straight segment between two points whose outline is a single move followed by a single
 * line.
 */
package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

/**
 * A straight line segment; it has no inside.
 */
public class Line2D extends Shape {
    public float x1, y1, x2, y2;

    public Line2D(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public PathIterator getPathIterator(BaseTransform tx) {
        Path2D p = new Path2D();
        p.moveTo(x1, y1);
        p.lineTo(x2, y2);
        return p.getPathIterator(tx);
    }

    @Override
    public boolean contains(float x, float y) {
        // A segment encloses no area, so no point is ever inside it, not even one lying on the
        // line.
        return false;
    }
}
