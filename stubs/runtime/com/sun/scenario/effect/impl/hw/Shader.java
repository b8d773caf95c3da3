/*
 * Stand-in for the hardware renderer interfaces of the effects engine
 * (com.sun.scenario.effect.impl.hw), which are not rebuilt here: a compiled effect shader.
 */
package com.sun.scenario.effect.impl.hw;

public interface Shader {
}
