/*
 * Stand-in for the Prism renderer's drawing interface (com.sun.prism.Graphics). The real back
 * ends (OpenGL ES, Direct3D) are not rebuilt; the j2d stand-in draws into a BufferedImage.
 * Coordinates go through the current transform; the clip rectangle is in device pixels.
 */
package com.sun.prism;

import com.sun.javafx.font.Font;
import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.prism.camera.Camera;
import com.sun.prism.paint.Color;
import com.sun.prism.paint.Paint;

public interface Graphics {
    ResourceFactory getResourceFactory();

    RenderTarget getRenderTarget();

    BaseTransform getTransformNoClone();

    void setTransform(BaseTransform tx);

    /** Current transform = current x tx. */
    void transform(BaseTransform tx);

    void translate(float tx, float ty);

    Rectangle getClipRectNoClone();

    /** Limits drawing to the rectangle (null for no limit). */
    void setClipRect(Rectangle clip);

    float getExtraAlpha();

    /** Opacity applied on top of every paint, 0 to 1. */
    void setExtraAlpha(float alpha);

    Paint getPaint();

    void setPaint(Paint paint);

    BasicStroke getStroke();

    void setStroke(BasicStroke stroke);

    void setAntialiasedShape(boolean antialiased);

    Camera getCameraNoClone();

    void setCamera(Camera camera);

    /** Clears the whole target to transparent. */
    void clear();

    /** Clears the whole target (within the clip) to the color. */
    void clear(Color color);

    void fill(Shape shape);

    void draw(Shape shape);

    /** Fills the rectangle between the corners (x1, y1) and (x2, y2). */
    void fillQuad(float x1, float y1, float x2, float y2);

    /** Draws the text with its baseline starting at (x, y) in the current paint. */
    void drawString(String text, Font font, float x, float y);

    /** Draws the part (sx1, sy1)-(sx2, sy2) of the image into (dx1, dy1)-(dx2, dy2). */
    void drawImage(Image image, float dx1, float dy1, float dx2, float dy2, float sx1, float sy1, float sx2, float sy2);
}
