/*
 * Enum reflector whose CONSTANTS field has no initializer, and whose getEnumConstants returns null
 * rather than an array.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class CacheHintReflector extends EnumReflector {
    public static EnumConstant[] CONSTANTS;
    
    public CacheHintReflector() {
    }
    
    @Override
    public EnumConstant[] getEnumConstants() {
        return null;
    }
}
