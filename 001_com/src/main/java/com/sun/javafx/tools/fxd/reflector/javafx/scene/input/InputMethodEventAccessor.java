/*
 * Accessor for input method events whose reads and writes carry no data.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.input;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class InputMethodEventAccessor extends FXClassReflector.Accessor
{

    InputMethodEventAccessor()
    {
    }

    /**
     * Every object and index yields null, so callers must handle a null result.
     */
    public Object getValue(FXObject obj, int i)
    {
        return null;
    }

    public void setValue(FXObject obj, Object value, int i)
    {
    }
}
