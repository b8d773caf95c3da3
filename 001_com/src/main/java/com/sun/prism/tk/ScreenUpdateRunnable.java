/*
 * Packs a TKScreenConfigurationListener, its PrismToolkitImpl and an array of screen lists into
 * one Runnable, so the update can be handed over as a queued task.
 */
package com.sun.prism.tk;

import com.sun.javafx.tk.TKScreenConfigurationListener;

import java.util.List;

class ScreenUpdateRunnable implements Runnable {
    final TKScreenConfigurationListener listener;
    final List[] lists;
    final PrismToolkitImpl toolkit;

    ScreenUpdateRunnable(final PrismToolkitImpl toolkit, final TKScreenConfigurationListener listener, final List[]
        lists) {
        this.toolkit = toolkit;
        this.listener = listener;
        this.lists = lists;
    }

    public void run() {
    }

}
