/*
 * Describes Transform to the FXD loader's reflection layer: the constructor hands Transform.class,
 * SUPPER_CLASSES and Profile.common to FXClassReflector, and the two getters return the static
 * property and function tables shared by every instance; unlike its sibling reflectors it does not
 * override construct.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.transform;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.transform.Transform;

public class TransformReflector extends FXClassReflector {

    protected static FXClassReflector.Accessor ACCESSOR;
    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES;

    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

    protected static Class[] SUPPER_CLASSES;

    public TransformReflector() {
        super(Transform.class, SUPPER_CLASSES, Profile.common);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
