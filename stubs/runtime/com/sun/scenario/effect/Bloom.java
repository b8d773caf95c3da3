/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. Bright parts glow.
 */
package com.sun.scenario.effect;

public class Bloom extends Effect {
    private float threshold;

    public void setThreshold(float threshold) { this.threshold = threshold; }
}
