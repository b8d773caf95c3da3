/*
 * Pairs each of the four Side constants with its name, so the enum reflector can map a name such
 * as "LEFT" to Side.LEFT; getEnumConstants returns that one shared array.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.chart.part.Side;

public final class SideReflector extends EnumReflector {

    static final public EnumReflector.EnumConstant[] CONSTANTS = {
        new EnumReflector.EnumConstant("TOP", Side.TOP),
        new EnumReflector.EnumConstant("BOTTOM", Side.BOTTOM),
        new EnumReflector.EnumConstant("LEFT", Side.LEFT),
        new EnumReflector.EnumConstant("RIGHT", Side.RIGHT),
    };

    @Override
    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
