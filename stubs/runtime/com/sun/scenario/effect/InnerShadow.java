/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A shadow offset from the
 * content it is drawn inside.
 */
package com.sun.scenario.effect;

public class InnerShadow extends AbstractShadow {
    private Effect shadowSourceInput, contentInput;
    private int offsetX, offsetY;
    private float choke;

    public void setChoke(float choke) { this.choke = choke; }
    public void setShadowSourceInput(Effect input) { shadowSourceInput = input; }
    public void setContentInput(Effect input) { contentInput = input; }
    public void setOffsetX(int x) { offsetX = x; }
    public void setOffsetY(int y) { offsetY = y; }
}
