/*
 * Stand-in for the Prism renderer's stroke (com.sun.prism.BasicStroke): the pen a Graphics
 * draws outlines with. The stroked outline is worked out by the JDK's java.awt.BasicStroke.
 */
package com.sun.prism;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.PathIterator;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.BaseTransform;

public class BasicStroke {
    public static final int CAP_BUTT = 0;
    public static final int CAP_ROUND = 1;
    public static final int CAP_SQUARE = 2;
    public static final int JOIN_MITER = 0;
    public static final int JOIN_ROUND = 1;
    public static final int JOIN_BEVEL = 2;

    private final float width, miterLimit, dashPhase;
    private final int cap, join;
    private final float[] dash;

    public BasicStroke(float width, int cap, int join, float miterLimit, float[] dash, float dashPhase) {
        this.width = width;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.dash = dash != null && dash.length > 0 ? dash.clone() : null;
        this.dashPhase = dashPhase;
    }

    public float getLineWidth() { return width; }
    public int getEndCap() { return cap; }
    public int getLineJoin() { return join; }
    public float getMiterLimit() { return miterLimit; }
    public float[] getDashArray() { return dash; }
    public float getDashPhase() { return dashPhase; }

    /** The same stroke as a java.awt.BasicStroke. */
    public java.awt.BasicStroke toAwt() {
        int awtCap = cap == CAP_ROUND ? java.awt.BasicStroke.CAP_ROUND
                : cap == CAP_SQUARE ? java.awt.BasicStroke.CAP_SQUARE : java.awt.BasicStroke.CAP_BUTT;
        int awtJoin = join == JOIN_ROUND ? java.awt.BasicStroke.JOIN_ROUND
                : join == JOIN_BEVEL ? java.awt.BasicStroke.JOIN_BEVEL : java.awt.BasicStroke.JOIN_MITER;
        return new java.awt.BasicStroke(width, awtCap, awtJoin, Math.max(1f, miterLimit), dash, dashPhase);
    }

    /** The area covered when the outline of s is drawn with this stroke. */
    public Shape createStrokedShape(Shape s) {
        java.awt.Shape stroked = toAwt().createStrokedShape(toAwtPath(s.getPathIterator(null)));
        Path2D p = new Path2D(Path2D.WIND_NON_ZERO);
        float[] c = new float[6];
        for (java.awt.geom.PathIterator it = stroked.getPathIterator(null); !it.isDone(); it.next()) {
            switch (it.currentSegment(c)) {
                case java.awt.geom.PathIterator.SEG_MOVETO: p.moveTo(c[0], c[1]); break;
                case java.awt.geom.PathIterator.SEG_LINETO: p.lineTo(c[0], c[1]); break;
                case java.awt.geom.PathIterator.SEG_QUADTO: p.quadTo(c[0], c[1], c[2], c[3]); break;
                case java.awt.geom.PathIterator.SEG_CUBICTO: p.curveTo(c[0], c[1], c[2], c[3], c[4], c[5]); break;
                default: p.closePath(); break;
            }
        }
        return p;
    }

    /** A path as a java.awt.geom.Path2D, for drawing with Java2D. */
    public static java.awt.geom.Path2D.Float toAwtPath(PathIterator pi) {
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
