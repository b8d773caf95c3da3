/*
 * Links ParallelCamera to an FXClassReflector for Profile.common without any reflection content:
 * construct yields no instance, and getProperties and getFunctions answer null, matching the
 * static tables, which all start as null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.ParallelCamera;

public class ParallelCameraReflector extends FXClassReflector {
    // Static ---------------------------------------------------------------------------------------------------------
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXProperty[][] ALL_PROPERTIES = null;
    
    public static FXFunction[] DECLARED_FUNCTIONS = null;
    
    protected static FXFunction[][] ALL_FUNCTIONS = null;
    
    /**
     * Read during construction and forwarded as the supertype list; with its null initialiser the
     * superclass is handed null for ParallelCamera's supertypes unless this field is reassigned
     * first.
     */
    protected static Class[] SUPPER_CLASSES = null;
    
    public ParallelCameraReflector() {
        super(ParallelCamera.class, SUPPER_CLASSES, Profile.common);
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
