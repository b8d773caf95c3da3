/*
 * Setters for a quadratic curve peer: start point, one control point, end point.
 */
package com.sun.javafx.sg;

public interface PGQuadCurve extends PGShape {
    public void setX1(float x1);

    public void setY1(float y1);

    public void setCtrlX(float ctrlX);

    public void setCtrlY(float ctrlY);

    public void setX2(float x2);

    public void setY2(float y2);
}
