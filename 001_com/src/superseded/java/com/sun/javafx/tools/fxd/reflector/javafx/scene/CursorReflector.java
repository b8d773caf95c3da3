/*
 * Ties Cursor to an FXClassReflector in Profile.common without supplying any reflection data:
 * construct produces no object, and getProperties and getFunctions return null while the static
 * tables stay null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Cursor;

public class CursorReflector extends FXClassReflector {
    // Static ---------------------------------------------------------------------------------------------------------
    
    protected static Accessor ACCESSOR = null;
    
    public static FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXProperty[][] ALL_PROPERTIES = null;
    
    public static FXFunction[] DECLARED_FUNCTIONS = null;
    
    protected static FXFunction[][] ALL_FUNCTIONS = null;
    
    /**
     * The constructor reads this field and forwards it as the supertype list, so with its null
     * initialiser the superclass is given null for Cursor's supertypes.
     */
    protected static Class[] SUPPER_CLASSES = null;
    
    public CursorReflector() {
        super(Cursor.class, SUPPER_CLASSES, Profile.common);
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
