/*
 * Parent's accessor does no field work: every getValue call returns null, and setValue ignores the
 * object, the value and the index it is given.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ParentAccessor extends FXClassReflector.Accessor {

    public ParentAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
