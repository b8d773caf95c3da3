/*
 * Property accessor for VBox objects in the reflector layer: reads yield no value and writes
 * change nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class VBoxAccessor extends FXClassReflector.Accessor {
    
    public VBoxAccessor() {
    }

    /**
     * Returns null for every receiver and property number, whatever the index.
     */
    public Object getValue(FXObject receiver, int number) {
        return null;
    }
    
    public void setValue(FXObject receiver, Object value, int number) {
    }
}
