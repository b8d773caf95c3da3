/*
 * Receives newt screen-set change callbacks with the old and new screen lists, and keeps a
 * reference back to its ScreenUpdateRunnable owner.
 */
package com.sun.prism.tk;

import com.sun.javafx.newt.ScreenSetChangeListener;

import java.util.List;

class ScreenSetChangeHandler implements ScreenSetChangeListener {
    final ScreenUpdateRunnable owner;

    ScreenSetChangeHandler(final ScreenUpdateRunnable owner) {
        this.owner = owner;
    }

    public void screenSetChanged(final List oldList, final List newList) {
    }

}
