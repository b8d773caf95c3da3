/*
 * Meets the accessor contract without touching the object: property reads and function calls yield
 * null and writes are dropped, whatever the index, arguments or context.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

/**
 * Unlike its sibling accessors, it never consults TransformReflector.ACCESSOR.
 */
final class TransformReflector$1 extends FXClassReflector.Accessor
{

    public Object getValue(FXObject object, int index)
    {
        return null;
    }

    public void setValue(FXObject object, Object value, int index)
    {
    }

    public Object invoke(FXObject object, Object[] args, int index, CreationContext context)
    {
        return null;
    }
}
