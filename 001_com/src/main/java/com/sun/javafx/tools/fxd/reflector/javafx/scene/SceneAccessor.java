/*
 * Scene accessor that reads and writes nothing: getValue returns null for all objects and indexes,
 * and setValue leaves the target object exactly as it was.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class SceneAccessor extends FXClassReflector.Accessor {

    public SceneAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
