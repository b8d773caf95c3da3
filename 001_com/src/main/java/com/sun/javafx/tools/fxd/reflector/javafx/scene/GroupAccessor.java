/*
 * Implements the Group accessor with no property access: getValue returns null for any object and
 * index, while setValue performs no assignment at all.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class GroupAccessor extends FXClassReflector.Accessor {

    public GroupAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
