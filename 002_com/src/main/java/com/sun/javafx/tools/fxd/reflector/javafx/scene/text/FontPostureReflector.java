/*
 * Pairs each posture name string with its FontPosture constant, REGULAR and ITALIC, and
 * getEnumConstants hands back the one static array that every instance shares.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class FontPostureReflector extends EnumReflector {
    public EnumReflector.EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }


    public static final EnumReflector.EnumConstant[] CONSTANTS = {
        new EnumReflector.EnumConstant(   "REGULAR",           javafx.scene.text.   FontPosture.REGULAR          ),
        new EnumReflector.EnumConstant(   "ITALIC",            javafx.scene.text.   FontPosture.ITALIC           ),
    };    
    
}
