/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. A shadow of the input's
 * shape.
 */
package com.sun.scenario.effect;

public class GeneralShadow extends AbstractShadow {
}
