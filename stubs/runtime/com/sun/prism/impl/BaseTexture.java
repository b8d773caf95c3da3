/*
 * Stand-in for the Prism renderer core (com.sun.prism.impl), which is not rebuilt here:
 * the bookkeeping of a GPU texture: format, content area within the physical size, and the
 * record that releases it. The image uploads go to update(Buffer, ...).
 */
package com.sun.prism.impl;

import com.sun.prism.Image;
import com.sun.prism.PixelFormat;
import com.sun.prism.Texture;

import java.nio.Buffer;

/**
 * Holds a texture's format, physical size and content rectangle as fixed values. Each Image
 * overload of update fills in one default and passes on to the abstract Buffer update: destination
 * 0,0, the whole image, and skipFlush false.
 */
public abstract class BaseTexture implements Texture {
    private final PixelFormat format;
    private final int contentWidth, contentHeight, contentX, contentY, physicalWidth, physicalHeight;
    protected final Disposer.Record disposerRecord;

    protected BaseTexture(PixelFormat format, int contentWidth, int contentHeight, int contentX, int contentY,
                          int physicalWidth, int physicalHeight, Disposer.Record disposerRecord) {
        this.format = format;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.contentX = contentX;
        this.contentY = contentY;
        this.physicalWidth = physicalWidth;
        this.physicalHeight = physicalHeight;
        this.disposerRecord = disposerRecord;
    }

    public PixelFormat getPixelFormat() { return format; }
    public int getPhysicalWidth() { return physicalWidth; }
    public int getPhysicalHeight() { return physicalHeight; }
    public int getContentX() { return contentX; }
    public int getContentY() { return contentY; }
    public int getContentWidth() { return contentWidth; }
    public int getContentHeight() { return contentHeight; }

    public void update(Image img) {
        update(img, 0, 0);
    }

    public void update(Image img, int dstx, int dsty) {
        update(img, dstx, dsty, img.getWidth(), img.getHeight());
    }

    public void update(Image img, int dstx, int dsty, int srcw, int srch) {
        update(img, dstx, dsty, srcw, srch, false);
    }

    public void update(Image img, int dstx, int dsty, int srcw, int srch, boolean skipFlush) {
        update(img.getPixelBuffer(), img.getPixelFormat(), dstx, dsty, img.getMinX(), img.getMinY(), srcw, srch,
               img.getScanlineStride(), skipFlush);
    }

    public abstract void update(Buffer buffer, PixelFormat format, int dstx, int dsty, int srcx, int srcy,
                                int srcw, int srch, int srcscan, boolean skipFlush);
}
