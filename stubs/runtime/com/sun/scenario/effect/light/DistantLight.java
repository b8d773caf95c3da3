/*
 * Stand-in for the effects engine's light sources (com.sun.scenario.effect.light), which are not
 * rebuilt here: they keep their settings. A light from far away, at an azimuth and elevation in
 * degrees.
 */
package com.sun.scenario.effect.light;

public class DistantLight extends Light {
    private float azimuth = 45, elevation = 45;

    public void setAzimuth(float azimuth) { this.azimuth = azimuth; }
    public void setElevation(float elevation) { this.elevation = elevation; }
}
