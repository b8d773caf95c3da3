/*
 * Lists the six VPos constants by name so the FXD loader can turn a name such as "CENTER" into the
 * matching VPos value; getEnumConstants returns this one shared static array on every call.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.geometry.VPos;

 public final class VPosReflector extends EnumReflector {
    
    public static final EnumConstant[] CONSTANTS = new EnumConstant[] {
        new EnumConstant("PAGE_START", VPos.PAGE_START),
        new EnumConstant("TOP", VPos.TOP),
        new EnumConstant("CENTER", VPos.CENTER),
        new EnumConstant("BASELINE", VPos.BASELINE),
        new EnumConstant("BOTTOM", VPos.BOTTOM),
        new EnumConstant("PAGE_END", VPos.PAGE_END)
    };

    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }

}
