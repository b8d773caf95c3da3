/*
 * Enum reflector that reports null for its constant list, whatever CONSTANTS holds.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class PriorityReflector extends EnumReflector
{
    public static EnumConstant[] CONSTANTS;

    public EnumConstant[] getEnumConstants()
    {
        return null;
    }
}
