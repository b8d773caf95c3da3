/*
 * Forwards index-addressed property reads and writes on an FXObject to ShearReflector.ACCESSOR
 * unchanged; that field must be non-null when either method runs, or a NullPointerException is
 * thrown.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

/**
 * Maps a property index onto the accessor of ShearReflector.
 */
final class ShearReflector$1 extends FXClassReflector.Accessor
{

    public Object getValue(FXObject object, int index)
    {
        return ShearReflector.ACCESSOR.getValue(object, index);
    }

    public void setValue(FXObject object, Object value, int index)
    {
        ShearReflector.ACCESSOR.setValue(object, value, index);
    }
}
