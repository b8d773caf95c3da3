/*
 * Stand-in for the OpenGL ES 2 back end (com.sun.prism.es2), which is not rebuilt here (it needs a
 * GL device): the release record of a texture.
 */
package com.sun.prism.es2;

import com.sun.prism.impl.Disposer;

class ES2TextureDisposerRecord implements Disposer.Record {
    private final ES2Context context;
    private final int texID;

    ES2TextureDisposerRecord(ES2Context context, int texID) {
        this.context = context;
        this.texID = texID;
    }

    void traceDispose() { }
    public void dispose() { }
}
