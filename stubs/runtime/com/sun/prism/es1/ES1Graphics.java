/*
 * Stand-in for the OpenGL ES 1 back end (com.sun.prism.es1), which is not rebuilt here (it needs a
 * GL device): a Graphics of the ES1 context.
 */
package com.sun.prism.es1;

import com.sun.prism.RenderTarget;
import com.sun.prism.Texture;
import com.sun.prism.impl.BaseGraphics;
import com.sun.prism.impl.VertexBuffer;

class ES1Graphics extends BaseGraphics {
    private final ES1Context context;

    ES1Graphics(ES1Context context, RenderTarget target) {
        super(target, context.getResourceFactory());
        this.context = context;
    }

    ES1Context getContext() {
        return context;
    }

    void fillTriangles(VertexBuffer vb, int numVerts, Texture tex) {
    }

    void fillTriangles(VertexBuffer vb, int numVerts, int x, int y, int w, int h) {
    }
}
