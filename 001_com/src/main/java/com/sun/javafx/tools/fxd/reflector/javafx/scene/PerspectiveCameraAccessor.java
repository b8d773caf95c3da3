/*
 * Provides PerspectiveCamera's accessor with no effect on objects: getValue answers null for any
 * index on any object, and setValue simply returns without assigning anything.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class PerspectiveCameraAccessor extends FXClassReflector.Accessor {

    public PerspectiveCameraAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
