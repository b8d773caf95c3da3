package com.sun.javafx.animation;

/**
 * What the animation package takes from the runtime's internals: its clips and interpolators.
 */
public interface AnimationProvider {

    InterpolatorFactory getInterpolatorFactory();

    ClipFactory getClipFactory();

    /**
     * Whether any clip is running or waiting to start.
     */
    boolean hasActiveAnimation();
}
