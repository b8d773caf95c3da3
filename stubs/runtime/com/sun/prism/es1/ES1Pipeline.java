/*
 * Stand-in for the OpenGL ES 1 back end (com.sun.prism.es1), which is not rebuilt here (it needs a
 * GL device): the pipeline, which does not start in this build.
 */
package com.sun.prism.es1;

import com.sun.javafx.newt.Screen;
import com.sun.javafx.newt.Window;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.Presentable;
import com.sun.prism.RTTexture;
import com.sun.prism.ResourceFactory;
import com.sun.prism.tk.PrismSettings;

import javax.media.opengl.GLProfile;

public class ES1Pipeline extends GraphicsPipeline {
    public static final boolean isDevice = PrismSettings.isDevice;
    private static final ES1Pipeline INSTANCE = new ES1Pipeline();

    public static ES1Pipeline getInstance() {
        return INSTANCE;
    }

    public boolean init() {
        return false;
    }

    /** The GL profile; none without a device. */
    GLProfile getProfile() {
        return null;
    }

    public ResourceFactory getResourceFactory(final Screen screen) {
        return new ResourceFactory() {
            public Presentable createPresentable(Window window) {
                return new ES1SwapChain(new ES1Context(screen, this), window);
            }

            public RTTexture createRTTexture(int width, int height) {
                return null;
            }

            public boolean isOffscreenRenderingSupported() {
                return false;
            }
        };
    }
}
