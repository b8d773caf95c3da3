/*
 * Stand-in for the Prism renderer core (com.sun.prism.impl), which is not rebuilt here:
 * the vertex data of the GPU back ends: 32 bytes per vertex (x, y, z floats, a 4-byte colour,
 * u, v and a second u, v). Subclasses write the colour in their device's order.
 */
package com.sun.prism.impl;

import com.sun.prism.paint.Color;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class VertexBuffer {
    protected static final int BYTES_PER_VERTEX = 32;

    protected final ByteBuffer buf;
    protected final boolean isLightweight;

    protected VertexBuffer(int maxVertices, boolean isLightweight) {
        this.buf = ByteBuffer.allocateDirect(maxVertices * BYTES_PER_VERTEX).order(ByteOrder.nativeOrder());
        this.isLightweight = isLightweight;
    }

    public abstract void setPerVertexColor(Color color, float extraAlpha);

    public abstract void setPerVertexColor(float extraAlpha);

    public abstract void putColor();

    public abstract void putColor(float extraAlpha);

    public abstract void putColor(int index, float r, float g, float b, float a);

    public abstract void putColor(int index, float extraAlpha);

    protected abstract void flush(int numVertices);

    public void rewind() {
        buf.rewind();
    }

    public float getVertX(int index) {
        return buf.getFloat(index * BYTES_PER_VERTEX);
    }

    public float getVertY(int index) {
        return buf.getFloat(index * BYTES_PER_VERTEX + 4);
    }

    /** Sets the colour (grey level extraAlpha) and texture coordinates of one vertex. */
    public void putVertData(int index, float extraAlpha, float u, float v) {
        putColor(index, extraAlpha);
        buf.putFloat(index * BYTES_PER_VERTEX + 16, u);
        buf.putFloat(index * BYTES_PER_VERTEX + 20, v);
    }

    /** Writes the current per-vertex colour into the first count vertices. */
    public void updateVertexColors(int count) {
        int saved = buf.position();
        for (int i = 0; i < count; i++) {
            buf.position(i * BYTES_PER_VERTEX + 12);
            putColor();
        }
        buf.position(saved);
    }
}
