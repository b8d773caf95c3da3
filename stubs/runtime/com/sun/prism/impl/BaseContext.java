/*
 * Stand-in for the Prism renderer core (com.sun.prism.impl), which is not rebuilt here:
 * the per-screen device context of a GPU back end: it validates the device state before each
 * drawing operation and batches vertices. Nothing here reaches a device.
 */
package com.sun.prism.impl;

import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.newt.Screen;
import com.sun.prism.PixelFormat;
import com.sun.prism.RenderTarget;
import com.sun.prism.ResourceFactory;
import com.sun.prism.Texture;
import com.sun.prism.camera.Camera;
import com.sun.prism.paint.Gradient;

public abstract class BaseContext {
    private final Screen screen;
    private final ResourceFactory factory;
    private VertexBuffer vertexBuffer;

    protected BaseContext(Screen screen, ResourceFactory factory) {
        this.screen = screen;
        this.factory = factory;
    }

    public ResourceFactory getResourceFactory() { return factory; }

    protected abstract VertexBuffer createVertexBuffer();

    public abstract boolean isEdgeSmoothingSupported(PixelFormat format);

    public abstract void validatePaintOp(BaseGraphics g, BaseTransform xform, Texture maskTex, float x, float y, float w, float h);

    public abstract void validateTextureOp(BaseGraphics g, BaseTransform xform, Texture tex, PixelFormat format);

    protected abstract void setRenderTarget(RenderTarget target, Camera camera, boolean depthTest);

    protected void setRenderTarget(BaseGraphics g) {
        setRenderTarget(g.getRenderTarget(), g.getCameraNoClone(), g.isDepthTest());
    }

    public VertexBuffer getVertexBuffer() {
        if (vertexBuffer == null) {
            vertexBuffer = createVertexBuffer();
        }
        return vertexBuffer;
    }

    public void flushVertexBuffer() {
        if (vertexBuffer != null) {
            vertexBuffer.flush(0);
        }
    }

    /** Gradient ramps are rendered into textures by the GPU back ends, which this build lacks. */
    public Texture getGradientTexture(Gradient gradient, BaseTransform xform, int width, int height, Object maskTexture,
                                      float x, float y, float w, float h) {
        throw new UnsupportedOperationException("gradient textures need a GPU back end");
    }
}
