/*
 * getEnumConstants returns null and does not read CONSTANTS, which has no initializer here and so
 * starts as null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class FillRuleReflector extends EnumReflector {
    
    public static EnumConstant[] CONSTANTS;
    
    @Override
    public EnumConstant[] getEnumConstants() {
        return null;
    }
}
