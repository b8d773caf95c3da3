package com.sun.prism.tk;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.Window;
import com.sun.prism.Graphics;

/**
 * A platform window with the back end's drawing surface: scenes draw through getGraphics on the
 * rendering thread, and display shows what was drawn.
 */
public interface PrismWindow {
    /**
     * Drawing through this happens on the rendering thread, before display shows the result.
     */
    Graphics getGraphics();

    Window getPlatformWindow();

    void display();

    void close();

    /** Adds an area that changed since the last display. */
    void addDirtyRegion(Rectangle dirty);

    boolean isDirty();

    void clearDirty();
}
