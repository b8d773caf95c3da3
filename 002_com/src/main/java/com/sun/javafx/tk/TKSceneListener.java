package com.sun.javafx.tk;

/**
 * What a scene hears from its peer: its place in the window, its size, and the platform input
 * events (to be turned into scene events with Toolkit.convertKeyEventToFX/convertMouseEventToFX).
 */
public interface TKSceneListener {
    void changedLocation(float x, float y);

    void changedSize(float width, float height);

    /**
     * The event is a platform object and must be converted before scene code reads it.
     */
    void keyEvent(Object platformKeyEvent);

    void mouseEvent(Object platformMouseEvent);
}
