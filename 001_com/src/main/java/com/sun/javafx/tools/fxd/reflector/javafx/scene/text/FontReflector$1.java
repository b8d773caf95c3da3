/*
 * Accessor for property reads, property writes and function calls: reads and calls return null,
 * and writes are ignored whatever object or index is given.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class FontReflector$1 extends FXClassReflector.Accessor {

    FontReflector$1(){}

    public Object getValue(FXObject object, int index) {
                    return null;
                }

    public void setValue(FXObject object, Object value, int index) {
                }

    /**
     * Neither args nor ctx is read, so a null or empty array acts like any other.
     */
    public Object invoke(FXObject object, Object[] args, int index, CreationContext ctx) {
                    return null;
                }
    }
