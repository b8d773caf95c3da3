/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A blur by box filters.
 */
package com.sun.scenario.effect;

public class BoxBlur extends Effect {
    private int horizontalSize;
    private int verticalSize;
    private int passes;

    public void setHorizontalSize(int horizontalSize) { this.horizontalSize = horizontalSize; }
    public void setVerticalSize(int verticalSize) { this.verticalSize = verticalSize; }
    public void setPasses(int passes) { this.passes = passes; }
}
