package com.sun.scenario.animation;

/**
 * The animations the master timer runs, each with the time it began running.
 */
final class RunQueue extends AnimationList<Animation, RunQueue> {

    RunQueue() {
    }

    /**
     * Private, so entries come only from makeEntry; the no-argument constructor makes a list head.
     */
    private RunQueue(Animation animation, long startNS) {
        super(animation, startNS);
    }

    @Override
    protected RunQueue makeEntry(Animation animation, long startNS) {
        return new RunQueue(animation, startNS);
    }
}
