/*
 * Describes Scale to the FXD loader's reflection layer: the constructor hands Scale.class,
 * SUPPER_CLASSES and Profile.common to FXClassReflector, the two getters return the static
 * property and function tables shared by every instance, and construct builds a new Scale through
 * its no-argument constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.transform.Scale;

public class ScaleReflector extends FXClassReflector {

    /**
     * ScaleReflector$1 forwards every get and set to this field.
     */
    protected static FXClassReflector.Accessor ACCESSOR;
    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES;

    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

    protected static Class[] SUPPER_CLASSES;

    public ScaleReflector() {
        super(Scale.class, SUPPER_CLASSES, Profile.common);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    protected FXObject construct() {
        return new Scale();
    }
}
