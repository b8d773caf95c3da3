package com.sun.prism.d3d;

import com.sun.prism.impl.VertexBuffer;
import com.sun.prism.paint.Color;

import java.nio.Buffer;

/**
 * This is a Direct3D vertex buffer.
 */
class D3DVertexBuffer extends VertexBuffer {
    private D3DContext context;
    private int color;

    /**
     * Creates a D3DVertexBuffer of the specified number of vertexes.
     *
     * @param context D3DContext for this vertex buffer.
     * @param numVertices Maximum number of vertices for this buffer.
     * @param isLightweight If true this buffer is for lightweight rendering.
     */
    D3DVertexBuffer(D3DContext context, int numVertices, boolean isLightweight) {
        super(numVertices, isLightweight);
        this.context = context;
    }

    /**
     * Only stores the color; putColor() writes it per vertex until the next call.
     */
    @Override public void setPerVertexColor(Color c, float extraAlpha) {
        // premultiplied ARGB
        extraAlpha *= c.getAlpha();
        // Alpha is folded into each channel before packing, so the stored ARGB is premultiplied.
        // Red 1.0 with alpha 0.5 packs as 0x7F7F0000.
        color = ((int) (extraAlpha*255) << 24)
            | ((int) (c.getRed()*extraAlpha*255) << 16)
            | ((int) (c.getGreen()*extraAlpha*255) << 8)
            | ((int) (c.getBlue()*extraAlpha*255));
    }

    @Override public void setPerVertexColor(float grayscalePremultiplied) {
        // The same gray value fills all four bytes, so the input must already be premultiplied and
        // lie in 0..1. Values above 1 overflow into the neighbouring byte.
        int c = (int) (grayscalePremultiplied*255);
        color = (c << 24) | (c << 16) | (c << 8) | c;
    }

    @Override public void putColor() {
        buf.putInt(color);
    }

    @Override public void putColor(float grayscalePremultiplied) {
        int c = (int) (grayscalePremultiplied*255);
        c = (c << 24) | (c << 16) | (c << 8) | c;
        buf.putInt(c);
    }

    @Override public void putColor(int vidx,
                                   float r, float g, float b, float a) {
        // Each vertex is 32 bytes (vidx << 5) and the color int sits at byte 12 of it; vertex 2
        // writes at 76. The color is packed ARGB with the channels used as given.
        buf.putInt((vidx << 5) + 12, ((int) (a*255) << 24)
                   | ((int) (r*255) << 16)
                   | ((int) (g*255) << 8)
                   | (int) (b*255));
    }

    @Override public void putColor(int vidx, float 
                                   grayscalePremultiplied) {
        int c = (int) (grayscalePremultiplied*255);
        c = (c << 24) | (c << 16) | (c << 8) | c;
        buf.putInt((vidx << 5) + 12, c);
    }

    @Override
    protected void flush(int numVertices) {
        // Lightweight buffers must never reach the native flush, so this throws InternalError.
        if (isLightweight) {
            // Lightweight vertex buffers are never flushed
            throw new InternalError("Should not be called for " +
                    "lightweight vertex buffers");
        }

        // Fill buf to the GPU vertex buffer
        long lastError = D3DVertexBuffer.nFlush(context.getContextHandle(),
                                                buf, numVertices);
        // The native call returns an error code, which the context checks after each flush.
        context.validate(lastError);
    }

    /**
     * Native method to send the supplied vertex data to the GPU.
     */
    private static native long nFlush(long contextHandle, Buffer buf,
                                      int numVerts);
}
