/*
 * Stand-in for the Direct3D back end (com.sun.prism.d3d): the pipeline, which never starts in
 * this build (there is no Direct3D device).
 */
package com.sun.prism.d3d;

import com.sun.javafx.newt.Screen;
import com.sun.javafx.newt.Window;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.Presentable;
import com.sun.prism.RTTexture;
import com.sun.prism.ResourceFactory;

public class D3DPipeline extends GraphicsPipeline {
    private static final D3DPipeline INSTANCE = new D3DPipeline();

    public static D3DPipeline getInstance() {
        return INSTANCE;
    }

    public boolean init() {
        return false;
    }

    public ResourceFactory getResourceFactory(final Screen screen) {
        return new ResourceFactory() {
            public Presentable createPresentable(Window window) {
                return new D3DSwapChain(new D3DContext(screen), window);
            }

            public RTTexture createRTTexture(int width, int height) {
                // Null in this stub; Direct3D's resource factory makes a render-to-texture target
                // here.
                return null;
            }

            public boolean isOffscreenRenderingSupported() {
                return false;
            }
        };
    }
}
