/*
 * Fills the FXClassReflector.Accessor contract for Duration without touching fields: getValue
 * answers null for any object and index, and setValue changes nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.lang;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class DurationAccessor extends FXClassReflector.Accessor {

    public DurationAccessor() {
    }

    @Override
    public Object getValue(FXObject obj, int index) {
        return null;
    }

    @Override
    public void setValue(FXObject obj, Object value, int index) {
    }
}
