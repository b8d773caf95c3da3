/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. Lighting by a light
 * source over a bump map.
 */
package com.sun.scenario.effect;

public class PhongLighting extends Effect {
    private com.sun.scenario.effect.light.Light light;
    private Effect bumpInput;
    private Effect contentInput;
    private float diffuseConstant;
    private float specularConstant;
    private float specularExponent;
    private float surfaceScale;

    public PhongLighting(com.sun.scenario.effect.light.Light light) {
        this.light = light;
    }

    public void setLight(com.sun.scenario.effect.light.Light light) { this.light = light; }
    public void setBumpInput(Effect bumpInput) { this.bumpInput = bumpInput; }
    public void setContentInput(Effect contentInput) { this.contentInput = contentInput; }
    public void setDiffuseConstant(float diffuseConstant) { this.diffuseConstant = diffuseConstant; }
    public void setSpecularConstant(float specularConstant) { this.specularConstant = specularConstant; }
    public void setSpecularExponent(float specularExponent) { this.specularExponent = specularExponent; }
    public void setSurfaceScale(float surfaceScale) { this.surfaceScale = surfaceScale; }
}
