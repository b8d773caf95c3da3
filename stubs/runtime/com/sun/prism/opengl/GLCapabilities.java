/*
 * Stand-in for the OpenGL window-system binding of the renderer (com.sun.prism.opengl), which is
 * not rebuilt here: the pixel format wanted for a GL surface.
 */
package com.sun.prism.opengl;

public class GLCapabilities {
}
