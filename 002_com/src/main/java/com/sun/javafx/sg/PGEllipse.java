/*
 * Setters an ellipse shape's peer takes: its center and its radii along x and y.
 */
package com.sun.javafx.sg;

public interface PGEllipse extends PGShape {
    public void setCenterX(float centerX);

    public void setCenterY(float centerY);

    public void setRadiusX(float radiusX);

    public void setRadiusY(float radiusY);
}
