/*
 * Registers VBox with the FXD loader under the common profile, while building no instances and
 * reporting no property or function tables; all its static tables start as null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.layout.VBox;

public class VBoxReflector extends FXClassReflector {
    protected static FXClassReflector.Accessor ACCESSOR = null;
    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = null;
    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = null;
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = null;
    protected static Class[] SUPPER_CLASSES;

    /**
     * Passes SUPPER_CLASSES as it stands when the constructor runs; it has no initializer, so by
     * default it is null.
     */
    public VBoxReflector() {
        super(VBox.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Gives null instead of a new VBox, so callers must cope with no instance.
     */
    protected FXObject construct() {
        return null;
    }

    public FXProperty[][] getProperties() {
        return null;
    }

    public FXFunction[][] getFunctions() {
        return null;
    }
}
