/*
 * IdentityReflector creates one instance as its static ACCESSOR; setValue changes nothing, and
 * getValue returns null for any object and index.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class IdentityAccessor extends FXClassReflector.Accessor {
    public void setValue(FXObject object, Object value, int index) {
    }

    public Object getValue(FXObject object, int index) {
        return null;
    }
}
