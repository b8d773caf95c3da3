package com.sun.scenario.animation;

/**
 * Core APIs to support animation-based tasks.
 */
public class Timeline
{

    /**
     * Register a job that needs to occur in the frame.
     */
    public static void addFrameJob(FrameJob frameJob) {}
}
