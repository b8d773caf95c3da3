package com.sun.scenario.animation;

/**
 * A private API that provides access to the javafx internals to the animation
 * package.
 *
 */
public class Util {
    /**
     * Always false; the registration and full-speed calls below ignore their arguments.
     */
    public static boolean hasActiveAnimation() {
        return false;
    }
    /**
     * Register a job that needs to occur in the frame.
     */
    public static void addFrameJob(FrameJob frameJob) {
    }

    /**
     * Tells the timer whether it should run at full speed.
     */
    public static void setFullSpeed(boolean fullSpeed) {

    }
}
