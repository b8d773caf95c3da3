/*
 * Stand-in for the GPU graphics back ends of the renderer (OpenGL ES 1/2, Direct3D), which are not
 * rebuilt here: the "j2d" pipeline draws with the JDK's Java2D into BufferedImages, so scenes can
 * be rendered with no display and looked at. This is the Graphics: every operation draws into the
 * image with a java.awt.Graphics2D set up from the current transform, device clip, paint, stroke
 * and extra alpha.
 */
package com.sun.prism.j2d;

import com.sun.javafx.font.Font;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.prism.BasicStroke;
import com.sun.prism.Image;
import com.sun.prism.RenderTarget;
import com.sun.prism.ResourceFactory;
import com.sun.prism.impl.BaseGraphics;
import com.sun.prism.paint.Color;
import com.sun.prism.paint.Gradient;
import com.sun.prism.paint.ImagePattern;
import com.sun.prism.paint.LinearGradient;
import com.sun.prism.paint.Paint;
import com.sun.prism.paint.RadialGradient;
import com.sun.prism.paint.Stop;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.MultipleGradientPaint;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.List;

/**
 * Each call opens a fresh Graphics2D on the image through begin and disposes it afterwards, so no
 * AWT state carries from one call to the next. begin applies the clip before the transform, so the
 * clip is in device space; it then sets antialiasing and the extra alpha, clamped to 0..1, as a
 * SRC_OVER composite. clear skips the transform and overwrites pixels with Src. In toAwt,
 * proportional paints map the unit square onto the shape's bounds, and empty bounds count as the
 * unit square at 0,0. Each stop is raised to at least 1e-4 past the previous one, capped at 1. A
 * linear gradient whose ends coincide becomes its last stop colour. drawImage maps the source
 * rectangle onto the destination and clips to it.
 */
public class J2DGraphics extends BaseGraphics {
    private final BufferedImage image;

    J2DGraphics(BufferedImage image, RenderTarget target, ResourceFactory factory) {
        super(target, factory);
        this.image = image;
    }

    private Graphics2D begin(boolean deviceSpace) {
        Graphics2D g = image.createGraphics();
        if (clipRect != null) {
            g.clipRect(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
        }
        if (!deviceSpace) {
            g.setTransform(toAwt(transform));
        }
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                antialiasedShape ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0f, Math.min(1f, extraAlpha))));
        return g;
    }

    static AffineTransform toAwt(BaseTransform t) {
        return new AffineTransform(t.getMxx(), t.getMyx(), t.getMxy(), t.getMyy(), t.getMxt(), t.getMyt());
    }

    public void clear() {
        clear(Color.TRANSPARENT);
    }

    public void clear(Color color) {
        Graphics2D g = begin(true);
        g.setComposite(AlphaComposite.Src);
        g.setColor(toAwt(color));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
    }

    public void fill(Shape shape) {
        Graphics2D g = begin(false);
        g.setPaint(toAwt(paint, shape.getBounds2D()));
        g.fill(BasicStroke.toAwtPath(shape.getPathIterator(null)));
        g.dispose();
    }

    public void draw(Shape shape) {
        Graphics2D g = begin(false);
        g.setPaint(toAwt(paint, shape.getBounds2D()));
        g.setStroke(stroke.toAwt());
        g.draw(BasicStroke.toAwtPath(shape.getPathIterator(null)));
        g.dispose();
    }

    public void fillQuad(float x1, float y1, float x2, float y2) {
        Bounds2D b = new Bounds2D(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2));
        Graphics2D g = begin(false);
        g.setPaint(toAwt(paint, b));
        g.fill(new Rectangle2D.Float(b.x1, b.y1, b.getWidth(), b.getHeight()));
        g.dispose();
    }

    public void drawString(String text, Font font, float x, float y) {
        Graphics2D g = begin(false);
        g.setPaint(toAwt(paint, font.getStringBounds(text)));
        g.setFont(font.getAwtFont());
        g.drawString(text, x, y);
        g.dispose();
    }

    public void drawImage(Image img, float dx1, float dy1, float dx2, float dy2, float sx1, float sy1, float sx2, float sy2) {
        Graphics2D g = begin(false);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.translate(dx1, dy1);
        g.scale((dx2 - dx1) / (sx2 - sx1), (dy2 - dy1) / (sy2 - sy1));
        g.translate(-sx1, -sy1);
        g.clip(new Rectangle2D.Float(sx1, sy1, sx2 - sx1, sy2 - sy1));
        g.drawImage(toBufferedImage(img), 0, 0, null);
        g.dispose();
    }

    static java.awt.Color toAwt(Color c) {
        return new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    /** A Prism image as a premultiplied ARGB BufferedImage. */
    static BufferedImage toBufferedImage(Image img) {
        BufferedImage bi = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                bi.getRaster().setDataElements(x, y, new int[] {img.getArgbPre(x, y)});
            }
        }
        return bi;
    }

    /**
     * A Java2D paint for p over the given bounds: proportional gradients and patterns are laid out
     * relative to them.
     */
    static java.awt.Paint toAwt(Paint p, Bounds2D bounds) {
        if (p instanceof Color) {
            return toAwt((Color) p);
        }
        float bx = bounds.isEmpty() ? 0 : bounds.x1, by = bounds.isEmpty() ? 0 : bounds.y1;
        float bw = bounds.isEmpty() ? 1 : bounds.getWidth(), bh = bounds.isEmpty() ? 1 : bounds.getHeight();
        if (p instanceof ImagePattern) {
            ImagePattern ip = (ImagePattern) p;
            Rectangle2D anchor = ip.isProportional()
                    ? new Rectangle2D.Float(bx + ip.getX() * bw, by + ip.getY() * bh, ip.getWidth() * bw, ip.getHeight() * bh)
                    : new Rectangle2D.Float(ip.getX(), ip.getY(), ip.getWidth(), ip.getHeight());
            return new TexturePaint(toBufferedImage(ip.getImage()), anchor);
        }
        Gradient gr = (Gradient) p;
        List<Stop> stops = gr.getStops();
        float[] fractions = new float[stops.size()];
        java.awt.Color[] colors = new java.awt.Color[stops.size()];
        float last = -1;
        for (int i = 0; i < fractions.length; i++) {
            // Java2D wants strictly increasing fractions
            last = fractions[i] = Math.max(Math.min(1f, stops.get(i).getOffset()), Math.min(1f, last + 1e-4f));
            colors[i] = toAwt(stops.get(i).getColor());
        }
        MultipleGradientPaint.CycleMethod cycle = gr.getSpreadMethod() == Gradient.REFLECT
                ? MultipleGradientPaint.CycleMethod.REFLECT
                : gr.getSpreadMethod() == Gradient.REPEAT ? MultipleGradientPaint.CycleMethod.REPEAT
                : MultipleGradientPaint.CycleMethod.NO_CYCLE;
        AffineTransform at = new AffineTransform();
        if (gr.isProportional()) {
            at.translate(bx, by);
            at.scale(bw, bh);
        }
        if (gr.getGradientTransformNoClone() != null) {
            at.concatenate(toAwt(gr.getGradientTransformNoClone()));
        }
        if (gr instanceof LinearGradient) {
            LinearGradient lg = (LinearGradient) gr;
            Point2D start = new Point2D.Float(lg.getX1(), lg.getY1());
            Point2D end = new Point2D.Float(lg.getX2(), lg.getY2());
            if (start.equals(end)) {
                return colors[colors.length - 1];
            }
            return new java.awt.LinearGradientPaint(start, end, fractions, colors, cycle,
                    MultipleGradientPaint.ColorSpaceType.SRGB, at);
        }
        RadialGradient rg = (RadialGradient) gr;
        return new java.awt.RadialGradientPaint(new Point2D.Float(rg.getCenterX(), rg.getCenterY()),
                Math.max(1e-3f, rg.getRadius()), new Point2D.Float(rg.getFocusX(), rg.getFocusY()), fractions, colors,
                cycle, MultipleGradientPaint.ColorSpaceType.SRGB, at);
    }
}
