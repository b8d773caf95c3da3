/*
 * Maps each of the six CacheHint names to its enum value for the FXD loader, which reads them
 * through getEnumConstants(). The same static array is returned on each call, with entries in the
 * order listed.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.CacheHint;

/**
 * Enum constants of {@link CacheHint}.
 */
public final class CacheHintReflector extends EnumReflector {

    public static final EnumConstant[] CONSTANTS = new EnumConstant[]{
        new EnumConstant("DEFAULT", CacheHint.DEFAULT),
        new EnumConstant("SPEED", CacheHint.SPEED),
        new EnumConstant("QUALITY", CacheHint.QUALITY),
        new EnumConstant("SCALE", CacheHint.SCALE),
        new EnumConstant("ROTATE", CacheHint.ROTATE),
        new EnumConstant("SCALE_AND_ROTATE", CacheHint.SCALE_AND_ROTATE)
    };

    public EnumConstant[] getEnumConstants() {
        return CONSTANTS;
    }
}
