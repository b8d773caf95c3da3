/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A rectangle filled with
 * a paint.
 */
package com.sun.scenario.effect;

public class Flood extends Effect {
    private Object paint;
    private com.sun.javafx.geom.Bounds2D floodBounds;

    public Flood(Object paint) {
        this.paint = paint;
    }

    public void setPaint(Object paint) { this.paint = paint; }
    public void setFloodBounds(com.sun.javafx.geom.Bounds2D floodBounds) { this.floodBounds = floodBounds; }
}
