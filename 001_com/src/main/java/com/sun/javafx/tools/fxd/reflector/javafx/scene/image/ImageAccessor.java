/*
 * Property accessor that ImageReflector holds; getValue returns null for any object and id, and
 * setValue ignores every argument.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ImageAccessor extends FXClassReflector.Accessor {
    public Object getValue(FXObject obj, int id) {
        return null;
    }
    public void setValue(FXObject obj, Object value, int id) {
    }
}
