/*
 * Supplies ImageCursor's accessor with empty behaviour: getValue always hands back null, and
 * setValue accepts an object, value and index but writes nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ImageCursorAccessor extends FXClassReflector.Accessor {

    public ImageCursorAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
