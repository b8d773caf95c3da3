/*
 * Stand-in for the renderer's font rasteriser (com.sun.javafx.font.Font): metrics, advances and
 * glyph outlines come from the JDK's java.awt.Font. Metrics follow the renderer's convention:
 * y grows downwards from the baseline, so the ascent is negative and the descent positive.
 */
package com.sun.javafx.font;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.BaseTransform;

import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;

public class Font {
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private final java.awt.Font awtFont;
    private final Metrics metrics;

    Font(java.awt.Font awtFont) {
        this.awtFont = awtFont;
        LineMetrics lm = awtFont.getLineMetrics("Hg", FRC);
        metrics = new Metrics(-lm.getAscent(), lm.getDescent(), lm.getLeading());
    }

    /** The JDK font this one is drawn with. */
    public java.awt.Font getAwtFont() {
        return awtFont;
    }

    public String getName() {
        return awtFont.getFontName();
    }

    public float getSize() {
        return awtFont.getSize2D();
    }

    public Metrics getMetrics() {
        return metrics;
    }

    public Glyph getGlyph(char c) {
        return new Glyph(awtFont.createGlyphVector(FRC, new char[] {c}).getGlyphMetrics(0).getAdvanceX());
    }

    public float getAdvance(String text) {
        return (float) awtFont.getStringBounds(text, FRC).getWidth();
    }

    /**
     * The logical box of the text relative to its baseline origin: from 0 to the advance across,
     * from the ascent to the descent down.
     */
    public Bounds2D getStringBounds(String text) {
        return new Bounds2D(0, metrics.getAscent(), getAdvance(text), metrics.getDescent());
    }

    /** The glyph outlines of the text with its baseline origin at (0, 0), mapped through tx. */
    public Shape getOutline(String text, BaseTransform tx) {
        GlyphVector gv = awtFont.createGlyphVector(FRC, text);
        AffineTransform at = tx == null ? null : new AffineTransform(tx.getMxx(), tx.getMyx(), tx.getMxy(),
                tx.getMyy(), tx.getMxt(), tx.getMyt());
        Path2D p = new Path2D(Path2D.WIND_NON_ZERO);
        float[] c = new float[6];
        for (java.awt.geom.PathIterator it = gv.getOutline().getPathIterator(at); !it.isDone(); it.next()) {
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

    public static class Metrics {
        private final float ascent, descent, leading;

        Metrics(float ascent, float descent, float leading) {
            this.ascent = ascent;
            this.descent = descent;
            this.leading = leading;
        }

        public float getAscent() { return ascent; }
        public float getDescent() { return descent; }
        public float getLeading() { return leading; }

        /** Baseline-to-baseline distance. */
        public float getLineHeight() {
            return -ascent + descent + leading;
        }
    }

    public static class Glyph {
        private final float advance;

        Glyph(float advance) {
            this.advance = advance;
        }

        public float getAdvance() {
            return advance;
        }
    }
}
