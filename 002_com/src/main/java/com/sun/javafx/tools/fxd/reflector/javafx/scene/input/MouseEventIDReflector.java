/*
 * Pairs each of the eight MouseEventID values with its name string as an EnumConstant.
 * getEnumConstants hands back the single shared static array itself, so every caller sees the same
 * eight entries in the same order.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.input;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.input.MouseEventID;

public final class MouseEventIDReflector extends EnumReflector {

    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }

    public static final EnumConstant[] CONSTANTS = new EnumConstant[] {
        new EnumConstant("PRESSED", MouseEventID.PRESSED),
        new EnumConstant("RELEASED", MouseEventID.RELEASED),
        new EnumConstant("CLICKED", MouseEventID.CLICKED),
        new EnumConstant("ENTERED", MouseEventID.ENTERED),
        new EnumConstant("EXITED", MouseEventID.EXITED),
        new EnumConstant("MOVED", MouseEventID.MOVED),
        new EnumConstant("DRAGGED", MouseEventID.DRAGGED),
        new EnumConstant("WHEEL", MouseEventID.WHEEL)
    };
}
