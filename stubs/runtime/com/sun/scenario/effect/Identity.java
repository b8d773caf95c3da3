/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. An image as an effect
 * input.
 */
package com.sun.scenario.effect;

public class Identity extends Effect {
    private Filterable source;
    private com.sun.javafx.geom.Point2D location;

    public void setSource(Filterable source) { this.source = source; }
    public void setLocation(com.sun.javafx.geom.Point2D location) { this.location = location; }
}
