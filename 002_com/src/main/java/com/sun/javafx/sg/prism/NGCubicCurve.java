/*
 * Keeps one CubicCurve2D that starts with every point at the origin; each setter writes its value
 * straight into the curve's field and then calls geomChanged so the bounds are worked out again.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.CubicCurve2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGCubicCurve;

public class NGCubicCurve extends NGShape implements PGCubicCurve {
    private final CubicCurve2D curve = new CubicCurve2D(0, 0, 0, 0, 0, 0, 0, 0);

    public void setX1(float x1) { curve.x1 = x1; geomChanged(); }
    public void setY1(float y1) { curve.y1 = y1; geomChanged(); }
    public void setCtrlX1(float ctrlX1) { curve.ctrlx1 = ctrlX1; geomChanged(); }
    public void setCtrlY1(float ctrlY1) { curve.ctrly1 = ctrlY1; geomChanged(); }
    public void setCtrlX2(float ctrlX2) { curve.ctrlx2 = ctrlX2; geomChanged(); }
    public void setCtrlY2(float ctrlY2) { curve.ctrly2 = ctrlY2; geomChanged(); }
    public void setX2(float x2) { curve.x2 = x2; geomChanged(); }
    public void setY2(float y2) { curve.y2 = y2; geomChanged(); }

    @Override
    public Shape getShape() {
        // The same curve object is returned each time, so a later setter call changes what an
        // earlier caller holds.
        return curve;
    }
}
