/*
 * Stand-in for the OpenGL ES 1 back end (com.sun.prism.es1), which is not rebuilt here (it needs a
 * GL device): a texture of the ES1 context that can be drawn into.
 */
package com.sun.prism.es1;

import com.sun.prism.Graphics;
import com.sun.prism.PixelFormat;
import com.sun.prism.RTTexture;

import java.nio.Buffer;

class ES1RTTexture extends ES1Texture implements RTTexture {
    private final ES1Context context;

    ES1RTTexture(ES1Context context, int width, int height) {
        super(PixelFormat.BYTE_RGBA_PRE, width, height);
        this.context = context;
    }

    public Graphics createGraphics() { return new ES1Graphics(context, this); }
    /**
     * Leaves pixels untouched here, unlike Prism, which reads the texture into it.
     */
    public void readPixels(Buffer pixels) { }
    public long getNativeDestHandle() { return 0; }
}
