/*
 * Stand-in for the OpenGL window-system binding of the renderer (com.sun.prism.opengl), which is
 * not rebuilt here: a screen of a native display.
 */
package com.sun.prism.opengl;

public class DefaultGraphicsScreen {
    private final int index;

    public DefaultGraphicsScreen(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
