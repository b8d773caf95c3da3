/*
 * A Runnable that stores only its WindowStage, in a final field set at construction.
 */
package com.sun.javafx.tk.prism;

class WindowStage$14 implements Runnable {
    final WindowStage outer;

    WindowStage$14(final WindowStage stage) {
        this.outer = stage;
    }

    public void run() {
    }
}
