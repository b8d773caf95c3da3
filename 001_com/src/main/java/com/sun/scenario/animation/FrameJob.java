package com.sun.scenario.animation;

/**
 * A job that is run every frame. Subclasses implement {@link #run()} and may
 * override {@link #wakeUp()}.
 */
public abstract class FrameJob {
    /**
     * Does nothing by default; subclasses override it only when they need a wake-up hook.
     */
    public void wakeUp() {}
    public abstract void run();
};
