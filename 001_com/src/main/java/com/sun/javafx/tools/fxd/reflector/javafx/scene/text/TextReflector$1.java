/*
 * Property accessor that returns null on every read and ignores every write, for any object and
 * index.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class TextReflector$1 extends FXClassReflector.Accessor {

    TextReflector$1(){}

    public Object getValue(FXObject object, int index) {
                    return null;
                }

    /**
     * Writes keep no state, so getValue stays null afterwards.
     */
    public void setValue(FXObject object, Object value, int index) {
                }
    }
