/*
 * Maps the four TextAlignment names LEFT, CENTER, RIGHT and JUSTIFY to their constants;
 * getEnumConstants returns the shared static CONSTANTS array.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class TextAlignmentReflector extends EnumReflector {
    public EnumReflector.EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }


    /**
     * Each string must be kept in step by hand with the enum constant it is paired with, since
     * nothing here derives it.
     */
    public static final EnumReflector.EnumConstant[] CONSTANTS = {
        new EnumReflector.EnumConstant(   "LEFT",           javafx.scene.text.   TextAlignment.LEFT          ),
        new EnumReflector.EnumConstant(   "CENTER",           javafx.scene.text.   TextAlignment.CENTER          ),
        new EnumReflector.EnumConstant(   "RIGHT",           javafx.scene.text.   TextAlignment.RIGHT          ),
        new EnumReflector.EnumConstant(   "JUSTIFY",           javafx.scene.text.   TextAlignment.JUSTIFY          ),
    };    
    
}
