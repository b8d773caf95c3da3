/*
 * Lists four side names with ordinals 0 to 3 for EnumReflector, which obtains them through
 * getEnumConstants.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class SideReflector extends EnumReflector {

    public static EnumConstant[] CONSTANTS =
            new EnumConstant[]{
        new EnumConstant("TOP", 0),
        new EnumConstant("RIGHT", 1),
        new EnumConstant("BOTTOM", 2),
        new EnumConstant("LEFT", 3),
    };

    public EnumConstant[] getEnumConstants() {
        // Returns the static CONSTANTS array itself, in declaration order.
        return CONSTANTS;
    }
}
