/*
 * Runnable that holds a reference to its owning PrismToolkitImpl.
 */
package com.sun.prism.tk;

class ToolkitRunnable implements Runnable {
    final PrismToolkitImpl toolkit;

    ToolkitRunnable(final PrismToolkitImpl toolkit) {
        this.toolkit = toolkit;
    }

    public void run() {
    }

}
