package com.sun.javafx.tools.fxd.loader;

/**
 * Describes a class that documents may name: either an FX class whose objects the loader creates
 * (FXClassReflector) or an enumeration whose constants it looks up (EnumReflector).
 */
public interface Reflector {

    /**
     * True for EnumReflector, whose constants are looked up rather than created.
     */
    public boolean isEnum();
}
