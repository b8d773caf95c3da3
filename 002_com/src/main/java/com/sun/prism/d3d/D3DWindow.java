/*
 * Wraps a NEWT window as a Prism render target, registering itself for the window's resize,
 * destroy and paint events and creating a D3D swap chain only when graphics are first requested.
 * getGraphics builds or rebuilds the swap chain and returns a D3DGraphics on it. display presents
 * the accumulated dirty rectangle and then calls clearDirty. A resize to a new physical size, a
 * zero native destination handle or a factory reset during present each dispose the swap chain, so
 * the next getGraphics call recreates it. close releases the swap chain and unregisters both
 * listeners.
 */
package com.sun.prism.d3d;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.NewtFactory;
import com.sun.javafx.newt.PaintEvent;
import com.sun.javafx.newt.PaintListener;
import com.sun.javafx.newt.Window;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.newt.WindowListener;
import com.sun.prism.Graphics;
import com.sun.prism.impl.FactoryResetException;
import com.sun.prism.tk.PrismWindow;
import com.sun.prism.tk.ScreenSet;

import javax.media.nativewindow.Capabilities;

/**
 * D3D implementation of OS-native toolkit window.
 * Maps NEWT window to D3DSwapChain.
 */
public class D3DWindow implements PrismWindow, WindowListener,
                                  PaintListener
{
    private Window window;
    private D3DSwapChain swapChain; // may be null, created lazily
    private boolean disposed;
    private boolean isDirty;

    /**
     * Fills in defaults: a null caps becomes a new Capabilities, and a null window is replaced by
     * a new NEWT window on the default screen.
     */
    public static D3DWindow create(Window windowIn, Capabilities caps, boolean underlay, boolean onscreen)
    {
        if (caps == null) {
            caps = new Capabilities();
        }
        if (windowIn == null) {
            windowIn = NewtFactory.createWindow(ScreenSet.getInstance().getDefaultScreen(), caps, underlay, onscreen);
        }
        return new D3DWindow(windowIn);
    }

    private D3DWindow(Window windowIn)
    {
        window = windowIn;
        disposed = false;
        isDirty = true;
        window.addWindowListener(this);
        window.addPaintListener(this);
    }

    public Graphics getGraphics() {
        // After close, no graphics are handed out.
        if (disposed) return null;
        if (swapChain != null) {
            // a zero native destination handle means the swap chain is no longer usable
            if (swapChain.getNativeDestHandle() == 0) {
                swapChain.dispose();
                swapChain = null;
            }
        }
        if (swapChain == null) { // lazy instantiation
            // The resource factory for the window's own screen builds the presentable, which is
            // cast to D3DSwapChain.
            swapChain = (D3DSwapChain)D3DPipeline.getInstance().getResourceFactory(window.getScreen()).createPresentable(window);
        }

        // getGraphics is followed by some rendering
        isDirty = true;
        return D3DGraphics.create(swapChain);
    }

    public Window getPlatformWindow() {
        return window;
    }

    public void display() {
        if (swapChain == null) {
            return; // nothing to present
        }

        try {
            // dirtyrect may still be null here if no region was added.
            swapChain.present(dirtyrect);
        } catch (FactoryResetException frEx) {
            swapChain.dispose();
            swapChain = null;
            return;
        }
        // In case present does succeed, clear dirty flag
        clearDirty();
    }

    public void close() {
        if (swapChain != null) {
            swapChain.dispose();
            swapChain = null;
        }
        window.removeWindowListener(this);
        window.removePaintListener(this);
        disposed = true;
    }

    //
    // WindowListener
    //

    public void windowDestroyNotify(WindowEvent e) {
        close();
    }

    public void windowResizing(WindowEvent e) {
    }

    /**
     * The swap chain is kept when only a resize event arrives but the size still matches its
     * physical size; the window is marked dirty either way.
     */
    public void windowResized(WindowEvent e) {
        // We will have to recreate back buffer for new size
        if (swapChain != null &&
            (window.getWidth() != swapChain.getPhysicalWidth() ||
            window.getHeight() != swapChain.getPhysicalHeight())) {
            swapChain.dispose();
            swapChain = null;
        }
        isDirty = true;
    }

    public void windowMoved(WindowEvent e) {
    }

    public void windowGainedFocus(WindowEvent e) {
    }

    public void windowLostFocus(WindowEvent e) {
    }

    /**
     * Holds the union of all added areas since it was last reset; null means no area has been
     * recorded yet.
     */
    Rectangle dirtyrect = null;

    public void addDirtyRegion(Rectangle area) {
        if (dirtyrect != null) {
            dirtyrect.add(area);
        }
        else {
            // Stores the caller's rectangle itself, so later merges modify that object.
            dirtyrect = area;
        }
    }
    public boolean isDirty() {
        return isDirty;
    }
    public void clearDirty() {
        // The flag clears only when a swap chain exists and its context is not lost; otherwise the
        // window stays dirty and the dirty region is discarded.
        if (swapChain != null && !swapChain.getContext().isLost()) {
            isDirty = false;
        } else {
            isDirty = true;
            dirtyrect = null;
        }
    }

    public void exposed(PaintEvent pe) {
        isDirty = true;
    }
}
