/*
 * A Direct3D vertex buffer built on the generic vertex buffer, passing the size and the dynamic
 * flag to the base. It keeps the context it was created for and an int color field. A native flush
 * entry point takes a context pointer together with the interleaved vertex data and its size.
 */
package com.sun.prism.d3d;

import com.sun.prism.impl.VertexBuffer;
import com.sun.prism.paint.Color;

import java.nio.Buffer;

class D3DVertexBuffer extends VertexBuffer {

    private D3DContext context;
    private int color;

    D3DVertexBuffer(D3DContext context, int size, boolean dynamic) {
        super(size, dynamic);
        this.context = context;
    }

    @Override
    public void setPerVertexColor(Color c, float extraAlpha) {
        // TODO
    }

    @Override
    public void setPerVertexColor(float extraAlpha) {
      // TODO
    }

    @Override
    public void putColor() {
        // TODO
    }

    @Override
    public void putColor(float extraAlpha) {
        // TODO
    }

    @Override
    public void putColor(int vertexIndex, float r, float g, float b, float a) {
        // TODO
    }

    @Override
    public void putColor(int vertexIndex, float extraAlpha) {
         // TODO
    }

    @Override
    protected void flush(int vertexToBeUsed) {
         // TODO
    }

    private static native long nFlush(long pContext,
                                      Buffer interleavedVertices, int size);
}
