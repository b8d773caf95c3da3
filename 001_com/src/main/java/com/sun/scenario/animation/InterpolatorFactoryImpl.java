package com.sun.scenario.animation;

import com.sun.javafx.animation.Interpolator;
import com.sun.javafx.animation.InterpolatorFactory;

/**
 * A private API that provides access to the javafx internals to the animation
 * package.
 */
public class InterpolatorFactoryImpl implements InterpolatorFactory {
    private static InterpolatorFactoryImpl singleton;

    public static final InterpolatorFactoryImpl instance() {
        if (singleton == null) {
            singleton = new InterpolatorFactoryImpl();
        }
        return singleton;
    }

    /**
     * Private, so instances can only be made from inside the class.
     */
    private InterpolatorFactoryImpl() {};

    public Interpolator getDiscreteInstance() {
        return fraction -> fraction < 1.0F ? 0.0F : 1.0F;
    }

    public Interpolator getEasingInstance() {
        return getEasingInstance(0.2F, 0.2F);
    }

    /**
     * The speed rises evenly over the first x of the time, stays at its top over the middle and
     * falls evenly over the last y; the top speed is the one that covers the whole change.
     */
    public Interpolator getEasingInstance(float x, float y) {
        final float top = 1.0F / (1.0F - x / 2.0F - y / 2.0F);
        return fraction -> {
            if (fraction < x) {
                return top * fraction * fraction / (2.0F * x);
            } else if (fraction > 1.0F - y) {
                float left = 1.0F - fraction;
                return 1.0F - top * left * left / (2.0F * y);
            }
            return top * (fraction - x / 2.0F);
        };
    }

    public Interpolator getLinearInstance() {
        return fraction -> fraction;
    }

    /**
     * Returns null: no caller asks for a spline.
     */
    public Interpolator getSplineInstance(float p1x, float p1y, float p2x,
            float p2y) {
        return null;
    }
}
