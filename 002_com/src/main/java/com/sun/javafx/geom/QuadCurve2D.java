package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

/**
 * A quadratic curve from (x1, y1) through control (ctrlx, ctrly) to (x2, y2); as an area it is
 * closed by the chord.
 */
public class QuadCurve2D extends Shape {
    public float x1, y1, ctrlx, ctrly, x2, y2;

    public QuadCurve2D(float x1, float y1, float ctrlx, float ctrly, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.ctrlx = ctrlx;
        this.ctrly = ctrly;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Open like the cubic: there is no closePath, so the chord back to (x1, y1) exists only where
     * the path is treated as an area.
     */
    @Override
    public PathIterator getPathIterator(BaseTransform tx) {
        Path2D p = new Path2D();
        p.moveTo(x1, y1);
        p.quadTo(ctrlx, ctrly, x2, y2);
        return p.getPathIterator(tx);
    }
}
