/*
 * Maps each of the three Priority constants to its name for the enum loader; getEnumConstants
 * returns the shared CONSTANTS array itself, not a copy.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.layout.Priority;

public final class PriorityReflector extends EnumReflector {

    public static final EnumConstant[] CONSTANTS =
    new EnumConstant[]{
        new EnumConstant("ALWAYS", Priority.ALWAYS),
        new EnumConstant("SOMETIMES", Priority.SOMETIMES),
        new EnumConstant("NEVER", Priority.NEVER)
    };

    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
