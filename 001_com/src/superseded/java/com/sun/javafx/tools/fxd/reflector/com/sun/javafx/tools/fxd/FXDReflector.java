package com.sun.javafx.tools.fxd.reflector.com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXD;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

/**
 * Reflector for FXD with no declared properties or functions.
 */
public class FXDReflector extends FXClassReflector {
    // Variables declaration
    //Static Variables declaration
  
    protected static FXClassReflector.Accessor ACCESSOR = new FXDReflectorAccessor();
    
    /**
     * Empty, so lookups through this reflector find no FXD members.
     */
    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES = {
    };
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = {
    };
    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = {
    };
    /**
     * Lists only the base reflector class as the ancestor.
     */
    protected static Class[] SUPPER_CLASSES = {
        FXClassReflector.class
    };
    
    // Constructors
    public FXDReflector() {
        // Binds the reflector to FXD under the common profile.
        super( FXD.class, SUPPER_CLASSES, Profile.common );
    }
    
    protected FXObject construct() {
        
        // Always returns null, so this reflector cannot create instances.
        return (FXObject)null;
    }
    

    // Methods implementation

    /**
     * Returns the array of all the properties for this class, for all the levels of inheritance
     * @return the array of properties
     */
    public com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    /**
     * Returns the array of all the functions for this class, for all the levels of inheritance
     * @return the array of functions
     */
    public com.sun.javafx.tools.fxd.loader.FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
   }
