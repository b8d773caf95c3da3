/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A Gaussian blur.
 */
package com.sun.scenario.effect;

public class GaussianBlur extends Effect {
    private float radius;

    public void setRadius(float radius) { this.radius = radius; }
}
