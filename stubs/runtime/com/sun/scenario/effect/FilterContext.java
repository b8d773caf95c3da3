/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A filter context stands
 * for the device effects would run on.
 */
package com.sun.scenario.effect;

public class FilterContext {
}
