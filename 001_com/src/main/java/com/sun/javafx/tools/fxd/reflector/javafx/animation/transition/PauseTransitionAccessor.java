/*
 * An Accessor subclass where every getValue call returns null and every setValue call returns at
 * once, without changing the object.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class PauseTransitionAccessor extends FXClassReflector.Accessor {

    @Override
    public Object getValue(FXObject o, int dataIndex) {
        return null;
    }

    @Override
    public void setValue(FXObject o, Object value, int dataIndex) {
        return;
    }

}
