/*
 * Stand-in for the Direct3D effects renderer (com.sun.scenario.effect.impl.hw.d3d), whose native
 * library (decora-d3d) is not part of this build: told when the device is lost.
 */
package com.sun.scenario.effect.impl.hw.d3d;

public interface Listener {
    void markLost();
}
