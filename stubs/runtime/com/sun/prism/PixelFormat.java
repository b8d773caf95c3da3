/*
 * Stand-in for the Prism renderer's pixel formats (com.sun.prism.PixelFormat).
 */
package com.sun.prism;

public final class PixelFormat extends com.sun.tools.linker.runtime.Enum<PixelFormat> {
    /** One int per pixel, premultiplied ARGB. */
    public static final PixelFormat INT_ARGB_PRE = new PixelFormat("INT_ARGB_PRE", 0, 4, false, true);
    /** Four bytes per pixel, premultiplied R, G, B, A. */
    public static final PixelFormat BYTE_RGBA_PRE = new PixelFormat("BYTE_RGBA_PRE", 1, 4, false, true);
    /** Three bytes per pixel, R, G, B. */
    public static final PixelFormat BYTE_RGB = new PixelFormat("BYTE_RGB", 2, 3, true, true);
    /** One byte of alpha per pixel. */
    public static final PixelFormat BYTE_ALPHA = new PixelFormat("BYTE_ALPHA", 3, 1, false, false);

    private final int bytesPerPixelUnit;
    private final boolean opaque, rgb;

    private PixelFormat(String name, int ordinal, int bytesPerPixelUnit, boolean opaque, boolean rgb) {
        super(name, ordinal);
        this.bytesPerPixelUnit = bytesPerPixelUnit;
        this.opaque = opaque;
        this.rgb = rgb;
    }

    public int getBytesPerPixelUnit() {
        return bytesPerPixelUnit;
    }

    public boolean isOpaque() {
        return opaque;
    }

    public boolean isRGB() {
        return rgb;
    }
}
