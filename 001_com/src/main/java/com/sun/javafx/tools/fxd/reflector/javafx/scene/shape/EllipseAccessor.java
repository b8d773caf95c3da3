/*
 * Returns null from getValue for any object and index, and setValue discards the given value
 * without changing the object.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class EllipseAccessor extends FXClassReflector.Accessor {
    
    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }
    
    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
