/*
 * Holds a Prism image, its position, a viewport and a destination size; the size helpers pick the
 * viewport or image size when a value is not positive, and both the bounds and the drawing go
 * through them.
 */
package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.PGImageView;
import com.sun.prism.Graphics;
import com.sun.prism.Image;

/**
 * Draws the viewport of a Prism image into the destination box at (x, y); a viewport of zero size
 * is the whole image, a destination of zero size the viewport's size.
 */
public class NGImageView extends NGNode implements PGImageView {
    private Image image;
    private float x, y, vx, vy, vw, vh, width, height;
    private boolean smooth = true;

    public void setImage(Object image) { this.image = (Image) image; geomChanged(); }
    public void setX(float x) { this.x = x; geomChanged(); }
    public void setY(float y) { this.y = y; geomChanged(); }
    public void setSmooth(boolean smooth) { this.smooth = smooth; markDirty(); }

    /**
     * The viewport and the destination size are set together, so one geomChanged call covers all
     * six values.
     */
    public void setViewport(float vx, float vy, float vw, float vh, float width, float height) {
        this.vx = vx;
        this.vy = vy;
        this.vw = vw;
        this.vh = vh;
        this.width = width;
        this.height = height;
        geomChanged();
    }

    /**
     * A viewport width of zero or less falls back to the image's full width; this reads the image,
     * so it is only reached after the image has been checked for null.
     */
    private float sourceWidth() { return vw > 0 ? vw : image.getWidth(); }
    private float sourceHeight() { return vh > 0 ? vh : image.getHeight(); }
    /**
     * A destination width of 0 with a viewport width of 50 gives 50; with no viewport either, it
     * gives the image width.
     */
    private float destWidth() { return width > 0 ? width : sourceWidth(); }
    private float destHeight() { return height > 0 ? height : sourceHeight(); }

    @Override
    public Bounds2D computeContentBounds(Bounds2D bounds, BaseTransform tx) {
        if (bounds == null) {
            bounds = new Bounds2D();
        }
        if (image == null) {
            // Without an image the bounds are marked invalid rather than left holding an old box.
            return bounds.invalidate();
        }
        return tx.transform(new Bounds2D(x, y, x + destWidth(), y + destHeight()), bounds);
    }

    @Override
    protected void renderContent(Graphics g) {
        if (image != null) {
            // The viewport origin counts only when its width or height is positive; viewport (10,
            // 20, 0, 0) draws the whole image from (0, 0).
            float sx = vw > 0 || vh > 0 ? vx : 0, sy = vw > 0 || vh > 0 ? vy : 0;
            g.drawImage(image, x, y, x + destWidth(), y + destHeight(), sx, sy, sx + sourceWidth(), sy + sourceHeight());
        }
    }
}
