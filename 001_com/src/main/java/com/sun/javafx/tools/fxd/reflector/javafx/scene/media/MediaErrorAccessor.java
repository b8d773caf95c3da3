/*
 * Property accessor for MediaError objects in the reflector layer: reads yield no value and writes
 * are dropped.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class MediaErrorAccessor extends FXClassReflector.Accessor {
    
    public MediaErrorAccessor() {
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
