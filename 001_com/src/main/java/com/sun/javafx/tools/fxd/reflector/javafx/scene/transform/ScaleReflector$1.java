package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

import javafx.scene.transform.Scale;

/**
 * Maps a property index onto Scale's indexed get and set.
 */
final class ScaleReflector$1 extends FXClassReflector.Accessor
{

    public Object getValue(FXObject object, int index)
    {
        return ((Scale)object).get(index);
    }

    /**
     * value must be a non-null Number; an Integer 2 is stored as 2.0.
     */
    public void setValue(FXObject object, Object value, int index)
    {
        ((Scale)object).set(index, ((Number)value).doubleValue());
    }
}
