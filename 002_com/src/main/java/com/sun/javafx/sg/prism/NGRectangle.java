/*
 * Holds a rectangle's position, size and corner arc sizes in one RoundRectangle2D, which NGShape
 * fills and strokes through getShape. Each setter changes one field of that object in place and
 * then calls geomChanged, so bounds and painting see the new geometry.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.RoundRectangle2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGRectangle;

public class NGRectangle extends NGShape implements PGRectangle {
    private final RoundRectangle2D rect = new RoundRectangle2D();

    public void setX(float x) { rect.x = x; geomChanged(); }
    public void setY(float y) { rect.y = y; geomChanged(); }
    public void setWidth(float width) { rect.width = width; geomChanged(); }
    public void setHeight(float height) { rect.height = height; geomChanged(); }
    public void setArcWidth(float arcWidth) { rect.arcWidth = arcWidth; geomChanged(); }
    public void setArcHeight(float arcHeight) { rect.arcHeight = arcHeight; geomChanged(); }

    @Override
    public Shape getShape() {
        return rect;
    }
}
