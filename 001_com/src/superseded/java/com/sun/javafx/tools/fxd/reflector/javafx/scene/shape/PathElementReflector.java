/*
 * Passes PathElement, SUPPER_CLASSES and Profile.common to the FXClassReflector constructor.
 * getProperties and getFunctions return null, and construct is not overridden here, so instance
 * creation is inherited from FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.PathElement;

public class PathElementReflector extends FXClassReflector {
    
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES;
    
    protected static FXProperty[][] ALL_PROPERTIES;
    
    public static FXFunction[] DECLARED_FUNCTIONS;
    
    protected static FXFunction[][] ALL_FUNCTIONS;
    
    /**
     * Explicitly null, so the constructor passes null as its second argument unless the field is
     * reassigned beforehand.
     */
    protected static Class[] SUPPER_CLASSES = null;
    
    public PathElementReflector() {
        super(PathElement.class, SUPPER_CLASSES, Profile.common);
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
