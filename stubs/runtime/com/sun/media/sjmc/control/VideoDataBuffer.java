/*
 * Stand-in for the platform JMF engine's video frame buffer (com.sun.media.sjmc.control): pixels,
 * size, line stride (in pixels) and pixel format (XRGB, XBGR, YV12, I420), filled by a player's
 * VideoRenderControl.getData. The first pixel is at the start of the buffer.
 */
package com.sun.media.sjmc.control;

import java.awt.color.ColorSpace;
import java.nio.Buffer;

public class VideoDataBuffer {
    public static final int XRGB = 0, XBGR = 1, YV12 = 2, I420 = 3;

    private Buffer buffer;
    private int width, height, lineStride, format = XRGB;
    private ColorSpace colorSpace;

    /** The offset must be 0. */
    public VideoDataBuffer(Buffer buffer, int width, int height, int lineStride, int offset, ColorSpace colorSpace) {
        set(buffer, width, height, lineStride);
        this.colorSpace = colorSpace;
    }

    /** Puts a frame in: the pixels and how they lie. */
    public void set(Buffer buffer, int width, int height, int lineStride) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.lineStride = lineStride;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLineStride() {
        return lineStride;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }
}
