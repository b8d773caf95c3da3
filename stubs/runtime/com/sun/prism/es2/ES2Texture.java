/*
 * Stand-in for the OpenGL ES 2 back end (com.sun.prism.es2), which is not rebuilt here (it needs a
 * GL device): a texture of the ES2 context.
 */
package com.sun.prism.es2;

import com.sun.prism.PixelFormat;
import com.sun.prism.impl.BaseTexture;

import java.nio.Buffer;

class ES2Texture extends BaseTexture {
    private final ES2Context context;
    private final int texID;

    ES2Texture(ES2Context context, PixelFormat format, int texID, int physicalWidth, int physicalHeight,
               int contentX, int contentY, int contentWidth, int contentHeight, ES2TextureDisposerRecord record) {
        super(format, contentWidth, contentHeight, contentX, contentY, physicalWidth, physicalHeight, record);
        this.context = context;
        this.texID = texID;
    }

    public long getNativeSourceHandle() { return texID; }
    public void dispose() { }
    /**
     * Uploads nothing here, unlike Prism, which copies the pixels into the texture.
     */
    public void update(Buffer buffer, PixelFormat format, int dstx, int dsty, int srcx, int srcy, int srcw, int srch,
                       int srcscan, boolean skipFlush) { }
}
