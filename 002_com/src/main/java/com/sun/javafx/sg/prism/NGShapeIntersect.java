/*
 * Combines child shapes into one Area. update unions every shape of the first array, unions the
 * second array into a separate operand, intersects the two, then signals a geometry change. A null
 * second array skips the intersection and leaves just the union of the first array. getShape and
 * getGeomShape both hand out the same reused Area.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Area;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.sg.PGShapeIntersect;

public class NGShapeIntersect extends NGShape implements PGShapeIntersect {
    private final Area area = new Area();

    public void update(PGShape[] shapesA, PGShape[] shapesB) {
        area.reset();
        if (shapesA != null) {
            for (PGShape s : shapesA) {
                area.add(getTransformedArea(s));
            }
        }
        if (shapesB != null) {
            Area operand = new Area();
            for (PGShape s : shapesB) {
                operand.add(getTransformedArea(s));
            }
            area.intersect(operand);
        }
        geomChanged();
    }

    @Override
    public Shape getShape() {
        return area;
    }

    private Area getTransformedArea(PGShape s) {
        // Every element must be an NGShape or this cast throws ClassCastException.
        NGShape ng = (NGShape) s;
        Shape geom = ng.getShape();
        BaseTransform at = ng.getLeafTransform();
        return new Area(geom.getPathIterator(at));
    }

    public Shape getGeomShape() {
        return area;
    }
}
