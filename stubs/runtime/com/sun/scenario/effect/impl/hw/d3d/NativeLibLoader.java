/*
 * Stand-in for the Direct3D effects renderer (com.sun.scenario.effect.impl.hw.d3d), whose native
 * library (decora-d3d) is not part of this build: loads a native library with System.loadLibrary.
 */
package com.sun.scenario.effect.impl.hw.d3d;

public class NativeLibLoader {
    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
