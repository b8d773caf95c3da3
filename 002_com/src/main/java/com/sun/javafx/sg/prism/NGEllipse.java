/*
 * Holds an ellipse's center and radii and reuses one RoundRectangle2D whose arc width and height
 * equal the whole box, so the rounded corners meet and form the ellipse.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.RoundRectangle2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGEllipse;

/**
 * An ellipse, drawn as a round rectangle whose corners meet.
 */
public class NGEllipse extends NGShape implements PGEllipse {
    private float centerX, centerY, radiusX, radiusY;
    private final RoundRectangle2D ellipse = new RoundRectangle2D();

    public void setCenterX(float centerX) { this.centerX = centerX; geomChanged(); }
    public void setCenterY(float centerY) { this.centerY = centerY; geomChanged(); }
    public void setRadiusX(float radiusX) { this.radiusX = radiusX; geomChanged(); }
    public void setRadiusY(float radiusY) { this.radiusY = radiusY; geomChanged(); }

    @Override
    public Shape getShape() {
        // Center (10, 5) with radii 4 and 2 gives the box (6, 3, 8, 4) with arcs 8 by 4; the
        // object is reset on each call.
        ellipse.setRoundRect(centerX - radiusX, centerY - radiusY, 2 * radiusX, 2 * radiusY, 2 * radiusX, 2 * radiusY);
        return ellipse;
    }
}
