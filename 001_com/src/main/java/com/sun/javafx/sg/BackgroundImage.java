package com.sun.javafx.sg;

/**
 * Immutable once built: every field is final and the constructor stores each argument exactly as
 * given, with no range or null checks, so callers must pass the values they intend.
 */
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
    /**
     * contain and cover are separate flags, and nothing here stops both from being true.
     */
    public final boolean contain;
    public final boolean cover;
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
    public Object getImage() { return null; }
    public Repeat getRepeatX() { return null; }
    public Repeat getRepeatY() { return null; }
    public float getTop() { return 0.0F; }
    public float getLeft() { return 0.0F; }
    public float getBottom() { return 0.0F; }
    public float getRight() { return 0.0F; }
    public float getWidth() { return 0.0F; }
    public float getHeight() { return 0.0F; }
    public boolean getContain() { return false; }
    public boolean getCover() { return false; }
}
