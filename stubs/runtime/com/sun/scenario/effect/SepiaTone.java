/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A sepia colouring.
 */
package com.sun.scenario.effect;

public class SepiaTone extends Effect {
    private float level;

    public void setLevel(float level) { this.level = level; }
}
