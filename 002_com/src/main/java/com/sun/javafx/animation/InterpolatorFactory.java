package com.sun.javafx.animation;

/**
 * Makes the interpolators of the animation package.
 */
public interface InterpolatorFactory {

    /**
     * No change until the end: 0 before the fraction reaches 1.
     */
    Interpolator getDiscreteInstance();

    /**
     * Speeds up over the first fifth of the time and slows down over the last fifth.
     */
    Interpolator getEasingInstance();

    /**
     * Speeds up over the first acceleration fraction of the time, runs at constant speed, and
     * slows down over the last deceleration fraction.
     */
    Interpolator getEasingInstance(float acceleration, float deceleration);

    /**
     * Returns the fraction unchanged: a quarter of the time gives a quarter of the change.
     */
    Interpolator getLinearInstance();

    /**
     * The cubic curve from (0, 0) to (1, 1) with control points (p1x, p1y) and (p2x, p2y).
     */
    Interpolator getSplineInstance(float p1x, float p1y, float p2x, float p2y);
}
