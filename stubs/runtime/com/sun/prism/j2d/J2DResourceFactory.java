/*
 * Stand-in for the GPU graphics back ends of the renderer (OpenGL ES 1/2, Direct3D), which are not
 * rebuilt here: the "j2d" pipeline draws with the JDK's Java2D into BufferedImages, so scenes can
 * be rendered with no display and looked at. This makes window surfaces and off-screen textures.
 */
package com.sun.prism.j2d;

import com.sun.javafx.newt.Window;
import com.sun.prism.Presentable;
import com.sun.prism.RTTexture;
import com.sun.prism.ResourceFactory;

public class J2DResourceFactory extends ResourceFactory {
    public Presentable createPresentable(Window window) {
        return new J2DPresentable(window, this);
    }

    public RTTexture createRTTexture(int width, int height) {
        return new J2DRTTexture(width, height, this);
    }

    public boolean isOffscreenRenderingSupported() {
        return true;
    }
}
