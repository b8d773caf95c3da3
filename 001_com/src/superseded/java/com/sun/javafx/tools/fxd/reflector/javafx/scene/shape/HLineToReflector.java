/*
 * Hands HLineTo, SUPPER_CLASSES and Profile.common to the FXClassReflector constructor. Each of
 * construct, getProperties and getFunctions returns null, so this reflector yields no object, no
 * property table and no function table.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.HLineTo;

public class HLineToReflector extends FXClassReflector {
    
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES;
    
    protected static FXProperty[][] ALL_PROPERTIES;
    
    public static FXFunction[] DECLARED_FUNCTIONS;
    
    protected static FXFunction[][] ALL_FUNCTIONS;
    
    /**
     * Starts as null because it has no initializer, and it is read when each reflector instance is
     * constructed.
     */
    protected static Class[] SUPPER_CLASSES;
    
    public HLineToReflector() {
        super(HLineTo.class, SUPPER_CLASSES, Profile.common);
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
