package com.sun.scenario.animation;

import com.sun.javafx.animation.ClipFactory;
import com.sun.javafx.animation.TimingTarget;

/**
 * A private API that provides access to the javafx internals to the animation
 * package.
 */
public class ClipFactoryImpl implements ClipFactory {
    private static ClipFactoryImpl singleton;

    /**
     * Returns null rather than the singleton field, which is never assigned here.
     */
    public static final ClipFactoryImpl instance() {
        return null;
    }

    /**
     * Private so that no caller outside the class can construct an instance.
     */
    private ClipFactoryImpl() {};

    /**
     * Both create overloads return null, so callers receive no clip.
     */
    public com.sun.javafx.animation.Clip create(long startNS, TimingTarget target) {
        return null;
    }

    public com.sun.javafx.animation.Clip create(long startNS, float weight, TimingTarget target) {
        return null;
    }
}
