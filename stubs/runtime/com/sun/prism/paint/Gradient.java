/*
 * Stand-in for the Prism renderer's gradients (com.sun.prism.paint.Gradient): the stops, the
 * spread method (PAD, REFLECT, REPEAT), whether the coordinates are proportional to the shape's
 * bounds, and an optional gradient transform.
 */
package com.sun.prism.paint;

import com.sun.javafx.geom.transform.BaseTransform;

import java.util.List;

public abstract class Gradient extends Paint {
    public static final int PAD = 0;
    public static final int REFLECT = 1;
    public static final int REPEAT = 2;

    private final BaseTransform gradientTransform;
    private final boolean proportional;
    private final int spreadMethod;
    private final List<Stop> stops;

    protected Gradient(Type type, BaseTransform gradientTransform, boolean proportional, int spreadMethod, List<Stop> stops) {
        super(type);
        this.gradientTransform = gradientTransform;
        this.proportional = proportional;
        this.spreadMethod = spreadMethod;
        this.stops = stops;
    }

    public BaseTransform getGradientTransformNoClone() { return gradientTransform; }
    public boolean isProportional() { return proportional; }
    public int getSpreadMethod() { return spreadMethod; }
    public List<Stop> getStops() { return stops; }

    @Override
    public boolean isOpaque() {
        for (Stop s : stops) {
            if (s.getColor() == null || !s.getColor().isOpaque()) {
                return false;
            }
        }
        return true;
    }
}
