/*
 * Accessor covering property reads, writes and function invocation; every read and call gives null
 * and every write is dropped, for any object, index or arguments.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class FontReflectorOverride$1 extends FXClassReflector.Accessor {

    FontReflectorOverride$1(){}

    public Object getValue(FXObject object, int index) {
                    return null;
                }

    public void setValue(FXObject object, Object value, int index) {
                }

    /**
     * The argument array and creation context go unread, so a null array changes nothing.
     */
    public Object invoke(FXObject object, Object[] args, int index, CreationContext ctx) {
                    return null;
                }
    }
