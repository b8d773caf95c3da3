package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

import javafx.scene.transform.Rotate;

/**
 * Maps a property index onto Rotate's indexed get and set.
 */
final class RotateReflector$1 extends FXClassReflector.Accessor
{

    public Object getValue(FXObject object, int index)
    {
        return ((Rotate)object).get(index);
    }

    /**
     * value must be a non-null Number; an Integer 3 is stored as 3.0.
     */
    public void setValue(FXObject object, Object value, int index)
    {
        ((Rotate)object).set(index, ((Number)value).doubleValue());
    }
}
