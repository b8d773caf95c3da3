/*
 * Keeps a region as a java.awt.geom.Area and routes each boolean operation to it, so all outline
 * arithmetic happens in the JDK. Outlines cross between the two geometry APIs through two
 * segment-by-segment copy loops: toAwt builds an AWT path from this package's PathIterator, and
 * getPathIterator copies the AWT outline back into a Path2D.
 */
package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

/**
 * A region built by adding, intersecting and subtracting outlines. The boolean operations on
 * curved regions are handed to the JDK's java.awt.geom.Area; paths are converted on the way in
 * and out.
 */
public class Area extends Shape {
    /**
     * All of the region's state; add, intersect and subtract change it in place.
     */
    private final java.awt.geom.Area area;

    public Area() {
        area = new java.awt.geom.Area();
    }

    public Area(PathIterator pi) {
        area = new java.awt.geom.Area(toAwt(pi));
    }

    public void add(Area other) {
        // Only this region changes; other is read and left as it was.
        area.add(other.area);
    }

    public void intersect(Area other) {
        area.intersect(other.area);
    }

    public void subtract(Area other) {
        area.subtract(other.area);
    }

    public void reset() {
        area.reset();
    }

    @Override
    public PathIterator getPathIterator(BaseTransform tx) {
        Path2D p = new Path2D();
        // Read untransformed; tx is applied afterwards by the Path2D iterator.
        java.awt.geom.PathIterator it = area.getPathIterator(null);
        p.setWindingRule(it.getWindingRule() == java.awt.geom.PathIterator.WIND_EVEN_ODD ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
        // Six floats hold the largest segment, a cubic's two control points and end point.
        float[] c = new float[6];
        for (; !it.isDone(); it.next()) {
            switch (it.currentSegment(c)) {
                case java.awt.geom.PathIterator.SEG_MOVETO: p.moveTo(c[0], c[1]); break;
                case java.awt.geom.PathIterator.SEG_LINETO: p.lineTo(c[0], c[1]); break;
                case java.awt.geom.PathIterator.SEG_QUADTO: p.quadTo(c[0], c[1], c[2], c[3]); break;
                case java.awt.geom.PathIterator.SEG_CUBICTO: p.curveTo(c[0], c[1], c[2], c[3], c[4], c[5]); break;
                // The one remaining segment kind is a close.
                default: p.closePath(); break;
            }
        }
        return p.getPathIterator(tx);
    }

    /**
     * Reads pi to its end, keeping its winding rule and copying each segment into an AWT float
     * path.
     */
    static java.awt.geom.Path2D.Float toAwt(PathIterator pi) {
        java.awt.geom.Path2D.Float p = new java.awt.geom.Path2D.Float(pi.getWindingRule() == PathIterator.WIND_EVEN_ODD
                ? java.awt.geom.Path2D.WIND_EVEN_ODD : java.awt.geom.Path2D.WIND_NON_ZERO);
        float[] c = new float[6];
        for (; !pi.isDone(); pi.next()) {
            switch (pi.currentSegment(c)) {
                case PathIterator.SEG_MOVETO: p.moveTo(c[0], c[1]); break;
                case PathIterator.SEG_LINETO: p.lineTo(c[0], c[1]); break;
                case PathIterator.SEG_QUADTO: p.quadTo(c[0], c[1], c[2], c[3]); break;
                case PathIterator.SEG_CUBICTO: p.curveTo(c[0], c[1], c[2], c[3], c[4], c[5]); break;
                default: p.closePath(); break;
            }
        }
        return p;
    }
}
