/*
 * Stand-in for the OpenGL window-system binding of the renderer (com.sun.prism.opengl), which is
 * not rebuilt here: a pixel format chosen on a screen.
 */
package com.sun.prism.opengl;

public class DefaultGraphicsConfiguration {
    private final DefaultGraphicsScreen screen;
    private final GLCapabilities capabilities;

    public DefaultGraphicsConfiguration(DefaultGraphicsScreen screen, GLCapabilities capabilities) {
        this.screen = screen;
        this.capabilities = capabilities;
    }

    @Override
    public String toString() {
        return "GraphicsConfiguration[screen " + screen.getIndex() + "]";
    }
}
