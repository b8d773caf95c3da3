package com.sun.javafx.sg;

/**
 * A path built element by element: reset, then the add calls, then update to show it.
 */
public interface PGPath extends PGShape {
    /**
     * Clears the elements; what is shown changes only at the next update.
     */
    void reset();

    /**
     * A winding rule value, which decides the filled areas where subpaths cross.
     */
    void setFillRule(int windingRule);

    void addMoveTo(float x, float y);

    void addLineTo(float x, float y);

    void addQuadTo(float ctrlX, float ctrlY, float x, float y);

    void addCubicTo(float ctrlX1, float ctrlY1, float ctrlX2, float ctrlY2, float x, float y);

    /**
     * An arc of the ellipse in the frame (x, y, width, height) from startAngle through
     * arcAngle (degrees, counter-clockwise on screen), the frame turned by rotation radians about
     * its center; joined to the current point.
     */
    void addArcTo(float x, float y, float width, float height, float startAngle, float arcAngle, float rotation);

    void addClosePath();

    /**
     * The end of the last element added, where the next added element starts.
     */
    float getCurrentX();

    float getCurrentY();

    /** Shows the path as built since the last reset. */
    void update();
}
