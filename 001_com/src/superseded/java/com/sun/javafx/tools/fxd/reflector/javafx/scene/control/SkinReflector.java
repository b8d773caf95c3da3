/*
 * Describes Skin to the loader as an FXClassReflector under Profile.common with static property,
 * function, super-class and accessor tables; it declares no construct override, and getProperties
 * and getFunctions return null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.Skin;

public class SkinReflector extends FXClassReflector {

    public static FXProperty[] DECLARED_PROPERTIES;

    protected static FXProperty[][] ALL_PROPERTIES;

    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;

    protected static Class[] SUPPER_CLASSES;


    /**
     * Registers Skin.class with SUPPER_CLASSES and the common profile.
     */
    public SkinReflector() {
        super(Skin.class, SUPPER_CLASSES, Profile.common);
    }

    protected static Accessor ACCESSOR;

    public FXProperty[][] getProperties() {
        return null;
    }

    public FXFunction[][] getFunctions() {
        return null;
    }
}
