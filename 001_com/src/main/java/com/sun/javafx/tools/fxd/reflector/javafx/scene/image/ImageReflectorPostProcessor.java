/*
 * Post-processor for the pool: processValues receives the delayed-value pool, the container and a
 * mutable element, and returns without touching any of them.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;
import com.sun.javafx.tools.fxd.pool.ObjectPostProcessor;

final class ImageReflectorPostProcessor implements ObjectPostProcessor {
    public void processValues(DelayedValuePool pool, FXDContainer container,
                              MutableFXDObjectElement elem){
    }
}
