/*
 * Wraps a raw native window pointer, passed in as a long, together with its graphics
 * configuration, and hands that same pointer back as the surface handle.
 */
package com.sun.prism.opengl.impl.x11.glx;

import com.sun.prism.opengl.DefaultGraphicsConfiguration;
import com.sun.prism.opengl.impl.GLNativeWindowImpl;

public class X11GLXNativeWindow extends GLNativeWindowImpl {
    /**
     * Nothing here checks this value for zero or validity.
     */
    private long nativeWindowPtr;

    public X11GLXNativeWindow(DefaultGraphicsConfiguration configuration, long nativeWindowPtr) {
        super(configuration);
        this.nativeWindowPtr = nativeWindowPtr;
    }

    @Override
    public long getSurfaceHandle() {
        return this.nativeWindowPtr;
    }

    @Override
    public String toString() {
        return "NativeWindow[ptr=" + this.nativeWindowPtr + ",config=" + this.config + "]";
    }
}
