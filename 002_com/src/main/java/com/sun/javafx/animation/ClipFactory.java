package com.sun.javafx.animation;

/**
 * Makes clips for the animation package.
 */
public interface ClipFactory {

    /**
     * A clip whose time starts at startNS and runs as fast as the master timer's.
     */
    Clip create(long startNS, TimingTarget target);

    /**
     * A clip whose time starts at startNS and runs weight times as fast as the master timer's
     * (backwards for a negative weight).
     */
    Clip create(long startNS, float weight, TimingTarget target);
}
