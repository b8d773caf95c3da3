/*
 * Stand-in for the Prism renderer's image paint (com.sun.prism.paint.ImagePattern): an image
 * tiled from the anchor rectangle (x, y, width, height), proportional to the shape's bounds or not.
 */
package com.sun.prism.paint;

import com.sun.prism.Image;

public final class ImagePattern extends Paint {
    private final Image image;
    private final float x, y, width, height;
    private final boolean proportional;

    public ImagePattern(Image image, float x, float y, float width, float height, boolean proportional) {
        super(Type.IMAGE_PATTERN);
        this.image = image;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.proportional = proportional;
    }

    public Image getImage() { return image; }
    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public boolean isProportional() { return proportional; }

    @Override
    public boolean isOpaque() {
        return false;
    }
}
