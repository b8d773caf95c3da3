/*
 * Stand-in for the OpenGL ES 2 back end (com.sun.prism.es2), which is not rebuilt here (it needs a
 * GL device): a Graphics of the ES2 context.
 */
package com.sun.prism.es2;

import com.sun.prism.RenderTarget;
import com.sun.prism.impl.ps.BaseShaderGraphics;

class ES2Graphics extends BaseShaderGraphics {
    ES2Graphics(ES2Context context, RenderTarget target) {
        super(context, target);
    }
}
