/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. Pixels moved by a float
 * map.
 */
package com.sun.scenario.effect;

public class DisplacementMap extends Effect {
    private Effect contentInput;
    private FloatMap mapData;
    private float scaleX;
    private float scaleY;
    private float offsetX;
    private float offsetY;
    private boolean wrap;

    public void setContentInput(Effect contentInput) { this.contentInput = contentInput; }
    public void setMapData(FloatMap mapData) { this.mapData = mapData; }
    public void setScaleX(float scaleX) { this.scaleX = scaleX; }
    public void setScaleY(float scaleY) { this.scaleY = scaleY; }
    public void setOffsetX(float offsetX) { this.offsetX = offsetX; }
    public void setOffsetY(float offsetY) { this.offsetY = offsetY; }
    public void setWrap(boolean wrap) { this.wrap = wrap; }
}
