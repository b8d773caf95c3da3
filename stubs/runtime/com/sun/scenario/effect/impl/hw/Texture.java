/*
 * Stand-in for the hardware renderer interfaces of the effects engine
 * (com.sun.scenario.effect.impl.hw), which are not rebuilt here: a device texture effects read
 * from.
 */
package com.sun.scenario.effect.impl.hw;

import com.sun.javafx.geom.Rectangle;

public interface Texture {
    Rectangle getNativeBounds();

    long getNativeSourceHandle();
}
