package com.sun.scenario.animation;

import com.sun.scenario.DelayedRunnable;

import java.util.ArrayList;

/**
 * The clock of all clips. Each pulse moves the clips that are due from the schedule to the run
 * queue and tells every running clip the time it has run. A subclass hands the pulse to whatever
 * calls it (the toolkit runs it on its own pulses): the timer posts its runnable when it gets work
 * and posts null once nothing is left to run. The timer's time is that of its last pulse; it
 * stands still while the timer is idle, and the idle time counts for no clip.
 */
public abstract class AbstractMasterTimer {

    /** The timer clips run on: the one made last. */
    private static AbstractMasterTimer current;

    private final Schedule waiting = new Schedule();
    private final RunQueue running = new RunQueue();
    private long pulseNS;
    private boolean idle = true;
    private boolean posted;
    /**
     * Reads the clock itself, so each pulse carries the time it actually ran.
     */
    private final DelayedRunnable animationRunnable = new DelayedRunnable() {
        public void run() {
            timePulse(nanos());
        }
    };

    protected AbstractMasterTimer() {
        // The last timer made replaces any before it. A clip already started keeps the timer it
        // was given.
        current = this;
    }

    static AbstractMasterTimer current() {
        // Clips cannot start before the toolkit has made a timer.
        if (current == null) {
            throw new IllegalStateException(
                    "no master timer has been made (the toolkit makes it in getMasterTimer)");
        }
        return current;
    }

    /**
     * Hands the timer's pulse to whatever calls it; null when the timer has nothing to run.
     */
    protected abstract void postUpdateAnimationRunnable(DelayedRunnable animationRunnable);

    /**
     * Only differences of this clock mean anything; it is not wall time.
     */
    protected long nanos() {
        return System.nanoTime();
    }

    /**
     * Starts animation delayNS after the timer's time.
     */
    void schedule(Animation animation, long delayNS) {
        Schedule entry = waiting.makeEntry(animation, delayNS);
        // The delay counts from the last pulse, not from now. While the timer is idle, that time
        // is stale.
        entry.scheduleRelativeTo(pulseNS);
        waiting.insert(entry);
        // The runnable is posted once for each busy spell. timePulse clears posted when it posts
        // null, so the next schedule posts it again.
        if (!posted) {
            posted = true;
            postUpdateAnimationRunnable(animationRunnable);
        }
    }

    void unschedule(Animation animation) {
        waiting.remove(animation);
        running.remove(animation);
    }

    /**
     * One pulse at nowNS. The running clips may start and stop clips while they hear it; a clip
     * started then runs from the next pulse. The clips that began running last hear it first, so
     * the timelines a transition started (its content) reach the time of the pulse before the
     * transition's key frames restart or reverse them.
     */
    public void timePulse(long nowNS) {
        // While idle, the last pulse's time is passed instead of now, which keeps the idle gap out
        // of every clip's time. idle is cleared only after this call, because the call reads it.
        waiting.transferUpTo(nowNS, idle ? pulseNS : nowNS, running);
        idle = false;
        pulseNS = nowNS;
        // This takes a snapshot, newest first, so clips started or stopped while they hear the
        // pulse do not disturb the walk. For example, entries started at 10, 20 and 30 are told in
        // the order 30, 20, 10.
        ArrayList<RunQueue> entries = new ArrayList<RunQueue>();
        for (RunQueue entry = running.next; entry != null; entry = entry.next) {
            entries.add(0, entry);
        }
        for (RunQueue entry : entries) {
            Animation animation = entry.animation;
            // An entry removed earlier in this pulse has a null animation and is skipped. A result
            // of false means the target is done.
            if (animation != null && !animation.timePulse(nowNS - entry.startNS)) {
                running.remove(animation);
            }
        }
        // Both lists are empty, so the pulse is withdrawn until something is scheduled again.
        if (waiting.isEmpty() && running.isEmpty()) {
            idle = true;
            posted = false;
            postUpdateAnimationRunnable(null);
        }
    }
}
