/*
 * Registers Duration with the FXClassReflector machinery under Profile.common while exposing
 * nothing through it: construct, getProperties and getFunctions each return null, and every static
 * table starts out null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.lang;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.lang.Duration;

public class DurationReflector extends FXClassReflector {
    // Static ---------------------------------------------------------------------------------------------------------
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXProperty[][] ALL_PROPERTIES = null;
    
    public static FXFunction[] DECLARED_FUNCTIONS = null;
    
    protected static FXFunction[][] ALL_FUNCTIONS = null;
    
    /**
     * Read by the constructor and handed to the superclass as the supertype list; it is
     * initialised to null, so the superclass receives null unless the field is reassigned before
     * the first instance.
     */
    protected static Class[] SUPPER_CLASSES = null;
    
    public DurationReflector() {
        super(Duration.class, SUPPER_CLASSES, Profile.common);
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
