package com.sun.scenario.animation;

import com.sun.javafx.animation.AnimationProvider;
import com.sun.javafx.animation.ClipFactory;
import com.sun.javafx.animation.InterpolatorFactory;

/**
 * A private API that provides access to the javafx internals to the animation
 * package.
 */
public class AnimationProviderImpl implements AnimationProvider {
    /**
     * Always returns null, so callers get no interpolator factory and must handle a null result.
     */
    public InterpolatorFactory getInterpolatorFactory() {
        return null;
    }

    public ClipFactory getClipFactory() {
        return null;
    }

    /**
     * Always false, so callers treat the system as idle.
     */
    public boolean hasActiveAnimation() {
        return false;
    }
}
