/*
 * Satisfies FXClassReflector.Accessor for Cursor by doing nothing: any getValue call yields null,
 * and setValue leaves the object and value untouched.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class CursorAccessor extends FXClassReflector.Accessor {

    public CursorAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
