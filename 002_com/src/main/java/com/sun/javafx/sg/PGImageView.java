package com.sun.javafx.sg;

/**
 * Draws the part (vx, vy, vw, vh) of a platform image scaled to width x height at (x, y); a
 * viewport of zero size means the whole image.
 */
public interface PGImageView extends PGNode {
    /**
     * Takes a platform image, just as PGMediaView.setFrame takes one frame.
     */
    void setImage(Object image);

    void setX(float x);

    void setY(float y);

    void setViewport(float vx, float vy, float vw, float vh, float width, float height);

    void setSmooth(boolean smooth);
}
