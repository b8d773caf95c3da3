/*
 * Maps the names OPEN, CHORD and ROUND to ArcType values.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.shape.ArcType;

public final class ArcTypeReflector extends EnumReflector {

    public static final EnumConstant[] CONSTANTS = {
        new EnumConstant("OPEN", ArcType.OPEN),
        new EnumConstant("CHORD", ArcType.CHORD),
        new EnumConstant("ROUND", ArcType.ROUND),
    };

    /**
     * Returns the shared array, not a copy.
     */
    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
