/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A reflection below the
 * input.
 */
package com.sun.scenario.effect;

public class Reflection extends Effect {
    private float topOffset;
    private float topOpacity;
    private float bottomOpacity;
    private float fraction;

    public void setTopOffset(float topOffset) { this.topOffset = topOffset; }
    public void setTopOpacity(float topOpacity) { this.topOpacity = topOpacity; }
    public void setBottomOpacity(float bottomOpacity) { this.bottomOpacity = bottomOpacity; }
    public void setFraction(float fraction) { this.fraction = fraction; }
}
