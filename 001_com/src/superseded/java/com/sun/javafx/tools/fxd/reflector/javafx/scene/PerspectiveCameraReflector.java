/*
 * Registers PerspectiveCamera with an FXClassReflector under Profile.common while exposing
 * nothing: construct returns null instead of a new object, and getProperties and getFunctions
 * return null, just as every static table begins null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.PerspectiveCamera;

public class PerspectiveCameraReflector extends FXClassReflector {
    // Static ---------------------------------------------------------------------------------------------------------
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXProperty[][] ALL_PROPERTIES = null;
    
    public static FXFunction[] DECLARED_FUNCTIONS = null;
    
    protected static FXFunction[][] ALL_FUNCTIONS = null;
    
    /**
     * The constructor reads this field and passes it on as the supertype list, so with its null
     * initial value the superclass receives null for PerspectiveCamera's supertypes unless it is
     * changed first.
     */
    protected static Class[] SUPPER_CLASSES = null;
    
    public PerspectiveCameraReflector() {
        super(PerspectiveCamera.class, SUPPER_CLASSES, Profile.common);
    }
    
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
