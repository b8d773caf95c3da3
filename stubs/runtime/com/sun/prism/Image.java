/*
 * Stand-in for the Prism renderer's images (com.sun.prism.Image): a block of pixels in one of
 * the pixel formats, possibly a window (minX, minY, width, height) into a larger buffer. The
 * scanline stride is in bytes.
 */
package com.sun.prism;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class Image {
    private final PixelFormat format;
    private final Buffer pixels;
    private final int minX, minY, width, height, scanlineStride;

    protected Image(PixelFormat format, Buffer pixels, int minX, int minY, int width, int height, int scanlineStride) {
        this.format = format;
        this.pixels = pixels;
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
        this.scanlineStride = scanlineStride;
    }

    public static Image fromIntArgbPreData(IntBuffer pixels, int width, int height) {
        return new Image(PixelFormat.INT_ARGB_PRE, pixels, 0, 0, width, height, width * 4);
    }

    public PixelFormat getPixelFormat() { return format; }
    public Buffer getPixelBuffer() { return pixels; }
    public int getMinX() { return minX; }
    public int getMinY() { return minY; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getScanlineStride() { return scanlineStride; }
    public int getBytesPerPixelUnit() { return format.getBytesPerPixelUnit(); }

    /** Pixels per row of the buffer. */
    public int getRowLength() {
        return scanlineStride / format.getBytesPerPixelUnit();
    }

    /**
     * The pixel at (x, y) of this image as premultiplied ARGB.
     */
    public int getArgbPre(int x, int y) {
        int px = minX + x, py = minY + y;
        if (pixels instanceof IntBuffer) {
            return ((IntBuffer) pixels).get(py * getRowLength() + px);
        }
        ByteBuffer b = (ByteBuffer) pixels;
        int i = py * scanlineStride + px * format.getBytesPerPixelUnit();
        if (format == PixelFormat.BYTE_ALPHA) {
            int a = b.get(i) & 0xff;
            return a << 24 | a << 16 | a << 8 | a;
        }
        if (format == PixelFormat.BYTE_RGB) {
            return 0xff000000 | (b.get(i) & 0xff) << 16 | (b.get(i + 1) & 0xff) << 8 | (b.get(i + 2) & 0xff);
        }
        return (b.get(i + 3) & 0xff) << 24 | (b.get(i) & 0xff) << 16 | (b.get(i + 1) & 0xff) << 8 | (b.get(i + 2) & 0xff);
    }

    /**
     * This image if its pixels fill its buffer from the start without gaps, else a compact
     * INT_ARGB_PRE copy.
     */
    public Image createPackedCopyIfNeeded() {
        if (minX == 0 && minY == 0 && scanlineStride == width * format.getBytesPerPixelUnit()) {
            return this;
        }
        IntBuffer copy = IntBuffer.allocate(width * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                copy.put(y * width + x, getArgbPre(x, y));
            }
        }
        return fromIntArgbPreData(copy, width, height);
    }
}
