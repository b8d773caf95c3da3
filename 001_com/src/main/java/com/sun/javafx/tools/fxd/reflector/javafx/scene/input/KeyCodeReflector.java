/*
 * Builds a table once, at class load, pairing each KeyCode constant with its string form, and
 * returns that shared table.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.input;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

import javafx.scene.input.KeyCode;

public final class KeyCodeReflector extends EnumReflector
{
    public static EnumConstant[] CONSTANTS;

    static {
        // one entry per constant, named as the constant
        final KeyCode[] values = KeyCode.values();
        CONSTANTS = new EnumConstant[values.length];
        for (int i = 0; i < values.length; i++) {
            CONSTANTS[i] = new EnumConstant(values[i].toString(), values[i]);
        }
    }

    public EnumConstant[] getEnumConstants()
    {
        // The array itself is returned, not a copy.
        return CONSTANTS;
    }
}
