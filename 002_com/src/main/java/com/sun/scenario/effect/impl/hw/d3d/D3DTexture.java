/*
 * Immutable holder that pairs a native Direct3D texture handle with its pixel width and height,
 * which it reports as bounds.
 */
package com.sun.scenario.effect.impl.hw.d3d;

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.impl.hw.Texture;

public class D3DTexture implements Texture {
    private final long handle;
    private final int w, h;

    public static D3DTexture create(long handle, int w, int h) {
        return new D3DTexture(handle, w, h);
    }

    private D3DTexture(long handle, int w, int h) {
        this.handle = handle;
        this.w = w;
        this.h = h;
    }

    public Rectangle getNativeBounds() {
        return new Rectangle(w, h);
    }

    /**
     * This handle is passed to native draw and upload calls as the source texture.
     */
    public long getNativeSourceHandle() {
        return handle;
    }
}
