package com.sun.scenario.animation;

import com.sun.javafx.animation.ClipFactory;
import com.sun.javafx.animation.TimingTarget;

/**
 * A private API that provides access to the javafx internals to the animation
 * package.
 */
public class ClipFactoryImpl implements ClipFactory {
    private static ClipFactoryImpl singleton;

    public static final ClipFactoryImpl instance() {
        if (singleton == null) {
            singleton = new ClipFactoryImpl();
        }
        return singleton;
    }

    /**
     * Private so that no caller outside the class can construct an instance.
     */
    private ClipFactoryImpl() {};

    /**
     * The clips run on the master timer made last before they start.
     */
    public com.sun.javafx.animation.Clip create(long startNS, TimingTarget target) {
        return create(startNS, 1.0F, target);
    }

    public com.sun.javafx.animation.Clip create(long startNS, float weight, TimingTarget target) {
        return new Animation(startNS, weight, target);
    }
}
