package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

import javafx.scene.transform.Translate;

/**
 * Maps a property index onto Translate's indexed get and set.
 */
final class TranslateReflector$1 extends FXClassReflector.Accessor
{

    public Object getValue(FXObject object, int index)
    {
        return ((Translate)object).get(index);
    }

    /**
     * value must be a non-null Number; an Integer 5 is stored as 5.0, a Long is narrowed likewise.
     */
    public void setValue(FXObject object, Object value, int index)
    {
        ((Translate)object).set(index, ((Number)value).doubleValue());
    }
}
