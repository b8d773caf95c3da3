/*
 * Stand-in for the Prism renderer's render-to-texture targets (com.sun.prism.RTTexture).
 */
package com.sun.prism;

import java.nio.Buffer;

public interface RTTexture extends Texture, RenderTarget {
    Graphics createGraphics();

    /** Copies the content into pixels as premultiplied ARGB ints, row by row. */
    void readPixels(Buffer pixels);
}
