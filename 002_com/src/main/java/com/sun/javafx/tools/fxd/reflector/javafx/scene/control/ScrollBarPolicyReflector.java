/*
 * Pairs each of the three ScrollBarPolicy constants with its name as a string and returns that
 * fixed, shared table from getEnumConstants.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.control.ScrollBarPolicy;

public final class ScrollBarPolicyReflector extends EnumReflector {
    public static final EnumConstant[] CONSTANTS = new EnumConstant[] { new EnumConstant("NEVER", ScrollBarPolicy.NEVER), new EnumConstant("ALWAYS", ScrollBarPolicy.ALWAYS), new EnumConstant("AS_NEEDED", ScrollBarPolicy.AS_NEEDED) };    
    
    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
