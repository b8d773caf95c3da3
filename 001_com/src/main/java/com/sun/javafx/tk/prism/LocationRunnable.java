/*
 * Holds a WindowStage and a new x, y position in final fields, set once by the constructor, for a
 * Runnable.
 */
package com.sun.javafx.tk.prism;

class LocationRunnable implements Runnable {
    final int newX;
    final int newY;
    final WindowStage outer;

    LocationRunnable(final WindowStage stage, final int x, final int y) {
        this.outer = stage;
        this.newX = x;
        this.newY = y;
    }

    public void run() {
    }
}
