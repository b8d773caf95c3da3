/*
 * Lists the three HPos constants, each paired with its name, for EnumReflector. getEnumConstants
 * returns that shared array itself, not a copy.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.geometry.HPos;

public final class HPosReflector extends EnumReflector {

    public static EnumConstant CONSTANTS[] =
    {
        new EnumConstant(HPos.class, "LEFT", (HPos.LEFT)),
        new EnumConstant(HPos.class, "CENTER", (HPos.CENTER)),
        new EnumConstant(HPos.class, "RIGHT", (HPos.RIGHT)),
    };

    @Override
    public EnumConstant[] getEnumConstants() {
       return CONSTANTS;
    }

}
