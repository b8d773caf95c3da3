package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

/**
 * A cubic curve from (x1, y1) through the controls to (x2, y2); as an area it is closed by the
 * chord.
 */
public class CubicCurve2D extends Shape {
    public float x1, y1, ctrlx1, ctrly1, ctrlx2, ctrly2, x2, y2;

    public CubicCurve2D(float x1, float y1, float ctrlx1, float ctrly1, float ctrlx2, float ctrly2, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.ctrlx1 = ctrlx1;
        this.ctrly1 = ctrly1;
        this.ctrlx2 = ctrlx2;
        this.ctrly2 = ctrly2;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * There is no closePath, so a stroke draws only the curve. The chord back to (x1, y1) exists
     * only where the path is treated as an area.
     */
    @Override
    public PathIterator getPathIterator(BaseTransform tx) {
        Path2D p = new Path2D();
        p.moveTo(x1, y1);
        p.curveTo(ctrlx1, ctrly1, ctrlx2, ctrly2, x2, y2);
        return p.getPathIterator(tx);
    }
}
