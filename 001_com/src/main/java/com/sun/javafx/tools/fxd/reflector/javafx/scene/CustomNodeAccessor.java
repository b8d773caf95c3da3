/*
 * Accessor for CustomNode whose reads and writes are empty: getValue gives null whatever index is
 * asked for, and setValue discards its arguments.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class CustomNodeAccessor extends FXClassReflector.Accessor {

    public CustomNodeAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
