/*
 * Stand-in for the Prism renderer's shader-based Graphics (com.sun.prism.impl.ps): the drawing
 * state of BaseGraphics for a shader context. Nothing is drawn.
 */
package com.sun.prism.impl.ps;

import com.sun.prism.RenderTarget;
import com.sun.prism.impl.BaseGraphics;

public class BaseShaderGraphics extends BaseGraphics {
    private final BaseShaderContext context;

    protected BaseShaderGraphics(BaseShaderContext context, RenderTarget target) {
        super(target, context.getResourceFactory());
        this.context = context;
    }

    public BaseShaderContext getContext() {
        return context;
    }
}
