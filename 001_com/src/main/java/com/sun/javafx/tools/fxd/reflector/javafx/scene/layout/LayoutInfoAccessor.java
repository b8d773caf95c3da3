/*
 * Accessor for LayoutInfo objects that exposes no values: reads give null and writes change
 * nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class LayoutInfoAccessor extends FXClassReflector.Accessor
{

    LayoutInfoAccessor()
    {
    }

    /**
     * Returns null whatever object or index is passed.
     */
    public Object getValue(FXObject obj, int i)
    {
        return null;
    }

    public void setValue(FXObject obj, Object value, int i)
    {
    }
}
