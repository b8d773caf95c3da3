/*
 * Pairs a WindowStage with one KeyEvent in a Runnable, both fixed at construction in final fields.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.newt.KeyEvent;

class KeyEventRunnable implements Runnable {
    final KeyEvent event;
    final WindowStage outer;

    KeyEventRunnable(final WindowStage stage, final KeyEvent e) {
        this.outer = stage;
        this.event = e;
    }

    public void run() {
    }
}
