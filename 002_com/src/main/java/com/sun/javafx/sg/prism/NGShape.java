/*
 * Draws and bounds whatever outline a subclass returns from getShape, using paint, stroke, mode
 * and antialias settings kept here. renderContent and computeContentBounds take the same steps in
 * the same order: nothing for EMPTY, the outline unless the mode is STROKE, then the stroke area
 * when stroked() holds. Setters for mode and stroke call geomChanged because computeContentBounds
 * reads those values; paint and antialias setters only call markDirty. Subclasses also get
 * classify and getRectShapeBounds for bounding rectangles under simple transforms without building
 * a path.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Area;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.PGShape;
import com.sun.prism.BasicStroke;
import com.sun.prism.Graphics;
import com.sun.prism.paint.Paint;

/**
 * A node that fills and/or strokes the outline given by getShape. A stroke INSIDE or OUTSIDE the
 * outline is drawn as the part of a twice as wide centered stroke that lies inside or outside.
 */
public abstract class NGShape extends NGNode implements PGShape {
    /** Transform kinds for bounds: none, a translation, anything else. */
    protected static final int AT_IDENT = 0, AT_TRANS = 1, AT_GENERIC = 2;

    protected PGShape.Mode mode = PGShape.Mode.FILL;
    protected Paint fillPaint;
    protected Paint drawPaint;
    protected BasicStroke drawStroke;
    protected boolean antialiased = true;
    /**
     * Kept apart from drawStroke because the stroke's width alone cannot tell a centered stroke
     * from the doubled one used for INSIDE and OUTSIDE.
     */
    private PGShape.StrokeType strokeType = PGShape.StrokeType.CENTERED;

    public abstract Shape getShape();

    public void setMode(PGShape.Mode mode) {
        this.mode = mode;
        geomChanged();
    }

    public void setAntialiased(boolean antialiased) {
        this.antialiased = antialiased;
        markDirty();
    }

    public void setFillPaint(Object fillPaint) {
        this.fillPaint = (Paint) fillPaint;
        markDirty();
    }

    public void setDrawPaint(Object drawPaint) {
        this.drawPaint = (Paint) drawPaint;
        markDirty();
    }

    public void setDrawStroke(float width, PGShape.StrokeType type, PGShape.StrokeLineCap cap, PGShape.StrokeLineJoin join,
                              float miterLimit, float[] dashArray, float dashOffset) {
        strokeType = type;
        // Any cap other than BUTT or ROUND maps to square, and any join other than BEVEL or ROUND
        // maps to miter.
        int c = cap == PGShape.StrokeLineCap.BUTT ? BasicStroke.CAP_BUTT
                : cap == PGShape.StrokeLineCap.ROUND ? BasicStroke.CAP_ROUND : BasicStroke.CAP_SQUARE;
        int j = join == PGShape.StrokeLineJoin.BEVEL ? BasicStroke.JOIN_BEVEL
                : join == PGShape.StrokeLineJoin.ROUND ? BasicStroke.JOIN_ROUND : BasicStroke.JOIN_MITER;
        // For INSIDE or OUTSIDE, a width of 3 becomes a 6-wide centered stroke, 3 on each side of
        // the outline; strokeArea then keeps only the 3 on the wanted side.
        drawStroke = new BasicStroke(type == PGShape.StrokeType.CENTERED ? width : 2 * width, c, j, miterLimit,
                                     dashArray, dashOffset);
        geomChanged();
    }

    /** The shape's transform in its parent. */
    public BaseTransform getLeafTransform() {
        return tx;
    }

    /** The shape moved within its own coordinates. */
    public void locationChanged() {
        geomChanged();
    }

    private boolean stroked() {
        // True for every mode except FILL and EMPTY, and only once setDrawStroke has set a stroke.
        return mode != PGShape.Mode.FILL && mode != PGShape.Mode.EMPTY && drawStroke != null;
    }

    /** The area the stroke covers. */
    private Shape strokeArea(Shape s) {
        Shape stroked = drawStroke.createStrokedShape(s);
        if (strokeType == PGShape.StrokeType.CENTERED) {
            return stroked;
        }
        // Area turns the stroke outline into a region so it can be clipped against the shape's own
        // region: intersect keeps the inner half of the doubled stroke, subtract the outer half.
        Area a = new Area(stroked.getPathIterator(null));
        if (strokeType == PGShape.StrokeType.INSIDE) {
            a.intersect(new Area(s.getPathIterator(null)));
        } else {
            a.subtract(new Area(s.getPathIterator(null)));
        }
        return a;
    }

    @Override
    protected void renderContent(Graphics g) {
        if (mode == PGShape.Mode.EMPTY) {
            return;
        }
        Shape s = getShape();
        g.setAntialiasedShape(antialiased);
        if (mode != PGShape.Mode.STROKE && fillPaint != null) {
            g.setPaint(fillPaint);
            g.fill(s);
        }
        if (stroked() && drawPaint != null) {
            g.setPaint(drawPaint);
            // Only a centered stroke is drawn with the stroke itself; the other types are already
            // areas, so they are filled with the draw paint.
            if (strokeType == PGShape.StrokeType.CENTERED) {
                g.setStroke(drawStroke);
                g.draw(s);
            } else {
                g.fill(strokeArea(s));
            }
        }
    }

    @Override
    public Bounds2D computeContentBounds(Bounds2D bounds, BaseTransform tx) {
        if (bounds == null) {
            bounds = new Bounds2D();
        }
        // Reset first because a reused bounds object may hold an earlier result; an EMPTY shape
        // gets it back still invalid.
        bounds.invalidate();
        if (mode == PGShape.Mode.EMPTY) {
            return bounds;
        }
        Shape s = getShape();
        if (mode != PGShape.Mode.STROKE) {
            Shape.accumulate(bounds, s.getPathIterator(tx));
        }
        if (stroked()) {
            // Uses the same stroke area that renderContent paints, so the bounds include the full
            // stroke width and, for INSIDE or OUTSIDE, only the kept half.
            Shape.accumulate(bounds, strokeArea(s).getPathIterator(tx));
        }
        return bounds;
    }

    protected static int classify(BaseTransform tx) {
        // Identity is tested first because an identity transform also passes
        // isTranslateOrIdentity.
        return tx.isIdentity() ? AT_IDENT : tx.isTranslateOrIdentity() ? AT_TRANS : AT_GENERIC;
    }

    /**
     * The bounds of the rectangle r grown by upad on each side, mapped through tx (of kind
     * txClass) and then grown by dpad.
     */
    protected Bounds2D getRectShapeBounds(Bounds2D bounds, BaseTransform tx, int txClass, float upad, float dpad, Bounds2D r) {
        if (bounds == null) {
            bounds = new Bounds2D();
        }
        // Example: r from (0,0) to (10,10), upad 1, a translation by (5,5) and dpad 0.5 give
        // (-1,-1,11,11), then (4,4,16,16), then (3.5,3.5,16.5,16.5).
        Bounds2D grown = new Bounds2D(r.x1 - upad, r.y1 - upad, r.x2 + upad, r.y2 + upad);
        if (txClass == AT_IDENT) {
            bounds.setBounds(grown);
        } else if (txClass == AT_TRANS) {
            // A pure translation only shifts the corners, so the general transform call is
            // skipped.
            float dx = (float) tx.getMxt(), dy = (float) tx.getMyt();
            bounds.setBounds(grown.x1 + dx, grown.y1 + dy, grown.x2 + dx, grown.y2 + dy);
        } else {
            tx.transform(grown, bounds);
        }
        bounds.setBounds(bounds.x1 - dpad, bounds.y1 - dpad, bounds.x2 + dpad, bounds.y2 + dpad);
        return bounds;
    }
}
