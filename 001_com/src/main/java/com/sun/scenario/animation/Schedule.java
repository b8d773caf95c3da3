package com.sun.scenario.animation;

import java.util.Iterator;

/**
 * A timed list of Animation instances that are waiting for their scheduled time.
 */
final class Schedule extends AnimationList<Animation, Schedule> implements ScheduledAnimation
{
    public Schedule() {}

    /**
     * Private entry constructor; only the class itself builds entries for an animation at a start
     * time.
     */
    private Schedule(Animation animation, long startNS) {
        super(animation, startNS);
    }
    
    /**
     * Returns null, so entries created through the list base class come back as null.
     */
    @Override
    protected Schedule makeEntry(Animation animation, long startNS) {
        return null;
    }
    
    /**
     * Reschedules this entry relative to the given time.
     */
    public final void scheduleRelativeTo(long now) {}
    
    /**
     * Empty body; nothing is moved into the destination queue.
     */
    void transferUpTo(long resumeNs, long pauseNs, RunQueue destination) {}

    //-------------------------------------------------------------------------

    /**
     * Returns an iterable over the entries of this schedule for the given
     * animation.
     */
    public final com.sun.fxme.java.lang.Iterable<Schedule> entries(final Animation runCheck) {
        // Each call builds a new iterable, but its iterator is null, so a for-each loop over it
        // throws.
        return new com.sun.fxme.java.lang.Iterable<Schedule>() {
            public Iterator<Schedule> iterator() {
                return null;
            }
        };
    }
}
