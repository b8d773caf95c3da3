/*
 * Stand-in for the Prism renderer's resource factory (com.sun.prism.ResourceFactory): makes the
 * drawing surfaces of windows and off-screen textures for one screen.
 */
package com.sun.prism;

import com.sun.javafx.newt.Window;
import com.sun.prism.impl.VertexBuffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ResourceFactory {
    private final List<ResourceFactoryListener> listeners = new CopyOnWriteArrayList<ResourceFactoryListener>();

    public void addFactoryListener(ResourceFactoryListener l) {
        listeners.add(l);
    }

    public void removeFactoryListener(ResourceFactoryListener l) {
        listeners.remove(l);
    }

    /** The drawing surface of a platform window. */
    public abstract Presentable createPresentable(Window window);

    public abstract RTTexture createRTTexture(int width, int height);

    public abstract boolean isOffscreenRenderingSupported();

    /** Vertex buffers exist only in the GPU back ends, which are not part of this build. */
    public VertexBuffer createVertexBuffer(int maxQuads, boolean isLightweight) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no vertex buffers");
    }
}
