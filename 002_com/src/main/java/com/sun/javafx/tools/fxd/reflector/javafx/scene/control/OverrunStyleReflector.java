/*
 * Maps each textual OverrunStyle name to its enum value for the EnumReflector base, and all seven
 * names are spelled exactly like the constants.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.control.OverrunStyle;

public final class OverrunStyleReflector extends EnumReflector {

    /**
     * Each entry pairs a string with the constant of the same name, so any new OverrunStyle value
     * has to be added here to be listed.
     */
    public static final EnumReflector.EnumConstant CONSTANTS[] =
            new EnumReflector.EnumConstant[]{
                new EnumReflector.EnumConstant("CLIP",
                OverrunStyle.CLIP),
                new EnumReflector.EnumConstant("ELLIPSES",
                OverrunStyle.ELLIPSES),
                new EnumReflector.EnumConstant("WORD_ELLIPSES",
                OverrunStyle.WORD_ELLIPSES),
                new EnumReflector.EnumConstant("CENTER_ELLIPSES",
                OverrunStyle.CENTER_ELLIPSES),
                new EnumReflector.EnumConstant("CENTER_WORD_ELLIPSES",
                OverrunStyle.CENTER_WORD_ELLIPSES),
                new EnumReflector.EnumConstant("LEADING_ELLIPSES",
                OverrunStyle.LEADING_ELLIPSES),
                new EnumReflector.EnumConstant("LEADING_WORD_ELLIPSES",
                OverrunStyle.LEADING_WORD_ELLIPSES),};

    /**
     * Returns the shared array, not a copy.
     */
    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
