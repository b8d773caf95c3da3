package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

import javafx.scene.transform.Shear;

/**
 * Maps a property index onto Shear's indexed get and set.
 */
final class ShearReflector$1 extends FXClassReflector.Accessor
{

    public Object getValue(FXObject object, int index)
    {
        return ((Shear)object).get(index);
    }

    /**
     * value must be a non-null Number; an Integer 1 is stored as 1.0.
     */
    public void setValue(FXObject object, Object value, int index)
    {
        ((Shear)object).set(index, ((Number)value).doubleValue());
    }
}
