/*
 * Captures a WindowStage together with a width w and a height h in final fields for a Runnable.
 */
package com.sun.javafx.tk.prism;

class WindowStage$10 implements Runnable {
    final int w;
    final int h;
    final WindowStage outer;

    WindowStage$10(final WindowStage stage, final int w, final int h) {
        this.outer = stage;
        this.w = w;
        this.h = h;
    }

    public void run() {
    }
}
