package com.sun.javafx.robot;

import java.nio.Buffer;

/**
 * A snapshot of pixels handed to a test robot: an int buffer of premultiplied ARGB pixels or a
 * byte buffer of premultiplied RGBA bytes, scanlineStride apart (in buffer elements).
 */
public class FXRobotImage {
    private final Buffer pixels;
    /**
     * scanlineStride counts buffer elements: for an int buffer of width 10 and stride 12, pixel
     * (x, y) is at y * 12 + x.
     */
    private final int width, height, scanlineStride;

    private FXRobotImage(Buffer pixels, int width, int height, int scanlineStride) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.scanlineStride = scanlineStride;
    }

    public static FXRobotImage create(Buffer pixels, int width, int height, int scanlineStride) {
        return new FXRobotImage(pixels, width, height, scanlineStride);
    }
}
