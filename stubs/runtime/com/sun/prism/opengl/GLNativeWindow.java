/*
 * Stand-in for the OpenGL window-system binding of the renderer (com.sun.prism.opengl), which is
 * not rebuilt here: a native window GL draws into.
 */
package com.sun.prism.opengl;

public interface GLNativeWindow {
    long getSurfaceHandle();
}
