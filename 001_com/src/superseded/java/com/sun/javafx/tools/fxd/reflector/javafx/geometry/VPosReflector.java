/*
 * Lists the four VPos constants, with BASELINE placed between CENTER and BOTTOM, each paired with
 * its name for EnumReflector. getEnumConstants returns that shared array itself.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.geometry.VPos;

public final class VPosReflector extends EnumReflector {

    public static EnumConstant CONSTANTS[] =
    {
        new EnumConstant(VPos.class, "TOP", (VPos.TOP)),
        new EnumConstant(VPos.class, "CENTER", (VPos.CENTER)),
        new EnumConstant(VPos.class, "BASELINE", (VPos.BASELINE)),
        new EnumConstant(VPos.class, "BOTTOM", (VPos.BOTTOM)),
    };

    @Override
    public EnumConstant[] getEnumConstants() {
       return CONSTANTS;
    }

}
