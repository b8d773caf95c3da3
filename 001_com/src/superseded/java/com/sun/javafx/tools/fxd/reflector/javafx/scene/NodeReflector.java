/*
 * Binds Node to an FXClassReflector under Profile.common; it keeps the inherited construct, and
 * getProperties and getFunctions return null instead of property and function arrays.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Node;

public class NodeReflector extends FXClassReflector {
    // Static ---------------------------------------------------------------------------------------------------------
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXProperty[][] ALL_PROPERTIES = null;
    
    public static FXFunction[] DECLARED_FUNCTIONS = null;
    
    protected static FXFunction[][] ALL_FUNCTIONS = null;
    
    /**
     * Given to the superclass constructor as Node's supertype list; it starts as null, so that is
     * what the superclass receives unless the field is set earlier.
     */
    protected static Class[] SUPPER_CLASSES = null;
    
    public NodeReflector() {
        super(Node.class, SUPPER_CLASSES, Profile.common);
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
