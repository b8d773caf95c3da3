/*
 * Holds one background image with its per-axis Repeat modes, four edge offsets, a width and
 * height, and two boolean flags as an immutable value. The constructor fixes every field, and each
 * getter returns the matching field unchanged.
 */
package com.sun.javafx.sg;

public class BackgroundImage {
    public final Object image;
    public final Repeat repeatX;
    public final Repeat repeatY;
    public final float top;
    public final float left;
    public final float bottom;
    public final float right;
    public final float width;
    public final float height;
    public final boolean contain;
    public final boolean cover;
    /**
     * Stores each argument as given with no check, so a null image or repeat mode, negative or NaN
     * floats, and contain and cover both true all reach readers unchanged. The edge order is top,
     * left, bottom, right, and swapping two float arguments still compiles.
     */
    public BackgroundImage(Object image, Repeat repeatX, Repeat repeatY,
            float top, float left, float bottom, float right,
            float width, float height, boolean contain, boolean cover) {
        this.image = image;
        this.repeatX = repeatX;
        this.repeatY = repeatY;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.width = width;
        this.height = height;
        this.contain = contain;
        this.cover = cover;
    }
    /**
     * The fields are also public, so getters and direct field reads always see the same values.
     */
    public Object getImage() { return image; }
    public Repeat getRepeatX() { return repeatX; }
    public Repeat getRepeatY() { return repeatY; }
    public float getTop() { return top; }
    public float getLeft() { return left; }
    public float getBottom() { return bottom; }
    public float getRight() { return right; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public boolean getContain() { return contain; }
    public boolean getCover() { return cover; }
}
