/*
 * Captures a WindowStage and a resizable flag in final fields so a Runnable can carry them.
 */
package com.sun.javafx.tk.prism;

class ResizableRunnable implements Runnable {
    final boolean resizable;
    final WindowStage outer;

    ResizableRunnable(final WindowStage stage, final boolean val) {
        this.outer = stage;
        this.resizable = val;
    }

    public void run() {
    }
}
