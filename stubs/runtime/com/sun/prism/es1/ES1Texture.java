/*
 * Stand-in for the OpenGL ES 1 back end (com.sun.prism.es1), which is not rebuilt here (it needs a
 * GL device): a texture of the ES1 context.
 */
package com.sun.prism.es1;

import com.sun.prism.PixelFormat;
import com.sun.prism.impl.BaseTexture;

import java.nio.Buffer;

class ES1Texture extends BaseTexture {
    ES1Texture(PixelFormat format, int width, int height) {
        super(format, width, height, 0, 0, width, height, null);
    }

    void updateWrapState() { }
    void updateFilterState() { }
    public long getNativeSourceHandle() { return 0; }
    public void dispose() { }
    /**
     * Uploads nothing here, unlike Prism, which copies the pixels into the texture.
     */
    public void update(Buffer buffer, PixelFormat format, int dstx, int dsty, int srcx, int srcy, int srcw, int srch,
                       int srcscan, boolean skipFlush) { }
}
