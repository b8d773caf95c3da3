package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.geometry.HPos;

/**
 * Reflector for HPos
 */
public final class HPosReflector extends EnumReflector {

    /**
     * Descriptors for enum LEADING, LEFT, CENTER, RIGHT, TRAILING
     */
    public static final EnumConstant[] CONSTANTS = new EnumConstant[] {
        new EnumConstant("LEADING", HPos.LEADING),
        new EnumConstant("LEFT", HPos.LEFT),
        new EnumConstant("CENTER", HPos.CENTER),
        new EnumConstant("RIGHT", HPos.RIGHT),
        new EnumConstant("TRAILING", HPos.TRAILING),
    };


    /**
     * Get constants descriptors of LEADING, LEFT, CENTER, RIGHT, TRAILING
     */
    public EnumConstant[] getEnumConstants() {
        // Returns the shared array itself, so a caller that changes it alters the constants for
        // every user.
        return CONSTANTS;
    }

}
