/*
 * EnumReflector holding a public static CONSTANTS array, whose getEnumConstants override returns
 * null for every call.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class ScrollBarPolicyReflector extends EnumReflector {

    public static EnumConstant[] CONSTANTS;

    @Override
    public EnumConstant[] getEnumConstants() {
        return null;
    }

}
