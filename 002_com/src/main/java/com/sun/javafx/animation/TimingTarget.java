package com.sun.javafx.animation;

/**
 * What a clip drives: it hears the clip's time on each pulse of the master timer while the clip
 * runs.
 */
public interface TimingTarget {

    /**
     * The clip's time is now timeNS nanoseconds: the start time the clip was made with, plus the
     * time it has run, scaled by its weight. Answers false once the target is done, which ends the
     * clip.
     */
    boolean timePulse(long timeNS);
}
