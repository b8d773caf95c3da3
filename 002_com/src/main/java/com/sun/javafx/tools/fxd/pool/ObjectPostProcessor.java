package com.sun.javafx.tools.fxd.pool;

import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;

/**
 * Looks at each parsed element of one type and may start computing some of its values in the
 * pool, replacing them by DelayedValues (see DelayedValuePool.registerPostProcessor).
 */
public interface ObjectPostProcessor {

    /**
     * May replace values of fxdObj with DelayedValues whose work runs in pool.
     */
    public void processValues(DelayedValuePool pool, FXDContainer container, MutableFXDObjectElement fxdObj);
}
