/*
 * Describes PasswordBox to the loader as an FXClassReflector under Profile.common, keeping static
 * tables for properties, functions, super classes and an accessor, while construct, getProperties
 * and getFunctions each return null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.PasswordBox;

public class PasswordBoxReflector extends FXClassReflector {

    public static FXProperty[] DECLARED_PROPERTIES;

    protected static FXProperty[][] ALL_PROPERTIES;

    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;

    protected static Class[] SUPPER_CLASSES;


    /**
     * Passes PasswordBox.class with SUPPER_CLASSES and Profile.common up to the FXClassReflector
     * constructor.
     */
    public PasswordBoxReflector() {
        super(PasswordBox.class, SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        return null;
    }

    protected static Accessor ACCESSOR;

    public FXProperty[][] getProperties() {
        return null;
    }

    public FXFunction[][] getFunctions() {
        return null;
    }
}
