/*
 * Stand-in for the OpenGL window-system binding of the renderer (com.sun.prism.opengl), which is
 * not rebuilt here: wraps native windows of one window system for GL.
 */
package com.sun.prism.opengl;

public abstract class GLNativeWindowFactory {
    protected abstract GLNativeWindow getNativeWindowImpl(Object nativeWindow, DefaultGraphicsConfiguration configuration)
            throws IllegalArgumentException;

    protected abstract DefaultGraphicsConfiguration createGraphicsConfiguration(GLCapabilities capabilities);
}
