/*
 * Enum reflector whose getEnumConstants returns null, not CONSTANTS, which nothing here assigns.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class TextBoundsTypeReflector extends EnumReflector {

    public static EnumConstant[] CONSTANTS;

    public EnumConstant[] getEnumConstants() {
        return null;
    }

}
