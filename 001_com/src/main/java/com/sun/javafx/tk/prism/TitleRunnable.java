/*
 * Captures a WindowStage and a title string, stored as given, in final fields for a Runnable.
 */
package com.sun.javafx.tk.prism;

class TitleRunnable implements Runnable {
    final String title;
    final WindowStage outer;

    TitleRunnable(final WindowStage stage, final String title) {
        this.outer = stage;
        this.title = title;
    }

    public void run() {
    }
}
