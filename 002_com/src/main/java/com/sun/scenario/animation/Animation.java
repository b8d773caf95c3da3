package com.sun.scenario.animation;

import com.sun.javafx.animation.Clip;
import com.sun.javafx.animation.TimingTarget;

/**
 * The clips of {@link ClipFactoryImpl}: a timing target run by the master timer, whose time
 * starts at startNS and runs weight times as fast as the timer's.
 */
public class Animation implements Clip {

    private final long startNS;
    private final float weight;
    private final TimingTarget target;
    private AbstractMasterTimer timer;

    Animation(long startNS, float weight, TimingTarget target) {
        this.startNS = startNS;
        this.weight = weight;
        this.target = target;
    }

    public void start() {
        // Starting a clip that is already running does nothing; it keeps its first start.
        if (timer == null) {
            timer = AbstractMasterTimer.current();
            timer.schedule(this, 0);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.unschedule(this);
            // Cleared so that a later start schedules the clip again.
            timer = null;
        }
    }

    /**
     * The timer's pulse, elapsedNS after the clip began running; false once the target is done.
     */
    boolean timePulse(long elapsedNS) {
        // Weight scales only the elapsed part. With startNS 1000 and weight 0.5, an elapsed time
        // of 4000 gives 3000. The double keeps large nanosecond values precise.
        return target.timePulse(startNS + (long) (elapsedNS * (double) weight));
    }
}
