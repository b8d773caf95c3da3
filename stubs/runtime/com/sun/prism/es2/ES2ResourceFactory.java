/*
 * Stand-in for the OpenGL ES 2 back end (com.sun.prism.es2), which is not rebuilt here (it needs a
 * GL device): the resource factory of one screen.
 */
package com.sun.prism.es2;

import com.sun.javafx.newt.Screen;
import com.sun.javafx.newt.Window;
import com.sun.prism.Presentable;
import com.sun.prism.RTTexture;
import com.sun.prism.ResourceFactory;

class ES2ResourceFactory extends ResourceFactory {
    private final Screen screen;

    ES2ResourceFactory(Screen screen) {
        this.screen = screen;
    }

    /**
     * Returns null here, unlike Prism, which returns the window's swap chain.
     */
    public Presentable createPresentable(Window window) { return null; }
    public RTTexture createRTTexture(int width, int height) { return null; }
    public boolean isOffscreenRenderingSupported() { return false; }
}
