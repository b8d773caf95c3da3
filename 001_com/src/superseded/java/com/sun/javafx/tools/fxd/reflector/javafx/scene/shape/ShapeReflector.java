/*
 * Reflector for Shape under the common profile; its property and function tables both come back as
 * null, and no static field is assigned here.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.Shape;

public class ShapeReflector extends FXClassReflector {

    protected static FXClassReflector.Accessor ACCESSOR;

    public static FXProperty[] DECLARED_PROPERTIES;
    protected static FXProperty[][] ALL_PROPERTIES;
    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;
    protected static Class[] SUPPER_CLASSES;

    /**
     * The parent constructor receives whatever SUPPER_CLASSES holds at that moment, since nothing
     * in this class sets it.
     */
    public ShapeReflector() {
        super(Shape.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Returns null rather than an empty array, so a caller that loops over the result must check
     * for null first.
     */
    public FXProperty[][] getProperties() {
        return null;
    }

    public FXFunction[][] getFunctions() {
        return null;
    }

}
