/*
 * A Runnable that holds a WindowStage and one PopupStage, each assigned once to a final field.
 */
package com.sun.javafx.tk.prism;

class WindowStage$3 implements Runnable {
    final PopupStage popup;
    final WindowStage outer;

    WindowStage$3(final WindowStage stage, final PopupStage val) {
        this.outer = stage;
        this.popup = val;
    }

    public void run() {
    }
}
