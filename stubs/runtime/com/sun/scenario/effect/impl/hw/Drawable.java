/*
 * Stand-in for the hardware renderer interfaces of the effects engine
 * (com.sun.scenario.effect.impl.hw), which are not rebuilt here: a device surface effects draw
 * into.
 */
package com.sun.scenario.effect.impl.hw;

public interface Drawable {
    long getNativeDestHandle();
}
