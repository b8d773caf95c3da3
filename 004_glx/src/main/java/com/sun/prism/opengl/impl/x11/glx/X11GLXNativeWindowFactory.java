/*
 * Supplies X11 native windows and configurations to the generic native window factory. A window
 * object given as a Long is unboxed into an X11GLXNativeWindow. Configurations are chosen from
 * requested capabilities against the default X11 screen.
 */
package com.sun.prism.opengl.impl.x11.glx;

import com.sun.prism.opengl.DefaultGraphicsConfiguration;
import com.sun.prism.opengl.DefaultGraphicsScreen;
import com.sun.prism.opengl.GLCapabilities;
import com.sun.prism.opengl.GLNativeWindow;
import com.sun.prism.opengl.GLNativeWindowFactory;
import com.sun.prism.opengl.x11.X11GraphicsScreen;

public class X11GLXNativeWindowFactory extends GLNativeWindowFactory {
    @Override
    protected GLNativeWindow getNativeWindowImpl(Object nativeWindow, DefaultGraphicsConfiguration configuration) throws IllegalArgumentException {
        // The unboxing cast throws ClassCastException for a non-Long argument and
        // NullPointerException for null.
        long nativeWindowPtr = (Long) nativeWindow;
        return new X11GLXNativeWindow(configuration, nativeWindowPtr);
    }

    @Override
    protected DefaultGraphicsConfiguration createGraphicsConfiguration(GLCapabilities capabilities) {
        DefaultGraphicsScreen screen = X11GraphicsScreen.createDefault();
        // A new configuration factory is created on every call, so no choice is cached between
        // calls here.
        return (new X11GLXGraphicsConfigurationFactory()).chooseGraphicsConfiguration(capabilities, null, screen);
    }
}
