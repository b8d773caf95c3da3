/*
 * Setters a line shape's peer takes: the coordinates of its two end points.
 */
package com.sun.javafx.sg;

public interface PGLine extends PGShape {
    public void setX1(float x1);

    public void setY1(float y1);

    public void setX2(float x2);

    public void setY2(float y2);
}
