/*
 * Stand-in for the OpenGL window-system binding of the renderer (com.sun.prism.opengl), which is
 * not rebuilt here: the common part of the native window wrappers.
 */
package com.sun.prism.opengl.impl;

import com.sun.prism.opengl.DefaultGraphicsConfiguration;
import com.sun.prism.opengl.GLNativeWindow;

public abstract class GLNativeWindowImpl implements GLNativeWindow {
    protected final DefaultGraphicsConfiguration config;

    protected GLNativeWindowImpl(DefaultGraphicsConfiguration config) {
        this.config = config;
    }
}
