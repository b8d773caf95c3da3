/*
 * Caches the tessellated triangles of one shape in a lightweight vertex buffer and redraws them
 * with the current paint. render tessellates the shape, stroked when a stroke is given, only while
 * the cache is invalid. It rewrites vertex colors or gradient texture coordinates only when
 * validity, paint or extra alpha changed, or when the paint is not a solid color. It then draws
 * the triangles translated by dx, dy and restores the translation. invalidate forces the next
 * render to tessellate and recolor again. The tesselator and gradient transform are static, so all
 * instances use the same objects.
 */
package com.sun.prism.es1;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.Affine2D;
import com.sun.prism.BasicStroke;
import com.sun.prism.Graphics;
import com.sun.prism.Texture;
import com.sun.prism.impl.VertexBuffer;
import com.sun.prism.impl.shape.TesselatorImpl;
import com.sun.prism.paint.Color;
import com.sun.prism.paint.Gradient;
import com.sun.prism.paint.LinearGradient;
import com.sun.prism.paint.Paint;
import com.sun.prism.paint.RadialGradient;

class TessShapeRepState {
    private static final TesselatorImpl tess = new TesselatorImpl();
    private static final Affine2D gradXform = new Affine2D();

    private boolean valid;
    private VertexBuffer vb;
    private int numVerts;
    private Paint lastPaint;
    /**
     * -1 lies outside the 0 to 1 range of a real extra alpha, so it never matches one, and the
     * next render updates colors.
     */
    private float lastExtraAlpha = -1;

    void invalidate() {
        valid = false;
        lastPaint = null;
        lastExtraAlpha = -1;
    }

    void render(Graphics g,
                Shape s, BasicStroke bs,
                float dx, float dy)
    {
        ES1Graphics esg = (ES1Graphics) g;
        Paint paint = esg.getPaint();
        float extraAlpha = esg.getExtraAlpha();

        if (vb == null) {
            // Created once per state with room for 16 vertices, lightweight, so it only stores
            // vertices and is drawn through the graphics' fillTriangles.
            vb = g.getResourceFactory().createVertexBuffer(16, true);
        }
        Shape ss;
        if (bs != null) {
            ss = bs.createStrokedShape(s);
        } else {
            ss = s;
        }

        boolean colorsChanged = false;
        Texture gradientTexture = null;

        // Non-color paints are reapplied on every call, even when paint and alpha are unchanged.
        if (paint.getType() != Paint.Type.COLOR) {
            colorsChanged = true;
        }

        if (!valid) {
            vb.rewind();
            // generate refills the rewound buffer and returns the vertex count used by every later
            // loop and draw.
            numVerts = tess.generate(ss, vb);
            valid = true;
            colorsChanged = true;
        }

        if (colorsChanged ||
            paint != lastPaint ||
            extraAlpha != lastExtraAlpha)
        {
            if (paint.getType() == Paint.Type.COLOR) {
                vb.setPerVertexColor((Color)paint, extraAlpha);
                vb.updateVertexColors(numVerts);
            } else if (paint.getType().isGradient()) {
                ES1Context ctx = esg.getContext();
                // Pending vertices in the context are flushed before the gradient texture is
                // fetched.
                ctx.flushVertexBuffer();
                Gradient gr = (Gradient)paint;
                gradXform.setToIdentity();
                Bounds2D sb = s.getBounds2D();
                // Gradient space is the unstroked shape's bounds, while the texture size comes
                // from the stroked bounds ssb.
                float sx = sb.x1;
                float sy = sb.y1;
                float swidth = sb.getWidth();
                float sheight = sb.getHeight();
                // shapes with empty bounds get no gradient coordinates
                if (swidth > 0 && sheight > 0) {
                    Bounds2D ssb;
                    if (s == ss) {
                        ssb = sb;
                    } else {
                        ssb = ss.getBounds2D();
                    }
                    // Texture size truncates the stroked bounds, for example a width of 100.7
                    // gives 100.
                    int twidth = (int) ssb.getWidth();
                    int theight = (int) ssb.getHeight();
                    Gradient gr2 = gr;
                    // absolute gradient coordinates are shifted by the translation
                    if (!gr.isProportional() && (dx != 0f || dy != 0f)) {
                        Paint.Type grType = paint.getType();
                        if (grType == Paint.Type.LINEAR_GRADIENT) {
                            LinearGradient lg = (LinearGradient) gr;
                            gr2 = new LinearGradient(lg.getX1() - dx,
                                                     lg.getY1() - dy,
                                                     lg.getX2() - dx,
                                                     lg.getY2() - dy,
                                                     lg.getGradientTransformNoClone(),
                                                     false,
                                                     lg.getSpreadMethod(),
                                                     lg.getStops());
                        } else if (grType == Paint.Type.RADIAL_GRADIENT) {
                            RadialGradient rg = (RadialGradient) gr;
                            gr2 = new RadialGradient(rg.getCenterX() - dx,
                                                     rg.getCenterY() - dy,
                                                     rg.getFocusX() - dx,
                                                     rg.getFocusY() - dy,
                                                     rg.getRadius(),
                                                     rg.getGradientTransformNoClone(),
                                                     false,
                                                     rg.getSpreadMethod(),
                                                     rg.getStops());
                        } else {
                            System.err.println("Internal Error: Unknown Gradient Type!!!");
                            assert(false);
                        }
                    }
                    gradientTexture =
                        ctx.getGradientTexture(gr2, gradXform,
                                               twidth, theight,
                                               null, sx, sy,
                                               swidth, sheight);
                    // The texture may be physically larger than requested, so coordinates are
                    // scaled to the used part, for example twidth 100 on a 128-wide texture gives
                    // xmul 0.78125.
                    float xmul = (float)twidth/gradientTexture.getPhysicalWidth();
                    float ymul = (float)theight/gradientTexture.getPhysicalHeight();
                    // Each vertex gets coordinates normalized to the shape bounds, for example a
                    // vertex at sx + swidth/2 gets u = 0.5 * xmul.
                    for (int i = 0; i < numVerts; i++) {
                        float vx = vb.getVertX(i);
                        float vy = vb.getVertY(i);
                        vb.putVertData(i,
                                       extraAlpha,
                                       ((vx-sx)/swidth) * xmul,
                                       ((vy-sy)/sheight) * ymul);
                    }
                }
            }

            // Recorded only after an update, so the same paint and alpha next time skip recoloring
            // unless the paint is non-color.
            lastPaint = paint;
            lastExtraAlpha = extraAlpha;
        }

        esg.translate(dx, dy);
        if (gradientTexture != null) {
            // gradientTexture is set only for gradients whose bounds have positive width and
            // height; other cases use the plain fill call.
            esg.fillTriangles(vb, numVerts, gradientTexture);
        } else {
            esg.fillTriangles(vb, numVerts, 0, 0, 0, 0);
        }
        esg.translate(-dx, -dy);

    }
}
