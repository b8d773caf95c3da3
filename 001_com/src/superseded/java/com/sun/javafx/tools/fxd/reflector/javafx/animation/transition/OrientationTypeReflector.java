package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

/**
 * Extends EnumReflector. Its getEnumConstants override returns null on every call, whatever the
 * public static CONSTANTS array holds.
 */
public final class OrientationTypeReflector extends EnumReflector {
    public static EnumConstant[] CONSTANTS;

    @Override // EnumReflector -----------------------------------------
    public EnumConstant[] getEnumConstants() {
        return null;
    }

}
