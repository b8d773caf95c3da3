/*
 * Stand-in for the Prism renderer's colour (com.sun.prism.paint.Color): non-premultiplied
 * red, green, blue and alpha from 0 to 1.
 */
package com.sun.prism.paint;

/**
 * Stores the four floats as given, without range checks; the premultiplied getters multiply by
 * alpha, so (1, 0.5, 0, 0.5) gives 0.5, 0.25 and 0, and a colour counts as opaque only when alpha
 * is 1 or more.
 */
public final class Color extends Paint {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color BLACK = new Color(0, 0, 0, 1);
    public static final Color TRANSPARENT = new Color(0, 0, 0, 0);

    private final float r, g, b, a;

    public Color(float red, float green, float blue, float alpha) {
        super(Type.COLOR);
        r = red;
        g = green;
        b = blue;
        a = alpha;
    }

    public float getRed() { return r; }
    public float getGreen() { return g; }
    public float getBlue() { return b; }
    public float getAlpha() { return a; }
    public float getRedPremult() { return r * a; }
    public float getGreenPremult() { return g * a; }
    public float getBluePremult() { return b * a; }

    @Override
    public boolean isOpaque() {
        return a >= 1f;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Color)) {
            return false;
        }
        Color c = (Color) o;
        return r == c.r && g == c.g && b == c.b && a == c.a;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(r) + 31 * (Float.floatToIntBits(g) + 31 * (Float.floatToIntBits(b) + 31 * Float.floatToIntBits(a)));
    }

    @Override
    public String toString() {
        return "Color[" + r + ", " + g + ", " + b + ", " + a + "]";
    }
}
