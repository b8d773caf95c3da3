/*
 * Stand-in for the Prism renderer's textures (com.sun.prism.Texture): an image held by the
 * graphics back end. The physical size may be larger than the content.
 */
package com.sun.prism;

public interface Texture {
    PixelFormat getPixelFormat();

    int getPhysicalWidth();

    int getPhysicalHeight();

    int getContentWidth();

    int getContentHeight();

    long getNativeSourceHandle();

    void dispose();
}
