/*
 * Keeps an arc's center, radii, angles and closure type; each setter stores its value and calls
 * geomChanged so the content bounds are worked out again, and getShape builds a new Arc2D from the
 * current values.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Arc2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGArc;

/**
 * A part of an ellipse; ROUND closes it through the center, CHORD with a straight line.
 */
public class NGArc extends NGShape implements PGArc {
    private float centerX, centerY, radiusX, radiusY, angleStart, angleExtent;
    private PGArc.ArcType arcType = PGArc.ArcType.OPEN;

    public void setCenterX(float x) { centerX = x; geomChanged(); }
    public void setCenterY(float y) { centerY = y; geomChanged(); }
    public void setRadiusX(float rx) { radiusX = rx; geomChanged(); }
    public void setRadiusY(float ry) { radiusY = ry; geomChanged(); }
    public void setAngleStart(float a) { angleStart = a; geomChanged(); }
    public void setAngleExtent(float r) { angleExtent = r; geomChanged(); }
    public void setArcType(PGArc.ArcType type) { arcType = type; geomChanged(); }

    @Override
    public Shape getShape() {
        // ROUND maps to Arc2D.PIE; any other value than ROUND or CHORD, null included, gives an
        // open arc.
        int type = arcType == PGArc.ArcType.ROUND ? Arc2D.PIE : arcType == PGArc.ArcType.CHORD ? Arc2D.CHORD : Arc2D.OPEN;
        // The ellipse's box: center (10, 20) with radii 5 and 3 gives x 5, y 17, width 10, height
        // 6.
        return new Arc2D(centerX - radiusX, centerY - radiusY, 2 * radiusX, 2 * radiusY, angleStart, angleExtent, type);
    }
}
