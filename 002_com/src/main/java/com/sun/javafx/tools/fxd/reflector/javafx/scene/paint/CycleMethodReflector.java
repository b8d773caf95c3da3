/*
 * Pairs each of the three CycleMethod values with its name string and hands that table out through
 * getEnumConstants.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.paint.CycleMethod;

/**
 * CycleMethodReflector
 * 
 * FXD Loader reflection library for JavaFXCycleMethod enum class
 */
public final class CycleMethodReflector extends EnumReflector {

    /**
     * The order is NO_CYCLE, REFLECT, REPEAT, and each name string spells the constant's own name.
     */
    public static final EnumReflector.EnumConstant[] CONSTANTS
            = new EnumReflector.EnumConstant[] {
                new EnumReflector.EnumConstant("NO_CYCLE", CycleMethod.NO_CYCLE),
                new EnumReflector.EnumConstant("REFLECT", CycleMethod.REFLECT),
                new EnumReflector.EnumConstant("REPEAT", CycleMethod.REPEAT)
            };

    /**
     * constructor.
     */
    public CycleMethodReflector() {}

    /**
     * Returns list of enum constants.
     */
    @Override
    public EnumConstant[] getEnumConstants() {
        // Returns the shared static array itself, so every instance hands out the same array.
        return CONSTANTS;
    }
}
