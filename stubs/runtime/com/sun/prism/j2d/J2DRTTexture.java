/*
 * Stand-in for the GPU graphics back ends of the renderer (OpenGL ES 1/2, Direct3D), which are not
 * rebuilt here: the "j2d" pipeline draws with the JDK's Java2D into BufferedImages, so scenes can
 * be rendered with no display and looked at. This is an off-screen image that can be drawn into
 * and read back.
 */
package com.sun.prism.j2d;

import com.sun.prism.Graphics;
import com.sun.prism.PixelFormat;
import com.sun.prism.RTTexture;
import com.sun.prism.ResourceFactory;

import java.awt.image.BufferedImage;
import java.nio.Buffer;
import java.nio.IntBuffer;

public class J2DRTTexture implements RTTexture {
    private final BufferedImage image;
    private final ResourceFactory factory;

    J2DRTTexture(int width, int height, ResourceFactory factory) {
        image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB_PRE);
        this.factory = factory;
    }

    public Graphics createGraphics() {
        return new J2DGraphics(image, this, factory);
    }

    /** Copies the pixels, premultiplied ARGB, row by row into an IntBuffer. */
    public void readPixels(Buffer pixels) {
        IntBuffer ib = (IntBuffer) pixels;
        int w = image.getWidth(), h = image.getHeight();
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            image.getRaster().getDataElements(0, y, w, 1, row);
            ib.position(y * w);
            ib.put(row);
        }
        ib.rewind();
    }

    public PixelFormat getPixelFormat() { return PixelFormat.INT_ARGB_PRE; }
    public int getPhysicalWidth() { return image.getWidth(); }
    public int getPhysicalHeight() { return image.getHeight(); }
    public int getContentX() { return 0; }
    public int getContentY() { return 0; }
    public int getContentWidth() { return image.getWidth(); }
    public int getContentHeight() { return image.getHeight(); }
    public long getNativeSourceHandle() { return 0; }
    public long getNativeDestHandle() { return 0; }
    public void dispose() { }
}
