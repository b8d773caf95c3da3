/*
 * Delayed value that pairs an ImageReflectorOverride owner with a wrapped DelayedValue. As
 * written, isReady always answers false, and getValue and getSource both return null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.tools.fxd.pool.DelayedValue;

import javafx.scene.image.Image;

class ImageReflectorDelayedValue implements DelayedValue {
    private Image image;
    final DelayedValue dv;
    final ImageReflectorOverride owner;

    ImageReflectorDelayedValue(ImageReflectorOverride owner, DelayedValue dv) {
        this.owner = owner;
        this.dv = dv;
    }

    /**
     * Synchronized on this instance, as getValue is.
     */
    synchronized public boolean isReady() {
        return false;
    }

    synchronized public Object getValue() throws Throwable {
        return null;
    }

    public Object getSource() {
        return null;
    }
}
