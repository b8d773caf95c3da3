/*
 * Stand-in for the effects engine's light sources (com.sun.scenario.effect.light), which are not
 * rebuilt here: they keep their settings. A light at a point.
 */
package com.sun.scenario.effect.light;

public class PointLight extends Light {
    private float x, y, z;

    public void setX(float x) { this.x = x; }
    public void setY(float y) { this.y = y; }
    public void setZ(float z) { this.z = z; }
}
