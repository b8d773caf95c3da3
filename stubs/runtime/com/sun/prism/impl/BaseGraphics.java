/*
 * Stand-in for the Prism renderer core (com.sun.prism.impl), which is not rebuilt here:
 * the drawing state common to every back end's Graphics (transform, clip, paint, stroke, extra
 * alpha, camera, depth test). The drawing operations draw nothing here; the j2d stand-in
 * overrides them to draw into an image.
 */
package com.sun.prism.impl;

import com.sun.javafx.font.Font;
import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.prism.BasicStroke;
import com.sun.prism.Graphics;
import com.sun.prism.Image;
import com.sun.prism.RenderTarget;
import com.sun.prism.ResourceFactory;
import com.sun.prism.camera.Camera;
import com.sun.prism.camera.OrthographicCamera;
import com.sun.prism.paint.Color;
import com.sun.prism.paint.Paint;

/**
 * Keeps the drawing state in fields that subclasses read directly, with black paint, a 1-wide
 * square-capped mitered stroke, alpha 1, antialiasing on and depth test off as defaults. A null
 * transform resets to identity, and setClipRect stores a copy of the rectangle, while the getters
 * hand out the live objects.
 */
public class BaseGraphics implements Graphics {
    private final RenderTarget target;
    private final ResourceFactory factory;
    protected final Affine3D transform = new Affine3D();
    protected Rectangle clipRect;
    protected Paint paint = Color.BLACK;
    protected BasicStroke stroke = new BasicStroke(1, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10, null, 0);
    protected float extraAlpha = 1;
    protected boolean antialiasedShape = true;
    protected Camera camera = OrthographicCamera.getInstance();
    private boolean depthTest;

    protected BaseGraphics(RenderTarget target, ResourceFactory factory) {
        this.target = target;
        this.factory = factory;
    }

    public ResourceFactory getResourceFactory() { return factory; }
    public RenderTarget getRenderTarget() { return target; }
    public BaseTransform getTransformNoClone() { return transform; }
    public void setTransform(BaseTransform tx) {
        if (tx == null) {
            transform.setToIdentity();
        } else {
            transform.setTransform(tx);
        }
    }
    public void transform(BaseTransform tx) { transform.concatenate(tx); }
    public void translate(float tx, float ty) { transform.translate(tx, ty, 0); }
    public Rectangle getClipRectNoClone() { return clipRect; }
    public void setClipRect(Rectangle clip) { clipRect = clip == null ? null : new Rectangle(clip.x, clip.y, clip.width, clip.height); }
    public float getExtraAlpha() { return extraAlpha; }
    public void setExtraAlpha(float alpha) { extraAlpha = alpha; }
    public Paint getPaint() { return paint; }
    public void setPaint(Paint paint) { this.paint = paint; }
    public BasicStroke getStroke() { return stroke; }
    public void setStroke(BasicStroke stroke) { this.stroke = stroke; }
    public void setAntialiasedShape(boolean antialiased) { antialiasedShape = antialiased; }
    public Camera getCameraNoClone() { return camera; }
    public void setCamera(Camera camera) { this.camera = camera; }
    public boolean isDepthTest() { return depthTest; }
    public void setDepthTest(boolean depthTest) { this.depthTest = depthTest; }

    public void clear() { }
    public void clear(Color color) { }
    public void fill(Shape shape) { }
    public void draw(Shape shape) { }
    public void fillQuad(float x1, float y1, float x2, float y2) { }
    public void drawString(String text, Font font, float x, float y) { }
    public void drawImage(Image image, float dx1, float dy1, float dx2, float dy2, float sx1, float sy1, float sx2, float sy2) { }
}
