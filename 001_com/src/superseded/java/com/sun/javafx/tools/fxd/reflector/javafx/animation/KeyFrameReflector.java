package com.sun.javafx.tools.fxd.reflector.javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.animation.KeyFrame;

/**
 * Reflector for KeyFrame with no declared properties or functions.
 */
public class KeyFrameReflector extends FXClassReflector {
    // Variables declaration
    //Static Variables declaration
    
    protected static FXClassReflector.Accessor ACCESSOR = new KeyFrameReflectorAccessor();
    
    /**
     * Empty, so no KeyFrame properties are exposed.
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
    public KeyFrameReflector() {
        // Binds the reflector to KeyFrame under the common profile.
        super( KeyFrame.class, SUPPER_CLASSES, Profile.common );
    }
    
    // Methods implementation

    protected FXObject construct() {
        // Always returns null, so this reflector cannot create instances.
        return null;
    }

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
