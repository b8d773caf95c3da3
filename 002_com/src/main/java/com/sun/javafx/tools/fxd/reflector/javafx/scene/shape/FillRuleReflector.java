/*
 * Maps the names EVEN_ODD and NON_ZERO to their FillRule values and hands out that table through
 * getEnumConstants.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.shape.FillRule;

/**
 * Reflector for {@code javafx.scene.shape.FillRule} class.
 */
public final class FillRuleReflector extends EnumReflector {

    public static final EnumConstant[] CONSTANTS = {
        new EnumConstant("EVEN_ODD", FillRule.EVEN_ODD ),
        new EnumConstant("NON_ZERO", FillRule.NON_ZERO ),
    };

    /**
     * Returns the shared static array itself, so a caller that writes into it changes it for every
     * caller.
     */
    public EnumReflector.EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
