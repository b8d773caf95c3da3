/*
 * Stand-in for the GPU graphics back ends of the renderer (OpenGL ES 1/2, Direct3D), which are not
 * rebuilt here: the "j2d" pipeline draws with the JDK's Java2D into BufferedImages, so scenes can
 * be rendered with no display and looked at. This is the pipeline; it always starts.
 */
package com.sun.prism.j2d;

import com.sun.javafx.newt.Screen;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.ResourceFactory;

public class J2DPipeline extends GraphicsPipeline {
    private final J2DResourceFactory factory = new J2DResourceFactory();

    public boolean init() {
        return true;
    }

    public ResourceFactory getResourceFactory(Screen screen) {
        return factory;
    }
}
