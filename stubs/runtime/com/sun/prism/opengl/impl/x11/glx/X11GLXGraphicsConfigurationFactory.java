/*
 * Stand-in for the OpenGL window-system binding of the renderer (com.sun.prism.opengl), which is
 * not rebuilt here: chooses the GLX pixel format for capabilities on an X11 screen.
 */
package com.sun.prism.opengl.impl.x11.glx;

import com.sun.prism.opengl.DefaultGraphicsConfiguration;
import com.sun.prism.opengl.DefaultGraphicsScreen;
import com.sun.prism.opengl.GLCapabilities;

public class X11GLXGraphicsConfigurationFactory {
    public DefaultGraphicsConfiguration chooseGraphicsConfiguration(GLCapabilities capabilities, Object chooser,
                                                                    DefaultGraphicsScreen screen) {
        return new DefaultGraphicsConfiguration(screen, capabilities);
    }
}
