package com.sun.scenario.animation;

import com.sun.javafx.animation.AnimationProvider;
import com.sun.javafx.animation.ClipFactory;
import com.sun.javafx.animation.InterpolatorFactory;

/**
 * A private API that provides access to the javafx internals to the animation
 * package.
 */
public class AnimationProviderImpl implements AnimationProvider {
    public InterpolatorFactory getInterpolatorFactory() {
        return InterpolatorFactoryImpl.instance();
    }

    public ClipFactory getClipFactory() {
        return ClipFactoryImpl.instance();
    }

    /**
     * Always false, so callers treat the system as idle.
     */
    public boolean hasActiveAnimation() {
        return false;
    }
}
