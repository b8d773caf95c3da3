/*
 * Stand-in for the Direct3D back end (com.sun.prism.d3d), which is not rebuilt here: the device
 * context of one screen. There is no device, so it is never lost and has no handle.
 */
package com.sun.prism.d3d;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.newt.Screen;
import com.sun.prism.PixelFormat;
import com.sun.prism.RenderTarget;
import com.sun.prism.Texture;
import com.sun.prism.camera.Camera;
import com.sun.prism.impl.VertexBuffer;
import com.sun.prism.impl.ps.BaseShaderContext;
import com.sun.prism.ps.Shader;

public class D3DContext extends BaseShaderContext {
    D3DContext(Screen screen) {
        super(screen, null);
    }

    public long getContextHandle() { return 0; }
    public boolean isLost() { return false; }
    public void validate(long result) { }

    protected State updateRenderTarget(RenderTarget target, Camera camera, boolean depthTest) { return null; }
    protected void updateShaderTransform(Shader shader, BaseTransform xform) { }
    protected void updateClipRect(Rectangle clipRect) { }
    protected void updateTexture(int texUnit, Texture tex) { }
    protected VertexBuffer createVertexBuffer() { return new D3DVertexBuffer(this, 256, false); }
    public boolean isEdgeSmoothingSupported(PixelFormat format) { return false; }
}
