/*
 * Bundles a task with a CountDownLatch and its owning toolkit, so that a single Runnable carries
 * both the work and the latch for its completion.
 */
package com.sun.prism.tk;

import com.sun.fxme.java.util.concurrent.CountDownLatch;

class LatchedRunnable implements Runnable {
    final Runnable runnable;
    final CountDownLatch latch;
    final PrismToolkitImpl toolkit;

    LatchedRunnable(final PrismToolkitImpl toolkit, final Runnable runnable, final CountDownLatch latch) {
        this.toolkit = toolkit;
        this.runnable = runnable;
        this.latch = latch;
    }

    public void run() {
    }

}
