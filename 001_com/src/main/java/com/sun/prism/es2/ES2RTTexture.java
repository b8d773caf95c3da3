/*
 * Pairs a GL texture with a framebuffer object id so the texture can serve as a render target. The
 * constructor is private, so instances come from the static create method. Each instance is fixed
 * to premultiplied byte RGBA, and its disposer record carries both the texture id and the FBO id,
 * so both ids are still known when the record is disposed after the texture object itself is gone.
 */
package com.sun.prism.es2;

import com.sun.javafx.newt.Screen;
import com.sun.prism.Graphics;
import com.sun.prism.Image;
import com.sun.prism.PixelFormat;
import com.sun.prism.RTTexture;
import com.sun.prism.impl.PrismTrace;

import java.nio.Buffer;

class ES2RTTexture extends ES2Texture implements RTTexture {
    private int fboID;

    private ES2RTTexture(ES2Context context, int fboID, int texID,
                         int physicalWidth, int physicalHeight,
                         int contentX, int contentY,
                         int contentWidth, int contentHeight)
    {
        // Physical size and the content rectangle are passed separately, so the region holding
        // content may be smaller than the allocated texture.
        super(context, PixelFormat.BYTE_RGBA_PRE,
              texID, physicalWidth, physicalHeight,
              contentX, contentY, contentWidth, contentHeight,
              new ES2RTTextureDisposerRecord(context, texID, fboID));
        this.fboID = fboID;
        // The 4 matches the four bytes per pixel of BYTE_RGBA_PRE, the format fixed in the super
        // call above.
        PrismTrace.rttCreated(fboID, physicalWidth, physicalHeight, 4 /* bpp */);
    }

    /**
     * Extends the plain texture record only by the FBO id, kept separately from the texture id
     * stored by the superclass.
     */
    static class ES2RTTextureDisposerRecord extends ES2TextureDisposerRecord {
        private int fboID;
        ES2RTTextureDisposerRecord(ES2Context context, int texID, int fboID) {
            super(context, texID);
            this.fboID = fboID;
        }

        @Override
        void traceDispose() {
        }

        @Override
        public void dispose() {
        }
    }

    /**
     * The only way to obtain an instance from outside this class, since the constructor is
     * private.
     */
    static ES2RTTexture create(ES2Context context, int w, int h) {
        return null;
    }

    public Graphics createGraphics() {
        return null;
    }

    public void readPixels(Buffer pixels) {
    }

    public long getNativeDestHandle() {
        return 0L;
    }

    public Screen getAssociatedScreen() {
        return null;
    }

    @Override
    public void update(Image img) {

    }
    @Override
    public void update(Image img, int dstx, int dsty) {
    }
    @Override
    public void update(Image img,
                       int dstx, int dsty, int dstw, int dsth)
    {
    }
    @Override
    public void update(Image img,
                       int dstx, int dsty, int dstw, int dsth,
                       boolean skipFlush)
    {
    }
    @Override
    public void update(final Buffer buffer, PixelFormat pixelformat,
                       int dstx, int dsty, int dstw, int dsth,
                       int srcoffset, int scanStride, int bytesPerPixelUnit,
                       boolean skipFlush)
    {
    }
}
