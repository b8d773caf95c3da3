/*
 * Stand-in for the Prism renderer's gradient stop (com.sun.prism.paint.Stop).
 */
package com.sun.prism.paint;

public class Stop {
    private final Color color;
    private final float offset;

    public Stop(Color color, float offset) {
        this.color = color;
        this.offset = offset;
    }

    public Color getColor() { return color; }
    public float getOffset() { return offset; }
}
