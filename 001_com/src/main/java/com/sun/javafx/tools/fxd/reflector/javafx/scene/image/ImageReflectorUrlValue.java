/*
 * Delayed-value pool entry that holds a container, a URL string and an
 * ImageReflectorPostProcessor, all fixed at construction; invoke returns null without reading
 * them, and getSource also returns null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;

class ImageReflectorUrlValue extends DelayedValuePool.DelayedValueImpl {
    final FXDContainer container;
    final String url;

    final ImageReflectorPostProcessor outer;

    ImageReflectorUrlValue(ImageReflectorPostProcessor outer,
            FXDContainer container, String url) {
        this.outer = outer;
        this.container = container;
        this.url = url;
    }

    /**
     * Declared final, so no subclass can change what this entry yields when invoked.
     */
    @Override
    public final Object invoke() throws Exception {
        return null;
    }

    public Object getSource() {
        return null;
    }
}
