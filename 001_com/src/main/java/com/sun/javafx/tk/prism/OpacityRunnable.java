/*
 * Captures a WindowStage and an opacity value in final fields so a Runnable can carry them.
 */
package com.sun.javafx.tk.prism;

class OpacityRunnable implements Runnable {
    final float opacity;
    final WindowStage outer;

    OpacityRunnable(final WindowStage stage, final float opacity) {
        this.outer = stage;
        this.opacity = opacity;
    }

    public void run() {
    }
}
