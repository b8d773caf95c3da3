/*
 * Reflection descriptor for Image under the common profile, extended by ImageReflectorOverride.
 * The declared property and function tables are empty and the combined tables stay null, so
 * getProperties and getFunctions return null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.image.Image;

public class ImageReflector extends FXClassReflector {
    protected static Accessor ACCESSOR = new ImageAccessor();
    public static FXProperty[] DECLARED_PROPERTIES = {
    };
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = null;
    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = null;
    /**
     * Never assigned, so the base constructor receives null as the superclass list.
     */
    protected static Class[] SUPPER_CLASSES;

    public ImageReflector() {
        super(Image.class, SUPPER_CLASSES, Profile.common);
    }
    /**
     * Returns null rather than a new instance.
     */
    protected FXObject construct() {
        return null;
    }
    public FXProperty[][] getProperties() { return ALL_PROPERTIES; }
    public FXClassReflector.FXFunction[][] getFunctions() { return ALL_FUNCTIONS; }
}
