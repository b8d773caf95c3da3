/*
 * Maps the FXD names SQUARE, BUTT and ROUND to the matching StrokeLineCap constants through a
 * fixed table, which getEnumConstants returns as is.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.shape.StrokeLineCap;

public final class StrokeLineCapReflector extends EnumReflector {
    
    public static final EnumReflector.EnumConstant CONSTANTS[] = {
        new EnumConstant("SQUARE", StrokeLineCap.SQUARE),
        new EnumConstant("BUTT", StrokeLineCap.BUTT),
        new EnumConstant("ROUND", StrokeLineCap.ROUND)
    };
    
    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
