package com.sun.javafx.sg;

/**
 * Draws the current frame of a media player (a platform image) into width x height at (x, y).
 */
public interface PGMediaView extends PGNode {
    /**
     * Set again for every new frame; the frame set last is the one drawn.
     */
    void setFrame(Object frame);

    void setX(float x);

    void setY(float y);

    void setSize(float width, float height);
}
