/*
 * Captures a WindowStage and a visibility flag in final fields for a Runnable to carry.
 */
package com.sun.javafx.tk.prism;

class VisibleRunnable implements Runnable {
    final boolean visible;
    final WindowStage outer;

    VisibleRunnable(final WindowStage stage, final boolean val) {
        this.outer = stage;
        this.visible = val;
    }

    public void run() {
    }
}
