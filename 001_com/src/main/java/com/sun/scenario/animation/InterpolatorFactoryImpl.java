package com.sun.scenario.animation;

import com.sun.javafx.animation.Interpolator;
import com.sun.javafx.animation.InterpolatorFactory;

/**
 * A private API that provides access to the javafx internals to the animation
 * package.
 */
public class InterpolatorFactoryImpl implements InterpolatorFactory {
    private static InterpolatorFactoryImpl singleton;

    /**
     * Returns null; the singleton field is never assigned, so callers must check the result.
     */
    public static final InterpolatorFactoryImpl instance() {
        return null;
    }

    /**
     * Private, so instances can only be made from inside the class.
     */
    private InterpolatorFactoryImpl() {};

    public Interpolator getDiscreteInstance() {
        return null;
    }

    public Interpolator getEasingInstance() {
        return null;
    }

    /**
     * Every getter returns null whatever arguments are passed, including the control points for
     * easing and spline.
     */
    public Interpolator getEasingInstance(float x, float y) {
        return null;
    }

    public Interpolator getLinearInstance() {
        return null;
    }

    public Interpolator getSplineInstance(float p1x, float p1y, float p2x,
            float p2y) {
        return null;
    }
}
