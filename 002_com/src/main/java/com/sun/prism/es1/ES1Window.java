/*
 * Wraps a NEWT platform window with an ES1 swap chain and tracks whether it needs repainting.
 * create builds default GL capabilities and a platform window when none are given. The constructor
 * gets the swap chain from the pipeline's resource factory and registers for window and paint
 * events. Resize, expose and getGraphics set the dirty flag, and a pending resize reaches the swap
 * chain on the next getGraphics. display presents the accumulated dirty rectangle and then clears
 * both, while close disposes the swap chain so later getGraphics calls return null.
 */
package com.sun.prism.es1;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.NewtFactory;
import com.sun.javafx.newt.PaintEvent;
import com.sun.javafx.newt.PaintListener;
import com.sun.javafx.newt.Window;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.newt.WindowListener;
import com.sun.prism.Graphics;
import com.sun.prism.tk.PrismSettings;
import com.sun.prism.tk.PrismWindow;
import com.sun.prism.tk.ScreenSet;

import javax.media.nativewindow.Capabilities;
import javax.media.opengl.GLCapabilities;

public class ES1Window
        implements PrismWindow, WindowListener, PaintListener {

    private Window window;
    private ES1SwapChain swapChain;
    private boolean disposed;

    private boolean resized;
    private boolean isDirty;

    public static ES1Window create(Window nw, Capabilities caps,
            boolean verbose, boolean favorCorrectness) {
        // Default capabilities turn on multisampling only when PrismSettings.numSamples is
        // positive, and background opacity follows favorCorrectness.
        if (caps == null) {
            GLCapabilities glCaps = new GLCapabilities(
                    ES1Pipeline.getInstance().getProfile());
            int numSamples = PrismSettings.numSamples;
            if (numSamples > 0) {
                glCaps.setSampleBuffers(true);
                glCaps.setNumSamples(numSamples);
            }
            glCaps.setBackgroundOpaque(favorCorrectness);
            caps = glCaps;
        }
        if (nw == null) {
            nw = NewtFactory.createWindow(ScreenSet.getInstance()
                                               .getDefaultScreen(),
                    caps, verbose, favorCorrectness);
        }
        return new ES1Window(nw);
    }

    private ES1Window(Window nw) {
        this.window = nw;
        disposed = false;
        ES1Pipeline factory = ES1Pipeline.getInstance();
        // The cast requires the ES1 resource factory to return an ES1SwapChain for this window.
        swapChain = (ES1SwapChain) factory.getResourceFactory(nw.getScreen()).createPresentable(nw);
        isDirty = true;
        nw.setAutoDrawableClient(true);
        // queue up our event listening
        nw.addWindowListener(this);
        nw.addPaintListener(this);
    }

    public Graphics getGraphics() {
        // A disposed window has no swap chain to draw into
        if (disposed) {
            return null;
        }
        isDirty = true;
        // The resize flag is consumed here, so several resize events before one draw lead to a
        // single setNeedsResize.
        if (resized) {
            swapChain.setNeedsResize(true);
            resized = false;
        }
        return swapChain.createGraphics();
    }

    public com.sun.javafx.newt.Window getPlatformWindow() {
        return window;
    }

    public void display() {
        if (swapChain != null) {
            // swapChain is null after close; dirtyrect is null when no region was added since the
            // last clear.
            swapChain.present(dirtyrect);
        }
        clearDirty();
    }

    public void close() {
        if (swapChain != null) {
            swapChain.dispose();
            swapChain = null;
        }
        window.removeWindowListener(this);
        disposed = true;
    }

    public void windowDestroyNotify(WindowEvent e) {
        close();
    }

    public void windowResizing(WindowEvent e) {
        // resize work is done in windowResized()
    }

    public void windowResized(WindowEvent e) {
        resized = true;
        isDirty = true;
    }

    public void windowMoved(WindowEvent e) {
    }

    public void windowGainedFocus(WindowEvent e) {
    }

    public void windowLostFocus(WindowEvent e) {
    }

    Rectangle dirtyrect = null;
    @Override
    public void addDirtyRegion(Rectangle dirtyrect) {
        // The first rectangle is kept as passed, and later ones are merged into that same object
        // with add until clearDirty drops it.
        if (this.dirtyrect != null) {
            this.dirtyrect.add(dirtyrect);
        } else {
            this.dirtyrect = dirtyrect;
        }
    }
    public boolean isDirty() {
        return isDirty;
    }

    public void clearDirty() {
        isDirty = false;
        dirtyrect = null;
    }

    @Override
    public void exposed(PaintEvent we) {
        isDirty = true;
    }    
}
