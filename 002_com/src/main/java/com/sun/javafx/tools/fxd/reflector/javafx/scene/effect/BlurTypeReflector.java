/*
 * Maps the name of each of the four BlurType constants to its enum value in one static table
 * shared by every instance.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

/**
 * Reflector class for javafx.scene.effect.BlurType enum class
 */
public final class BlurTypeReflector extends EnumReflector {

    /**
     * Each name string matches its constant exactly, so "GAUSSIAN" yields BlurType.GAUSSIAN.
     */
    public static final EnumConstant[] CONSTANTS = new EnumConstant[]{
        new EnumConstant("ONE_PASS_BOX", javafx.scene.effect.BlurType.ONE_PASS_BOX),
        new EnumConstant("TWO_PASS_BOX", javafx.scene.effect.BlurType.TWO_PASS_BOX),
        new EnumConstant("THREE_PASS_BOX", javafx.scene.effect.BlurType.THREE_PASS_BOX),
        new EnumConstant("GAUSSIAN", javafx.scene.effect.BlurType.GAUSSIAN),
    };

    public BlurTypeReflector() {
        super();
    }

    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
