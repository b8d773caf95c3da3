/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A blur along a direction
 * (angle in radians).
 */
package com.sun.scenario.effect;

public class MotionBlur extends Effect {
    private float radius;
    private float angle;

    public void setRadius(float radius) { this.radius = radius; }
    public void setAngle(float angle) { this.angle = angle; }
}
