/*
 * Accessor held in BloomReflector's static ACCESSOR field; it reads and writes an object's
 * property by numeric id, passing each call straight to get$ or set$.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class BloomReflector$1
    extends FXClassReflector.Accessor
{
    @Override
    public void setValue(FXObject obj, Object value, int id)
    {
        obj.set$(id, value);
    }

    @Override
    public Object getValue(FXObject obj, int id)
    {
        return obj.get$(id);
    }
}
