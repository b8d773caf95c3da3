/*
 * Property accessor that yields null on every read and discards every write, for any object and
 * index.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class VLineToReflector$1 extends FXClassReflector.Accessor {

    VLineToReflector$1(){}

    public Object getValue(FXObject object, int index) {
                    return null;
                }

    /**
     * Since setValue keeps no state, getValue has nothing to report but null.
     */
    public void setValue(FXObject object, Object value, int index) {
                }
    }
