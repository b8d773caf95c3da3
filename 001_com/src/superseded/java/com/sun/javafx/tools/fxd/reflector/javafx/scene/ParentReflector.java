/*
 * Maps Parent onto an FXClassReflector in Profile.common; construct is inherited, while
 * getProperties and getFunctions both return null rather than the tables held per class level.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Parent;

public class ParentReflector extends FXClassReflector {
    // Static ---------------------------------------------------------------------------------------------------------
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXProperty[][] ALL_PROPERTIES = null;
    
    public static FXFunction[] DECLARED_FUNCTIONS = null;
    
    protected static FXFunction[][] ALL_FUNCTIONS = null;
    
    /**
     * Passed to the superclass as Parent's supertype array; because it is initialised to null, the
     * superclass constructor gets null unless the field is assigned beforehand.
     */
    protected static Class[] SUPPER_CLASSES = null;

    public ParentReflector() {
        super(Parent.class, SUPPER_CLASSES, Profile.common);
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
