/*
 * Holds one frame of raw video: a NIO buffer plus width, height, row stride, pixel format and
 * colour space, all set through the six-argument constructor and read through getters. Format is a
 * hand-built enumeration of four pixel layouts with name lookup.
 */
package com.sun.media.jmc.control;

import java.awt.color.ColorSpace;
import java.nio.Buffer;

public class VideoDataBuffer {
    Buffer buffer = null;
    int width = 0;
    int height = 0;
    /**
     * Row stride as passed by the caller; nothing here checks it against width.
     */
    int lineStride = 0;
    Format format = null;
    ColorSpace colorSpace = null;

    private VideoDataBuffer() {
    }

    /**
     * Stores every argument by reference without checks; the buffer's position and contents stay
     * under the caller's control.
     */
    public VideoDataBuffer(Buffer buffer, int width, int height, int lineStride, Format format, ColorSpace colorSpace) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.lineStride = lineStride;
        this.format = format;
        this.colorSpace = colorSpace;
    }

    public static final class Format extends com.sun.tools.linker.runtime.Enum<Format> {

        public static Format XRGB = new Format("XRGB", 0);
        public static Format XBGR = new Format("XBGR", 1);
        public static Format YV12 = new Format("YV12", 2);
        public static Format I420 = new Format("I420", 3);
        /**
         * Built after the four constants so it holds them rather than nulls; values() clones it
         * and valueOf scans it in order.
         */
        private static Format[] All = { XRGB, XBGR, YV12, I420 };
        static Class classType;

        private Format(String name, int ordinal) {
            super(name, ordinal);
        }

        public static Format[] values() {
            return All.clone();
        }

        // Returns null when no constant has the given name
        public static Format valueOf(String name) {
            // Linear scan comparing each constant's toString() with name via String.equals, so the
            // match is case-sensitive and a null name matches nothing.
            for (Format value : All) {
                if (value.toString().equals(name)) {
                    return value;
                }
            }
            return null;
        }
    }

    public void setBuffer(Buffer buffer) {
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public void setWidth(int width) {
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
    }

    public int getHeight() {
        return height;
    }

    public void setFormat(Format format) {
    }

    public Format getFormat() {
        return format;
    }

    public void setLineStride(int lineStride) {
    }

    public int getLineStride() {
        return lineStride;
    }

    public void setColorSpace(ColorSpace colorSpace) {
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    @Override
    public String toString() {
        return null;
    }
}
