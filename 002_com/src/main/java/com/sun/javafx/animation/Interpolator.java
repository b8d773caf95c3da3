package com.sun.javafx.animation;

/**
 * Maps the fraction of the time passed between two key frames to the fraction of the change made
 * by then.
 */
public interface Interpolator {

    /**
     * Fraction 0 is the first key frame's time and 1 is the second's.
     */
    float interpolate(float fraction);
}
