package com.sun.javafx.tools.fxd.reflector.javafx.animation;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.animation.Interpolator;

/**
 * Reflector for Interpolator with no declared properties or functions.
 */
public class InterpolatorReflector extends FXClassReflector {
    // Variables declaration
    //Static Variables declaration
    
    protected static FXClassReflector.Accessor ACCESSOR = new InterpolatorReflectorAccessor();
    
    /**
     * Empty, so no Interpolator properties are exposed.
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
    public InterpolatorReflector() {
        // Binds the reflector to Interpolator under the common profile.
        super( Interpolator.class, SUPPER_CLASSES, Profile.common );
    }
    
    // Methods implementation
    /**
     * Returns the array of all the properties for this class, for all the levels of inheritance
     * @return the array of properties
     */
    public com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty[][] getProperties() {
        // Returns the shared static array, so a caller that writes into it affects every instance.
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
