/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. Hue, saturation,
 * brightness and contrast changes.
 */
package com.sun.scenario.effect;

public class ColorAdjust extends Effect {
    private float hue;
    private float saturation;
    private float brightness;
    private float contrast;

    public void setHue(float hue) { this.hue = hue; }
    public void setSaturation(float saturation) { this.saturation = saturation; }
    public void setBrightness(float brightness) { this.brightness = brightness; }
    public void setContrast(float contrast) { this.contrast = contrast; }
}
