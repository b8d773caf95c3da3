package com.sun.javafx.tk;

/**
 * What a stage hears from its peer when the platform window changes.
 */
public interface TKStageListener {
    void changedLocation(float x, float y);

    void changedSize(float width, float height);

    /**
     * True while the window or anything in it holds the keyboard focus.
     */
    void changedContainsFocus(boolean containsFocus);

    void changedIconified(boolean iconified);

    void changedResizable(boolean resizable);

    void changedFullscreen(boolean fullscreen);

    /** The window is being closed by the platform (e.g. its close button). */
    void closing();
}
