package com.sun.javafx.tk.desktop;

import com.sun.javafx.tk.Toolkit;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.animation.AbstractMasterTimer;

/**
 * The master timer of the toolkit: the toolkit runs its pulse on each of its own pulses, for as
 * long as the timer has clips to run.
 */
public final class MasterTimer extends AbstractMasterTimer {

    /**
     * Created lazily on the first getInstance call; the synchronized accessor makes every caller
     * get this one instance.
     */
    private static MasterTimer instance;

    private MasterTimer() {
    }

    public static synchronized AbstractMasterTimer getInstance() {
        if (instance == null) {
            instance = new MasterTimer();
        }
        return instance;
    }

    /**
     * The toolkit runs the runnable on its own pulses, so the timer has no thread of its own here.
     */
    protected void postUpdateAnimationRunnable(DelayedRunnable animationRunnable) {
        Toolkit.getToolkit().setAnimationRunnable(animationRunnable);
    }
}
