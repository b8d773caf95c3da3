/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A filterable is an image
 * effects can take as input.
 */
package com.sun.scenario.effect;

public interface Filterable {
}
