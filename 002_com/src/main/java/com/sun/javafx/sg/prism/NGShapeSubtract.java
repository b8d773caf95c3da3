/*
 * Builds one Area by unioning every shape of the first array, then removing each shape of the
 * second array from it in turn, and then signals a geometry change. Each child contributes its
 * outline with its own leaf transform applied. getShape and getGeomShape return the same Area that
 * update resets and refills.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Area;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.sg.PGShapeSubtract;

public class NGShapeSubtract extends NGShape implements PGShapeSubtract {
    private final Area area = new Area();

    public void update(PGShape[] shapesA, PGShape[] shapesB) {
        area.reset();
        if (shapesA != null) {
            for (PGShape s : shapesA) {
                area.add(getTransformedArea(s));
            }
        }
        if (shapesB != null) {
            for (PGShape s : shapesB) {
                area.subtract(getTransformedArea(s));
            }
        }
        geomChanged();
    }

    @Override public com.sun.javafx.geom.Shape getShape() {
        return area;
    }

    private Area getTransformedArea(PGShape s) {
        NGShape ng = (NGShape) s;
        Shape geom = ng.getShape();
        BaseTransform at = ng.getLeafTransform();
        return new Area(geom.getPathIterator(at));
    }

    public Shape getGeomShape() {
        return area;
    }
}
