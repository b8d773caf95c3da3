/*
 * Holds a circle's center and radius and reuses one RoundRectangle2D, reset on each getShape call,
 * whose arc width and height equal the whole box so the corners meet.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.RoundRectangle2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGCircle;

/**
 * A circle, drawn as a round rectangle whose corners meet.
 */
public class NGCircle extends NGShape implements PGCircle {
    private float centerX, centerY, radius;
    private final RoundRectangle2D ellipse = new RoundRectangle2D();

    public void setCenterX(float centerX) { this.centerX = centerX; geomChanged(); }
    public void setCenterY(float centerY) { this.centerY = centerY; geomChanged(); }
    public void setRadius(float radius) { this.radius = radius; geomChanged(); }

    @Override
    public Shape getShape() {
        // Center (4, 4) and radius 3 give the box (1, 1, 6, 6) with arcs of 6.
        ellipse.setRoundRect(centerX - radius, centerY - radius, 2 * radius, 2 * radius, 2 * radius, 2 * radius);
        return ellipse;
    }
}
