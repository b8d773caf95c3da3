/*
 * Stand-in for the GPU graphics back ends of the renderer (OpenGL ES 1/2, Direct3D), which are not
 * rebuilt here: the "j2d" pipeline draws with the JDK's Java2D into BufferedImages, so scenes can
 * be rendered with no display and looked at. This is a window's surface: drawing goes into a back
 * image the size of the window, and present copies it to the front image, which is what the window
 * "shows".
 */
package com.sun.prism.j2d;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.newt.Window;
import com.sun.prism.Graphics;
import com.sun.prism.Presentable;
import com.sun.prism.ResourceFactory;

import java.awt.image.BufferedImage;

public class J2DPresentable implements Presentable {
    private final Window window;
    private final ResourceFactory factory;
    private BufferedImage back, front;

    J2DPresentable(Window window, ResourceFactory factory) {
        this.window = window;
        this.factory = factory;
    }

    /** A new back image when the window's size changed; the old content is dropped. */
    public synchronized Graphics createGraphics() {
        int w = Math.max(1, window.getWidth()), h = Math.max(1, window.getHeight());
        if (back == null || back.getWidth() != w || back.getHeight() != h) {
            back = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB_PRE);
        }
        return new J2DGraphics(back, this, factory);
    }

    public synchronized void present(Rectangle dirty) {
        if (back != null) {
            BufferedImage copy = new BufferedImage(back.getWidth(), back.getHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
            back.copyData(copy.getRaster());
            front = copy;
        }
    }

    /** What was last presented, or null before the first present. */
    public synchronized BufferedImage getFrontImage() {
        return front;
    }

    public void dispose() {
        back = front = null;
    }

    public long getNativeDestHandle() { return 0; }
    public int getPhysicalWidth() { return window.getWidth(); }
    public int getPhysicalHeight() { return window.getHeight(); }
    public int getContentX() { return 0; }
    public int getContentY() { return 0; }
    public int getContentWidth() { return window.getWidth(); }
    public int getContentHeight() { return window.getHeight(); }
}
