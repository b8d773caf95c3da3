/*
 * Stand-in for the Prism renderer's shape tessellator (com.sun.prism.impl.shape): the GPU back
 * ends fill shapes as triangles. No triangles are made here.
 */
package com.sun.prism.impl.shape;

import com.sun.javafx.geom.Shape;
import com.sun.prism.impl.VertexBuffer;

public class TesselatorImpl {
    /** Puts the triangles of s into vb and returns the vertex count. */
    public int generate(Shape s, VertexBuffer vb) {
        // Always returns 0 and leaves vb untouched in this stub, unlike Prism, whose tessellator
        // fills vb with the shape's triangles.
        return 0;
    }
}
