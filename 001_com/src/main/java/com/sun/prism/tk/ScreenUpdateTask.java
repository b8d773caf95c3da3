/*
 * Runnable carrying a new screen list from a ScreenSetChangeHandler, so the change can be handled
 * as a separate task.
 */
package com.sun.prism.tk;

import java.util.List;

class ScreenUpdateTask implements Runnable {
    final List newList;
    final ScreenSetChangeHandler owner;

    ScreenUpdateTask(final ScreenSetChangeHandler owner, final List newList) {
        this.owner = owner;
        this.newList = newList;
    }

    public void run() {
    }

}
