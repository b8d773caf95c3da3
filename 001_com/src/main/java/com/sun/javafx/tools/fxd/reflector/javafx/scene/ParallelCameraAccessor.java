/*
 * Fills the Accessor role for ParallelCamera without reading or writing state: getValue returns
 * null for every index, and setValue discards the object, value and index.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ParallelCameraAccessor extends FXClassReflector.Accessor {

    public ParallelCameraAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
