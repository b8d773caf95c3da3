/*
 * Property accessor whose reads return null for any object and index, and whose writes change
 * nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ShapeReflector$1 extends FXClassReflector.Accessor {

    ShapeReflector$1(){}

    public Object getValue(FXObject object, int index) {
                    return null;
                }

    /**
     * The value is discarded, so a later getValue still yields null.
     */
    public void setValue(FXObject object, Object value, int index) {
                }
    }
