/*
 * Maps the two TextBoundsType names, LOGICAL and VISUAL, to their constants; getEnumConstants
 * returns the one static CONSTANTS array that every instance shares.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class TextBoundsTypeReflector extends EnumReflector {
    public EnumReflector.EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }


    public static final EnumReflector.EnumConstant[] CONSTANTS = {
        new EnumReflector.EnumConstant(   "LOGICAL",           javafx.scene.text.   TextBoundsType.LOGICAL          ),
        new EnumReflector.EnumConstant(   "VISUAL",           javafx.scene.text.   TextBoundsType.VISUAL          ),
    };    
    
}
