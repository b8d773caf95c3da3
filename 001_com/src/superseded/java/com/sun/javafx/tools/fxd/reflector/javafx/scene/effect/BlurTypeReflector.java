/*
 * Enum reflector for blur types whose getEnumConstants returns the public static CONSTANTS array,
 * which stays null until something assigns it.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class BlurTypeReflector
    extends EnumReflector {
    public static EnumConstant[] CONSTANTS;

    @Override
    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
