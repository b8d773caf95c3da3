/*
 * Describes a rounded rectangle by its box and corner arc sizes, and builds its outline as one
 * closed path. The path starts at the top edge, goes right, and joins four straight edges with
 * cubic quarter-ellipse corners.
 */
package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

/**
 * A rectangle whose corners are quarter ellipses arcWidth wide and arcHeight high (each at most
 * the rectangle's size). Zero arcs give a plain rectangle, full arcs an ellipse.
 */
public class RoundRectangle2D extends Shape {
    /** Control point distance of a cubic quarter circle, in radii. */
    static final float CTRL = 0.5522848f;

    public float x, y, width, height, arcWidth, arcHeight;

    public RoundRectangle2D() {
    }

    public RoundRectangle2D(float x, float y, float width, float height, float arcWidth, float arcHeight) {
        setRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public void setRoundRect(float x, float y, float width, float height, float arcWidth, float arcHeight) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
    }

    @Override
    public Bounds2D getBounds2D() {
        // A negative width or height gives empty bounds, the same case in which getPathIterator
        // builds an empty path.
        return width < 0 || height < 0 ? new Bounds2D() : new Bounds2D(x, y, x + width, y + height);
    }

    @Override
    public PathIterator getPathIterator(BaseTransform tx) {
        Path2D p = new Path2D();
        if (width >= 0 && height >= 0) {
            // Arcs are clamped to 0..size and halved into corner radii; e.g. width 10 with
            // arcWidth 30 gives aw 5, so the top edge shrinks to a point and the ends become half
            // ellipses.
            float aw = Math.max(0, Math.min(arcWidth, width)) / 2;
            float ah = Math.max(0, Math.min(arcHeight, height)) / 2;
            float r = x + width, b = y + height;
            // The control points sit on the corner tangents, CTRL times the radius away from each
            // corner end.
            float kw = aw * CTRL, kh = ah * CTRL;
            p.moveTo(x + aw, y);
            p.lineTo(r - aw, y);
            // A zero radius on either axis skips the curves, so the straight edges meet at sharp
            // corners.
            if (aw > 0 && ah > 0) {
                p.curveTo(r - aw + kw, y, r, y + ah - kh, r, y + ah);
            }
            p.lineTo(r, b - ah);
            if (aw > 0 && ah > 0) {
                p.curveTo(r, b - ah + kh, r - aw + kw, b, r - aw, b);
            }
            p.lineTo(x + aw, b);
            if (aw > 0 && ah > 0) {
                p.curveTo(x + aw - kw, b, x, b - ah + kh, x, b - ah);
            }
            p.lineTo(x, y + ah);
            if (aw > 0 && ah > 0) {
                p.curveTo(x, y + ah - kh, x + aw - kw, y, x + aw, y);
            }
            p.closePath();
        }
        return p.getPathIterator(tx);
    }
}
