/*
 * Vertex buffer for the ES2 pipeline, bound at construction to the ES2Context that will draw it.
 * The float count and whether colors are used go to the VertexBuffer superclass, and a current
 * color is held as four separate byte channels.
 */
package com.sun.prism.es2;

import com.sun.prism.impl.VertexBuffer;
import com.sun.prism.paint.Color;

import javax.media.opengl.GL2ES2;

class ES2VertexBuffer extends VertexBuffer {
    private final ES2Context context;

    /**
     * One byte per channel, so each color component holds 256 levels.
     */
    private byte r,g,b,a;

    ES2VertexBuffer(ES2Context context, int floatCount, boolean useColor) {
        super(floatCount, useColor);
        this.context = context;
    }

    @Override
    public void setPerVertexColor(Color color, float extraAlpha) {
    }

    @Override
    public void setPerVertexColor(float extraAlpha) {
    }

    @Override
    public void putColor() {

    }

    @Override
    public void putColor(float extraAlpha) {

    }

    @Override
    public void putColor(int i, float r, float g, float b, float a) {

    }

    @Override
    public void putColor(int i, float alpha) {

    }

    void enableVertexAttributes(GL2ES2 gl2) {
    }

    @Override
    protected void flush(int vertexCount) {
    }
}
