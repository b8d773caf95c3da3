/*
 * Property accessor that PointLightReflector holds; getValue returns null for any object and id,
 * and setValue ignores every argument.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class PointLightAccessor extends FXClassReflector.Accessor {
    public Object getValue(FXObject obj, int id) {
        return null;
    }
    public void setValue(FXObject obj, Object value, int id) {
    }
}
