/*
 * Maps each of the eleven FontWeight names, from EXTRA_LIGHT to ULTRA_BOLD, to its FontWeight
 * constant; getEnumConstants returns the single static CONSTANTS array, so every instance shares
 * it.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class FontWeightReflector extends EnumReflector {
    public EnumReflector.EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }


    /**
     * Each string is written apart from the constant it names, so renaming one needs the other
     * changed by hand; the array is public and returned without copying, so writing into it
     * changes what every caller sees.
     */
    public static final EnumReflector.EnumConstant[] CONSTANTS = {
        new EnumReflector.EnumConstant(   "EXTRA_LIGHT",           javafx.scene.text.   FontWeight.EXTRA_LIGHT          ),
        new EnumReflector.EnumConstant(   "LIGHT",           javafx.scene.text.   FontWeight.LIGHT          ),
        new EnumReflector.EnumConstant(   "DEMI_LIGHT",           javafx.scene.text.   FontWeight.DEMI_LIGHT          ),
        new EnumReflector.EnumConstant(   "REGULAR",           javafx.scene.text.   FontWeight.REGULAR          ),
        new EnumReflector.EnumConstant(   "SEMI_BOLD",           javafx.scene.text.   FontWeight.SEMI_BOLD          ),
        new EnumReflector.EnumConstant(   "MEDIUM",           javafx.scene.text.   FontWeight.MEDIUM          ),
        new EnumReflector.EnumConstant(   "DEMI_BOLD",           javafx.scene.text.   FontWeight.DEMI_BOLD          ),
        new EnumReflector.EnumConstant(   "BOLD",           javafx.scene.text.   FontWeight.BOLD          ),
        new EnumReflector.EnumConstant(   "HEAVY",           javafx.scene.text.   FontWeight.HEAVY          ),
        new EnumReflector.EnumConstant(   "EXTRA_BOLD",           javafx.scene.text.   FontWeight.EXTRA_BOLD          ),
        new EnumReflector.EnumConstant(   "ULTRA_BOLD",           javafx.scene.text.   FontWeight.ULTRA_BOLD          ),
    };    
    
}
