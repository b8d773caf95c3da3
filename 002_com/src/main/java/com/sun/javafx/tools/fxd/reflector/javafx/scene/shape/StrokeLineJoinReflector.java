/*
 * Maps the FXD names MITER, BEVEL and ROUND to the matching StrokeLineJoin constants through a
 * fixed table, which getEnumConstants returns as is.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.shape.StrokeLineJoin;

public final class StrokeLineJoinReflector extends EnumReflector {
    
    public static final EnumReflector.EnumConstant CONSTANTS[] = {
        new EnumConstant("MITER", StrokeLineJoin.MITER),
        new EnumConstant("BEVEL", StrokeLineJoin.BEVEL),
        new EnumConstant("ROUND", StrokeLineJoin.ROUND)
    };
    
    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
