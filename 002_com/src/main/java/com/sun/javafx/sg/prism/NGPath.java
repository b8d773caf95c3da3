/*
 * Builds a Path2D one element at a time; reset, the fill rule and every add method change the path
 * without calling geomChanged, so the bounds stay as they were until update is called after a
 * batch of edits.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Arc2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.Affine2D;
import com.sun.javafx.sg.PGPath;

/**
 * A path built element by element; update shows it.
 */
public class NGPath extends NGShape implements PGPath {
    private final Path2D path = new Path2D();

    public void reset() { path.reset(); }
    public void setFillRule(int windingRule) { path.setWindingRule(windingRule); }
    public void addMoveTo(float x, float y) { path.moveTo(x, y); }
    public void addLineTo(float x, float y) { path.lineTo(x, y); }
    public void addQuadTo(float ctrlX, float ctrlY, float x, float y) { path.quadTo(ctrlX, ctrlY, x, y); }
    public void addCubicTo(float ctrlX1, float ctrlY1, float ctrlX2, float ctrlY2, float x, float y) {
        path.curveTo(ctrlX1, ctrlY1, ctrlX2, ctrlY2, x, y);
    }
    public void addClosePath() { path.closePath(); }
    public float getCurrentX() { return path.getCurrentX(); }
    public float getCurrentY() { return path.getCurrentY(); }

    /**
     * The arc is built open on the box (x, y, width, height), turned by rotation around its own
     * center, and appended with connect set, so it joins the current subpath.
     */
    public void addArcTo(float x, float y, float width, float height, float startAngle, float arcAngle, float rotation) {
        Arc2D arc = new Arc2D(x, y, width, height, startAngle, arcAngle, Arc2D.OPEN);
        Affine2D turn = new Affine2D();
        turn.setToRotation(rotation, arc.getCenterX(), arc.getCenterY());
        path.append(arc.getPathIterator(turn), true);
    }

    /**
     * Call this after a batch of element edits; it is the only method here that works the bounds
     * out again.
     */
    public void update() {
        geomChanged();
    }

    @Override
    public Shape getShape() {
        return path;
    }
}
