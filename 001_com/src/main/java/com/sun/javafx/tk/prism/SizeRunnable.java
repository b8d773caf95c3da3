/*
 * Holds a WindowStage plus a new width and height in final fields, fixed when the Runnable is
 * constructed.
 */
package com.sun.javafx.tk.prism;

class SizeRunnable implements Runnable {
    final int newWidth;
    final int newHeight;
    final WindowStage outer;

    SizeRunnable(final WindowStage stage, final int w, final int h) {
        this.outer = stage;
        this.newWidth = w;
        this.newHeight = h;
    }

    public void run() {
    }
}
