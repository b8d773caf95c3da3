/*
 * Setters a cubic curve shape's peer takes: its two end points and its two control points, each
 * coordinate set separately.
 */
package com.sun.javafx.sg;

public interface PGCubicCurve extends PGShape {
    public void setX1(float x1);

    public void setY1(float y1);

    public void setCtrlX1(float ctrlX1);

    public void setCtrlY1(float ctrlY1);

    public void setCtrlX2(float ctrlX2);

    public void setCtrlY2(float ctrlY2);

    public void setX2(float x2);

    public void setY2(float y2);
}
