/*
 * Accessor subclass that reads nothing and writes nothing: getValue returns null whatever index is
 * asked, and setValue has no effect.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ProgressIndicatorReflector$1 extends FXClassReflector.Accessor
{

    public Object getValue(FXObject fxobject, int i)
    {
        return null;
    }

    public void setValue(FXObject fxobject, Object obj, int i)
    {
    }
}
