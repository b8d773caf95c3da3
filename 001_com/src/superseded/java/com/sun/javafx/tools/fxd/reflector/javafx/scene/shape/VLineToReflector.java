/*
 * Reflector for VLineTo under the common profile; construct, getProperties and getFunctions each
 * return null, so it produces neither instances nor property or function tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.VLineTo;

public class VLineToReflector extends FXClassReflector {

    protected static FXClassReflector.Accessor ACCESSOR;

    public static FXProperty[] DECLARED_PROPERTIES;
    protected static FXProperty[][] ALL_PROPERTIES;
    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;
    protected static Class[] SUPPER_CLASSES;

    /**
     * SUPPER_CLASSES is read when each instance is built; this class never assigns it, so the
     * parent gets whatever it holds then.
     */
    public VLineToReflector() {
        super(VLineTo.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Returns null instead of a new VLineTo, so a caller has no object on which to set properties.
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
