/*
 * Registers ImageCursor with an FXClassReflector in Profile.common; construct, getProperties and
 * getFunctions all return null, and the static reflection tables declared below start out null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.ImageCursor;

public class ImageCursorReflector extends FXClassReflector {
    
    public ImageCursorReflector() {
        // SUPPER_CLASSES is declared further down, but static initialisers run when the class is
        // initialised, before any instance exists, so this reads its initialised value of null,
        // not an unset field.
        super(ImageCursor.class, SUPPER_CLASSES, Profile.common);
    }

    // Static ---------------------------------------------------------------------------------------------------------

    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXProperty[][] ALL_PROPERTIES = null;
    
    public static FXFunction[] DECLARED_FUNCTIONS = null;
    
    protected static FXFunction[][] ALL_FUNCTIONS = null;
    
    protected static Class[] SUPPER_CLASSES = null;
    
    @Override
    protected FXObject construct() {
        return null;
    }

    @Override
    public FXProperty[][] getProperties() {
        return null;
    }

    @Override
    public FXFunction[][] getFunctions() {
        return null;
    }
}
