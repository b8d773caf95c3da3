/*
 * Stand-in for the Prism renderer's pipeline selection (com.sun.prism.GraphicsPipeline). The
 * GPU pipelines (OpenGL ES 1/2, Direct3D) are not rebuilt; createPipeline installs the j2d
 * stand-in pipeline, which draws with Java2D into images.
 */
package com.sun.prism;

import com.sun.javafx.font.FontFactory;
import com.sun.javafx.newt.Screen;
import com.sun.prism.j2d.J2DPipeline;

public abstract class GraphicsPipeline {
    private static GraphicsPipeline pipeline;
    private static final FontFactory fontFactory = new FontFactory();

    public static synchronized GraphicsPipeline createPipeline() {
        if (pipeline == null) {
            GraphicsPipeline p = new J2DPipeline();
            if (p.init()) {
                pipeline = p;
            }
        }
        return pipeline;
    }

    public static GraphicsPipeline getPipeline() {
        return pipeline;
    }

    public abstract boolean init();

    public void dispose() {
        synchronized (GraphicsPipeline.class) {
            if (pipeline == this) {
                pipeline = null;
            }
        }
    }

    public abstract ResourceFactory getResourceFactory(Screen screen);

    public FontFactory getFontFactory() {
        return fontFactory;
    }

    public boolean isEffectSupported() {
        return false;
    }
}
