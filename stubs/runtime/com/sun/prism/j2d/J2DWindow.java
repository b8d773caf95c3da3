/*
 * Stand-in for the GPU graphics back ends of the renderer (OpenGL ES 1/2, Direct3D), which are not
 * rebuilt here: the "j2d" pipeline draws with the JDK's Java2D into BufferedImages, so scenes can
 * be rendered with no display and looked at. This is the window the toolkit creates (by the name
 * com.sun.prism.j2d.J2DWindow): a NEWT stand-in window with a J2DPresentable as its surface.
 */
package com.sun.prism.j2d;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.NewtFactory;
import com.sun.javafx.newt.PaintEvent;
import com.sun.javafx.newt.PaintListener;
import com.sun.javafx.newt.Window;
import com.sun.javafx.newt.WindowEvent;
import com.sun.javafx.newt.WindowListener;
import com.sun.prism.Graphics;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.tk.PrismWindow;
import com.sun.prism.tk.ScreenSet;

import java.awt.image.BufferedImage;

import javax.media.nativewindow.Capabilities;

public class J2DWindow implements PrismWindow, WindowListener, PaintListener {
    private final Window window;
    private J2DPresentable surface;
    private boolean dirty = true;
    private Rectangle dirtyRect;

    public static J2DWindow create(Window window, Capabilities caps, boolean undecorated, boolean opaque) {
        if (window == null) {
            window = NewtFactory.createWindow(ScreenSet.getInstance().getDefaultScreen(), caps, undecorated, opaque);
        }
        return new J2DWindow(window);
    }

    private J2DWindow(Window window) {
        this.window = window;
        surface = (J2DPresentable) GraphicsPipeline.getPipeline().getResourceFactory(window.getScreen())
                .createPresentable(window);
        window.setAutoDrawableClient(true);
        window.addWindowListener(this);
        window.addPaintListener(this);
    }

    /** What the window shows: the last image displayed, or null before the first display. */
    public BufferedImage getImage() {
        return surface != null ? surface.getFrontImage() : null;
    }

    public Graphics getGraphics() {
        if (surface == null) {
            return null;
        }
        dirty = true;
        return surface.createGraphics();
    }

    public Window getPlatformWindow() {
        return window;
    }

    public void display() {
        if (surface != null) {
            surface.present(dirtyRect);
        }
        clearDirty();
    }

    public void close() {
        if (surface != null) {
            surface.dispose();
            surface = null;
        }
        window.removeWindowListener(this);
        window.removePaintListener(this);
    }

    public void addDirtyRegion(Rectangle r) {
        if (dirtyRect == null) {
            dirtyRect = new Rectangle(r.x, r.y, r.width, r.height);
        } else {
            dirtyRect.add(r);
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    public void clearDirty() {
        dirty = false;
        dirtyRect = null;
    }

    public void exposed(PaintEvent e) {
        dirty = true;
    }

    public void windowDestroyNotify(WindowEvent e) {
        close();
    }

    public void windowResized(WindowEvent e) {
        dirty = true;
    }

    public void windowResizing(WindowEvent e) { }
    public void windowMoved(WindowEvent e) { }
    public void windowGainedFocus(WindowEvent e) { }
    public void windowLostFocus(WindowEvent e) { }
}
