/*
 * Holds a quadratic curve's end points and control point in one QuadCurve2D, which NGShape fills
 * and strokes through getShape. Each setter writes one coordinate in place and calls geomChanged,
 * so bounds and painting use the new curve.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.QuadCurve2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGQuadCurve;

public class NGQuadCurve extends NGShape implements PGQuadCurve {
    private final QuadCurve2D curve = new QuadCurve2D(0, 0, 0, 0, 0, 0);

    public void setX1(float x1) { curve.x1 = x1; geomChanged(); }
    public void setY1(float y1) { curve.y1 = y1; geomChanged(); }
    public void setCtrlX(float ctrlX) { curve.ctrlx = ctrlX; geomChanged(); }
    public void setCtrlY(float ctrlY) { curve.ctrly = ctrlY; geomChanged(); }
    public void setX2(float x2) { curve.x2 = x2; geomChanged(); }
    public void setY2(float y2) { curve.y2 = y2; geomChanged(); }

    @Override
    public Shape getShape() {
        return curve;
    }
}
