/*
 * Stand-in for the Prism renderer's shader-based device context (com.sun.prism.impl.ps), which
 * is not rebuilt here: subclasses supply the device hooks (render target, shader transform, clip,
 * textures); the validation calls them without reaching a device.
 */
package com.sun.prism.impl.ps;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.newt.Screen;
import com.sun.prism.PixelFormat;
import com.sun.prism.RenderTarget;
import com.sun.prism.Texture;
import com.sun.prism.camera.Camera;
import com.sun.prism.impl.BaseContext;
import com.sun.prism.impl.BaseGraphics;
import com.sun.prism.ps.Shader;
import com.sun.prism.ps.ShaderFactory;

public abstract class BaseShaderContext extends BaseContext {
    /** The device state a context remembers between operations. */
    public static class State {
    }

    private final ShaderFactory shaderFactory;

    protected BaseShaderContext(Screen screen, ShaderFactory factory) {
        super(screen, null);
        this.shaderFactory = factory;
    }

    protected abstract State updateRenderTarget(RenderTarget target, Camera camera, boolean depthTest);

    protected abstract void updateShaderTransform(Shader shader, BaseTransform xform);

    protected abstract void updateClipRect(Rectangle clipRect);

    protected abstract void updateTexture(int texUnit, Texture tex);

    @Override
    protected void setRenderTarget(RenderTarget target, Camera camera, boolean depthTest) {
        updateRenderTarget(target, camera, depthTest);
    }

    @Override
    public void validatePaintOp(BaseGraphics g, BaseTransform xform, Texture maskTex, float x, float y, float w, float h) {
        setRenderTarget(g);
        updateClipRect(g.getClipRectNoClone());
        updateTexture(0, maskTex);
    }

    @Override
    public void validateTextureOp(BaseGraphics g, BaseTransform xform, Texture tex, PixelFormat format) {
        setRenderTarget(g);
        updateClipRect(g.getClipRectNoClone());
        updateTexture(0, tex);
    }
}
