/*
 * Holds a changeable float 2D point whose public x and y are set directly or through setLocation.
 */
package com.sun.javafx.geom;

/**
 * A point in a 2D coordinate space.
 */
public class Point2D {
    public float x, y;

    public Point2D() {
    }

    public Point2D(float x, float y) {
        setLocation(x, y);
    }

    public void setLocation(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point2D[" + x + ", " + y + "]";
    }
}
