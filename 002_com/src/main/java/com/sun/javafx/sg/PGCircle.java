/*
 * Setters a circle shape's peer takes: its center and its radius.
 */
package com.sun.javafx.sg;

public interface PGCircle extends PGShape {
    public void setCenterX(float centerX);

    public void setCenterY(float centerY);

    public void setRadius(float radius);
}
