/*
 * Stand-in for the Direct3D back end (com.sun.prism.d3d): the drawing surface of a window.
 */
package com.sun.prism.d3d;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.Window;
import com.sun.prism.Graphics;
import com.sun.prism.Presentable;

public class D3DSwapChain implements Presentable, D3DContextSource {
    private final D3DContext context;
    private final Window window;

    D3DSwapChain(D3DContext context, Window window) {
        this.context = context;
        this.window = window;
    }

    public D3DContext getContext() { return context; }
    /**
     * Null in this stub, and present does nothing; Direct3D's swap chain gives a Graphics and
     * shows frames.
     */
    public Graphics createGraphics() { return null; }
    public void present(Rectangle dirty) { }
    public void dispose() { }
    public long getNativeDestHandle() { return 0; }
    public int getPhysicalWidth() { return window.getWidth(); }
    public int getPhysicalHeight() { return window.getHeight(); }
    public int getContentX() { return 0; }
    public int getContentY() { return 0; }
    public int getContentWidth() { return window.getWidth(); }
    public int getContentHeight() { return window.getHeight(); }
}
