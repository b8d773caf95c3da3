/*
 * Stand-in for the OpenGL window-system binding of the renderer (com.sun.prism.opengl), which is
 * not rebuilt here: the screens of the X11 display.
 */
package com.sun.prism.opengl.x11;

import com.sun.prism.opengl.DefaultGraphicsScreen;

public class X11GraphicsScreen {
    /** The default screen of the default display. */
    public static DefaultGraphicsScreen createDefault() {
        return new DefaultGraphicsScreen(0);
    }
}
