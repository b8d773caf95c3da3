/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. The inverted alpha of
 * the input, grown by pad pixels.
 */
package com.sun.scenario.effect;

public class InvertMask extends Effect {
    private int pad;

    public void setPad(int pad) { this.pad = pad; }
}
