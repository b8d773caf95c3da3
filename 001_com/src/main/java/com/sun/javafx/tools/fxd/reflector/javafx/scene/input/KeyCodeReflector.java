package com.sun.javafx.tools.fxd.reflector.javafx.scene.input;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

/**
 * Enum reflector for key codes. CONSTANTS is static, so every instance shares it.
 */
public final class KeyCodeReflector extends EnumReflector
{
    public static EnumConstant[] CONSTANTS;

    public EnumConstant[] getEnumConstants()
    {
        return null;
    }
}
