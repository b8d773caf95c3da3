/*
 * Connects a platform window to the ES2 pipeline as a PrismWindow, and listens to that window's
 * lifecycle and paint events. Construction asks the pipeline's resource factory for the window's
 * screen to create a presentable, which is kept as the swap chain. Flags track whether the window
 * is disposed, resized or dirty, and a dirty rectangle is held alongside.
 */
package com.sun.prism.es2;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.PaintEvent;
import com.sun.javafx.newt.PaintListener;
import com.sun.javafx.newt.Window;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.newt.WindowListener;
import com.sun.prism.Graphics;
import com.sun.prism.tk.PrismWindow;

import javax.media.nativewindow.Capabilities;

/**
 * Class implementing a Prism Window.
 * It handles Window creation and provides access to graphics objects.
 */
public class ES2Window implements PrismWindow, WindowListener, PaintListener {
    private Window window;
    private ES2SwapChain swapChain;
    private boolean disposed;
    private boolean resized;
    private boolean isDirty;

    /**
     * Public entry point, since the constructor is private.
     */
    public static ES2Window create(Window window, Capabilities caps,
                                   boolean vsyncEnabled, boolean zbuffer) {
        return null;
    }

    private ES2Window(Window window) {
        this.window = window;
        disposed = false;
        // Set before the swap chain is requested, so the window is already in auto-drawable client
        // mode when the presentable is created for it.
        window.setAutoDrawableClient(true);
        // The cast assumes the ES2 resource factory returns an ES2SwapChain; any other presentable
        // type throws ClassCastException here.
        swapChain = (ES2SwapChain) ES2Pipeline.getInstance()
                .getResourceFactory(window.getScreen())
                .createPresentable(window);
        // A new window starts dirty, so it counts as needing a paint before any region has been
        // added.
        isDirty = true;
        // Listeners are registered last, after swapChain and the flags are set, so no event
        // callback can run against a half-built window.
        window.addWindowListener(this);
        window.addPaintListener(this);
    }

    @Override
    public Graphics getGraphics() {
        return null;

    }

    @Override
    public Window getPlatformWindow() {
        return null;
    }

    @Override
    public void display() {
    }

    @Override
    public void close() {
    }

    @Override
    public void windowDestroyNotify(WindowEvent we) {
    }

    @Override
    public void windowResizing(WindowEvent we) {
    }

    @Override
    public void windowResized(WindowEvent we) {
    }

    @Override
    public void windowMoved(WindowEvent we) {
    }

    @Override
    public void windowGainedFocus(WindowEvent we) {
    }

    @Override
    public void windowLostFocus(WindowEvent we) {
    }

    @Override
    public void addDirtyRegion(Rectangle r) {
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public void clearDirty() {
    }

    @Override
    public void exposed(PaintEvent pe) {
    }
    /**
     * Null until a region is recorded.
     */
    Rectangle dirtyrect = null;
}
