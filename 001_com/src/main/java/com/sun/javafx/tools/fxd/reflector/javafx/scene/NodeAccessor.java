/*
 * Accessor for Node that exposes no fields: getValue yields null regardless of the object or
 * index, and setValue makes no change to anything.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class NodeAccessor extends FXClassReflector.Accessor {

    public NodeAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
