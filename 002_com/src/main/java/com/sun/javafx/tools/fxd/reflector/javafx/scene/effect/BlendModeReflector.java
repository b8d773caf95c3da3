/*
 * Maps the name of each BlendMode constant to its enum value in a fixed table that every instance
 * of this reflector shares.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

/**
 * Reflector class for javafx.scene.effect.BlendMode enum class
 */
public final class BlendModeReflector extends EnumReflector {

    /**
     * Each name string is spelled exactly like the BlendMode constant it is paired with, so
     * looking up "MULTIPLY" yields BlendMode.MULTIPLY; all 19 entries follow this rule.
     */
    public static final EnumConstant[] CONSTANTS = new EnumConstant[]{
        new EnumConstant("SRC_OVER", javafx.scene.effect.BlendMode.SRC_OVER),
        new EnumConstant("SRC_IN", javafx.scene.effect.BlendMode.SRC_IN),
        new EnumConstant("SRC_OUT", javafx.scene.effect.BlendMode.SRC_OUT),
        new EnumConstant("SRC_ATOP", javafx.scene.effect.BlendMode.SRC_ATOP),
        new EnumConstant("ADD", javafx.scene.effect.BlendMode.ADD),
        new EnumConstant("MULTIPLY", javafx.scene.effect.BlendMode.MULTIPLY),
        new EnumConstant("SCREEN", javafx.scene.effect.BlendMode.SCREEN),
        new EnumConstant("OVERLAY", javafx.scene.effect.BlendMode.OVERLAY),
        new EnumConstant("DARKEN", javafx.scene.effect.BlendMode.DARKEN),
        new EnumConstant("LIGHTEN", javafx.scene.effect.BlendMode.LIGHTEN),
        new EnumConstant("COLOR_DODGE", javafx.scene.effect.BlendMode.COLOR_DODGE),
        new EnumConstant("COLOR_BURN", javafx.scene.effect.BlendMode.COLOR_BURN),
        new EnumConstant("HARD_LIGHT", javafx.scene.effect.BlendMode.HARD_LIGHT),
        new EnumConstant("SOFT_LIGHT", javafx.scene.effect.BlendMode.SOFT_LIGHT),
        new EnumConstant("DIFFERENCE", javafx.scene.effect.BlendMode.DIFFERENCE),
        new EnumConstant("EXCLUSION", javafx.scene.effect.BlendMode.EXCLUSION),
        new EnumConstant("RED", javafx.scene.effect.BlendMode.RED),
        new EnumConstant("GREEN", javafx.scene.effect.BlendMode.GREEN),
        new EnumConstant("BLUE", javafx.scene.effect.BlendMode.BLUE),
    };

    public BlendModeReflector() {
        super();
    }

    /**
     * Returns the one static array, not a copy, so every caller sees the same 19 entries.
     */
    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
