/*
 * Stand-in for the OpenGL ES 1 back end (com.sun.prism.es1), which is not rebuilt here (it needs a
 * GL device): the drawing surface of a window.
 */
package com.sun.prism.es1;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.Window;
import com.sun.prism.Graphics;
import com.sun.prism.Presentable;

class ES1SwapChain implements Presentable {
    private final ES1Context context;
    private final Window window;

    ES1SwapChain(ES1Context context, Window window) {
        this.context = context;
        this.window = window;
    }

    ES1Context.State getContextState() { return null; }
    void setNeedsResize(boolean needsResize) { }
    public Graphics createGraphics() { return new ES1Graphics(context, this); }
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
