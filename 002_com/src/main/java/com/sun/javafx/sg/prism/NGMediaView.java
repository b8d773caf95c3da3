package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.sg.PGMediaView;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.prism.Graphics;
import com.sun.prism.Image;

/**
 * Draws the current video frame (a Prism image) into width x height at (x, y); before the
 * first frame nothing is drawn.
 */
public class NGMediaView extends NGNode implements PGMediaView {
    private Image frame;
    private float x, y, width, height;

    /**
     * The video frame formats (VideoDataBuffer.Format names) this view takes as they are: 32-bit
     * pixels with red, green and blue in the low bytes, as Prism's ARGB images hold them.
     */
    public static String[] getPreferredMediaFormatsAsStrings() {
        return new String[] {VideoDataBuffer.Format.XRGB.name()};
    }

    /**
     * A new frame only repaints. The bounds come from x, y and the set size, not from the frame.
     */
    public void setFrame(Object frame) { this.frame = (Image) frame; markDirty(); }
    public void setX(float x) { this.x = x; geomChanged(); }
    public void setY(float y) { this.y = y; geomChanged(); }
    public void setSize(float width, float height) { this.width = width; this.height = height; geomChanged(); }

    @Override
    public Bounds2D computeContentBounds(Bounds2D bounds, BaseTransform tx) {
        // The bounds follow the set size even before the first frame arrives.
        return tx.transform(new Bounds2D(x, y, x + width, y + height), bounds);
    }

    @Override
    protected void renderContent(Graphics g) {
        if (frame != null) {
            // The whole frame is scaled into the box. A 640x480 frame drawn into 320x240 is halved
            // on both axes.
            g.drawImage(frame, x, y, x + width, y + height, 0, 0, frame.getWidth(), frame.getHeight());
        }
    }
}
