/*
 * Holds one RGBA color as four bytes and writes it into the inherited interleaved vertex buffer,
 * whose entries are 32 bytes apart: three float positions at offset 0, four unsigned color bytes
 * at offset 12 and two float texture coordinates at offset 16. The setPerVertexColor variants
 * compute the stored color, and putColor appends it or overwrites one vertex's color in place.
 * enableVertexAttributes points the GL client arrays at those offsets, and flush draws the filled
 * vertices as triangles through the context's GL. Lightweight buffers throw from both GL methods.
 */
package com.sun.prism.es1;

import com.sun.prism.impl.VertexBuffer;
import com.sun.prism.paint.Color;

import javax.media.opengl.GL2ES1;

class ES1VertexBuffer extends VertexBuffer {

    private final ES1Context context;
    /**
     * Each channel holds a 0 to 255 value narrowed to byte, so values above 127 read as negative
     * in Java but keep the bit pattern GL reads as GL_UNSIGNED_BYTE.
     */
    private byte red, green, blue, alpha;

    ES1VertexBuffer(ES1Context context, int maxVertexCount, boolean isLightweight) {
        super(maxVertexCount, isLightweight);
        this.context = context;
    }

    // Per-Vertex is for Vector content, and not for images
    @Override
    public void setPerVertexColor(Color c, float extraAlpha) {
        // Color channels are premultiplied by the combined alpha, for example red 1.0 with alpha
        // 0.5 and extraAlpha 1 gives alphamod 0.5 and red (byte)127, since 127.5 is truncated.
        float alphamod = c.getAlpha() * extraAlpha;
        red    = (byte)((c.getRed()   * alphamod) * 255);
        green  = (byte)((c.getGreen() * alphamod) * 255);
        blue   = (byte)((c.getBlue()  * alphamod) * 255);
        alpha  = (byte)((               alphamod) * 255);
    }

    // Per-Vertex is for Vector content, and not for images
    @Override
    public void setPerVertexColor(float extraAlpha) {
        // All four channels equal, which is premultiplied white at the given alpha.
        alpha = blue = green = red = (byte)((extraAlpha) * 255);
    }

    // used internally with textures plus alpha
    void setPerVertexColor(Color c, float extraAlpha, boolean isPremultiplied) {
        float alphamod = c.getAlpha() * extraAlpha;
        alpha  = (byte)((               alphamod) * 255);
        // Premultiplied colors scale RGB by the combined alpha; otherwise RGB keeps the color's
        // own values and only alpha carries the fade.
        if (isPremultiplied) {
            red    = (byte)((c.getRed()   * alphamod) * 255);
            green  = (byte)((c.getGreen() * alphamod) * 255);
            blue   = (byte)((c.getBlue()  * alphamod) * 255);
        } else {
            red    = (byte)((c.getRed()   * 255));
            green  = (byte)((c.getGreen() * 255));
            blue   = (byte)((c.getBlue()  * 255));
        }
    }

    // used internally with textures plus alpha
    void setPerVertexColor(float extraAlpha, boolean isOpaque) {
        alpha  = (byte)(extraAlpha * 255);
        // Opaque uses premultiplied white; otherwise RGB is full white (byte 0xFF) with alpha held
        // separately.
        if (isOpaque) {
            blue = green = red = alpha;
        } else {
            blue = green = red = (byte)255;
        }
    }

    /**
     * Used by renderer and not by the user
     */
    @Override
    public void putColor() {
        buf.put(red).put(green).put(blue).put(alpha);
    }

    /**
     * Used by renderer and not by the user
     */
    @Override
    public void putColor(float extraAlpha) {
        byte b = (byte)(extraAlpha * 255);
        buf.put(b).put(b).put(b).put(b);
    }
    
    /**
     * Used by renderer and not by the user
     */
    @Override
    public void putColor(int index, float r, float g, float b, float a) {
        // The color bytes of vertex index start 12 bytes into its 32-byte entry, for example index
        // 2 gives 64 + 12 = 76.
        int off = (32 * index) + 12;
        buf.put(off + 0, (byte) (r * 255));
        buf.put(off + 1, (byte) (g * 255));
        buf.put(off + 2, (byte) (b * 255));
        buf.put(off + 3, (byte) (a * 255));
    }
    
    /**
     * Used by renderer and not by the user
     */
    @Override
    public void putColor(int index, float extraAlpha) {
        int off = (32 * index) + 12;
        byte b = (byte)(extraAlpha * 255);
        buf.put(off + 0, b);
        buf.put(off + 1, b);
        buf.put(off + 2, b);
        buf.put(off + 3, b);
    }

    void enableVertexAttributes(GL2ES1 gl) {
        if (isLightweight) {
            throw new InternalError("Should not be called for lightweight vertex buffers");
        }

        int stride = 32;

        // Each pointer call takes the buffer's current position as its start, so position is set
        // to 0, then moved to 12 for colors and to 16 for texture coordinates before each call.
        buf.rewind();
        gl.glEnableClientState(GL2ES1.GL_VERTEX_ARRAY);
        gl.glVertexPointer(3, GL2ES1.GL_FLOAT, stride, buf);

        buf.position(buf.position() + 12);
        gl.glEnableClientState(GL2ES1.GL_COLOR_ARRAY);
        gl.glColorPointer(4, GL2ES1.GL_UNSIGNED_BYTE, stride, buf);

        buf.position(buf.position() + 4);
        gl.glEnableClientState(GL2ES1.GL_TEXTURE_COORD_ARRAY);
        gl.glTexCoordPointer(2, GL2ES1.GL_FLOAT, stride, buf);

        // Leaves the position back at 0 after the pointers are set.
        buf.rewind();
    }

    /*
     * Draws the buffered vertices as triangles
     */
    @Override
    protected void flush(int numVertices) {
        if (isLightweight) {
            throw new InternalError("Should not be called for lightweight vertex buffers");
        }
        GL2ES1 gl = context.getGL();
        // Uses the client arrays set by enableVertexAttributes, drawing numVertices vertices from
        // vertex 0.
        gl.glDrawArrays(GL2ES1.GL_TRIANGLES, 0, numVertices);
    }
}
