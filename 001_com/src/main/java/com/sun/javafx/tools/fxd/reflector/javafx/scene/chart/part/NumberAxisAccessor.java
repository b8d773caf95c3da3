/*
 * Maps integer field IDs to reads and writes on an FXObject for FXClassReflector. Neither switch
 * has a case, so every lookup and assignment throws.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class NumberAxisAccessor extends FXClassReflector.Accessor {
    public Object getValue(FXObject object, int id) {
        switch (id) {
        
        
        default:
            throw new IllegalArgumentException("Unknown field ID: "+id);
        }
    }
    public void setValue(FXObject object, Object value, int id) {
        switch (id) {
        
        
            
        default:
            // Reached for every id, so setValue never stores anything and the exception reports
            // the id.
            throw new IllegalArgumentException("Unknown field ID: "+id);
        }
    }
}
