package com.sun.javafx.animation;

/**
 * A run of time for one timing target, made by a {@link ClipFactory}. A clip runs once: started,
 * it runs until its target is done or it is stopped.
 */
public interface Clip {

    /**
     * Starts the clip on the master timer; its target hears its first time on the next pulse.
     */
    void start();

    /**
     * Ends the clip; its target hears nothing more.
     */
    void stop();
}
