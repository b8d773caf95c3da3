/*
 * Maps CustomNode onto an FXClassReflector for Profile.common; construct is inherited unchanged,
 * and both getProperties and getFunctions return null in place of the per-level tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.CustomNode;

public class CustomNodeReflector extends FXClassReflector {
    // Static ---------------------------------------------------------------------------------------------------------
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXProperty[][] ALL_PROPERTIES = null;
    
    public static FXFunction[] DECLARED_FUNCTIONS = null;
    
    protected static FXFunction[][] ALL_FUNCTIONS = null;
    
    /**
     * Forwarded to the superclass as CustomNode's supertype list; its initial value is null, so
     * the superclass receives null unless something assigns this field beforehand.
     */
    protected static Class[] SUPPER_CLASSES = null;
    
    public CustomNodeReflector() {
        super(CustomNode.class, SUPPER_CLASSES, Profile.common);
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
