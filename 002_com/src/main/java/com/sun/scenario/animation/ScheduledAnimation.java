package com.sun.scenario.animation;

/**
 * An animation entry waiting in the master timer for the time it is due.
 */
interface ScheduledAnimation {

    /**
     * Makes the entry's time, given relative to the time now, absolute.
     */
    void scheduleRelativeTo(long now);
}
