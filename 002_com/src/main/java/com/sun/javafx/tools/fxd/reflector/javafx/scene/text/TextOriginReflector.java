/*
 * Maps the three TextOrigin names BASELINE, TOP and BOTTOM to their enum constants, and
 * getEnumConstants returns that same shared static array to its caller every time.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class TextOriginReflector extends EnumReflector {
    public EnumReflector.EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }


    public static final EnumReflector.EnumConstant[] CONSTANTS = {
        new EnumReflector.EnumConstant(   "BASELINE",           javafx.scene.text.   TextOrigin.BASELINE          ),
        new EnumReflector.EnumConstant(   "TOP",           javafx.scene.text.   TextOrigin.TOP          ),
        new EnumReflector.EnumConstant(   "BOTTOM",           javafx.scene.text.   TextOrigin.BOTTOM          ),
    };    
    
}
