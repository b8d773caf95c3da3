/*
 * Stand-in for the Prism renderer's radial gradient (com.sun.prism.paint.RadialGradient).
 */
package com.sun.prism.paint;

import com.sun.javafx.geom.transform.BaseTransform;

import java.util.List;

/**
 * Stores the centre, focus and radius unchecked next to the shared gradient settings and computes
 * nothing from them.
 */
public final class RadialGradient extends Gradient {
    private final float centerX, centerY, focusX, focusY, radius;

    public RadialGradient(float centerX, float centerY, float focusX, float focusY, float radius,
                          BaseTransform gradientTransform, boolean proportional, int spreadMethod, List<Stop> stops) {
        super(Type.RADIAL_GRADIENT, gradientTransform, proportional, spreadMethod, stops);
        this.centerX = centerX;
        this.centerY = centerY;
        this.focusX = focusX;
        this.focusY = focusY;
        this.radius = radius;
    }

    public float getCenterX() { return centerX; }
    public float getCenterY() { return centerY; }
    public float getFocusX() { return focusX; }
    public float getFocusY() { return focusY; }
    public float getRadius() { return radius; }
}
