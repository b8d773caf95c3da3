/*
 * Stand-in for the effects engine's light sources (com.sun.scenario.effect.light), which are not
 * rebuilt here: they keep their settings.
 */
package com.sun.scenario.effect.light;

import com.sun.scenario.effect.Color4f;

public abstract class Light {
    private Color4f color = new Color4f(1, 1, 1, 1);

    public void setColor(Color4f color) { this.color = color; }
}
