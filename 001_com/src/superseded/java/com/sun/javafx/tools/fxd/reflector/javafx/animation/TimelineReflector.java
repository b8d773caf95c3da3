package com.sun.javafx.tools.fxd.reflector.javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.animation.Timeline;

/**
 * Reflector for Timeline with no declared properties or functions.
 */
public class TimelineReflector extends FXClassReflector {
    // Variables declaration
    //Static Variables declaration
    
    protected static FXClassReflector.Accessor ACCESSOR = new TimelineReflectorAccessor();
    
    /**
     * Empty, so no Timeline properties are exposed here.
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
     * The order runs from the nearest ancestor, AnimationReflector, to the base reflector class.
     */
    protected static Class[] SUPPER_CLASSES = {
        AnimationReflector.class,
        FXClassReflector.class
    };
    
    // Constructors
    public TimelineReflector() {
        // Binds the reflector to Timeline under the common profile.
        super( Timeline.class, SUPPER_CLASSES, Profile.common );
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
