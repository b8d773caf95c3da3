/*
 * Bundles a WindowStage, one MouseEvent and the TKSceneListener meant to receive it into a
 * Runnable. All three are final fields that the constructor assigns once.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.newt.MouseEvent;
import com.sun.javafx.tk.TKSceneListener;

class MouseEventRunnable implements Runnable {
    final MouseEvent event;
    final TKSceneListener listener;
    final WindowStage outer;

    MouseEventRunnable(final WindowStage stage, final MouseEvent me, final TKSceneListener l) {
        this.outer = stage;
        this.event = me;
        this.listener = l;
    }

    public void run() {
    }
}
