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
    
    @Override
    protected Schedule makeEntry(Animation animation, long startNS) {
        return new Schedule(animation, startNS);
    }
    
    /**
     * Reschedules this entry relative to the given time.
     */
    public final void scheduleRelativeTo(long now) {
        startNS += now;
    }
    
    /**
     * Moves the entries due by resumeNs into the destination queue, each starting at the time it
     * is due. The timer stood still from pauseNs to resumeNs (the two are equal when it did not),
     * and that time counts for no entry: every entry's time moves on by it.
     */
    void transferUpTo(long resumeNs, long pauseNs, RunQueue destination) {
        for (Schedule entry = next; entry != null; entry = entry.next) {
            entry.startNS += resumeNs - pauseNs;
        }
        while (next != null && next.startNS <= resumeNs) {
            Schedule due = next;
            next = due.next;
            destination.insert(destination.makeEntry(due.animation, due.startNS));
        }
    }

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
