/*
 * Stand-in for the Prism renderer core (com.sun.prism.impl), which is not rebuilt here:
 * traces texture creation on standard error when prism.trace is true.
 */
package com.sun.prism.impl;

import com.sun.prism.tk.PrismSettings;

public class PrismTrace {
    public static void textureCreated(long id, int width, int height, int bytesPerPixel) {
        if (PrismSettings.trace) {
            System.err.println("Texture " + id + " created: " + width + "x" + height + "x" + bytesPerPixel);
        }
    }

    public static void rttCreated(long id, int width, int height, int bytesPerPixel) {
        if (PrismSettings.trace) {
            System.err.println("RTTexture " + id + " created: " + width + "x" + height + "x" + bytesPerPixel);
        }
    }
}
