/*
 * Stand-in for the effects engine's light sources (com.sun.scenario.effect.light), which are not
 * rebuilt here: they keep their settings. A light at a point shining toward another point.
 */
package com.sun.scenario.effect.light;

public class SpotLight extends PointLight {
    private float pointsAtX, pointsAtY, pointsAtZ, specularExponent = 1;

    public void setPointsAtX(float x) { pointsAtX = x; }
    public void setPointsAtY(float y) { pointsAtY = y; }
    public void setPointsAtZ(float z) { pointsAtZ = z; }
    public void setSpecularExponent(float e) { specularExponent = e; }
}
