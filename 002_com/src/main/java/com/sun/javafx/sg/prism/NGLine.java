/*
 * Wraps one Line2D starting at (0, 0)-(0, 0); each setter writes one endpoint coordinate and calls
 * geomChanged, and getShape returns that same object.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Line2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGLine;

public class NGLine extends NGShape implements PGLine {
    private final Line2D line = new Line2D(0, 0, 0, 0);

    public void setX1(float x1) { line.x1 = x1; geomChanged(); }
    public void setY1(float y1) { line.y1 = y1; geomChanged(); }
    public void setX2(float x2) { line.x2 = x2; geomChanged(); }
    public void setY2(float y2) { line.y2 = y2; geomChanged(); }

    @Override
    public Shape getShape() {
        return line;
    }
}
