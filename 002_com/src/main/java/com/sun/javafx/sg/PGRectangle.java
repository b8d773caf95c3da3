package com.sun.javafx.sg;

/**
 * A rectangle; arcWidth and arcHeight are the full width and height of its rounded corners.
 */
public interface PGRectangle extends PGShape {
    public void setX(float x);

    public void setY(float y);

    public void setWidth(float width);

    public void setHeight(float height);

    /**
     * This is the full corner width, so arcWidth 10 rounds each corner with a radius of 5.
     */
    public void setArcWidth(float arcWidth);

    public void setArcHeight(float arcHeight);
}
