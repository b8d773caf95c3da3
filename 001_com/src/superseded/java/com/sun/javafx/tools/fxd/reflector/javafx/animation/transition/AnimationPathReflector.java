/*
 * Registers AnimationPath with the FXClassReflector base under the common profile. Every override
 * returns null, so this reflector supplies no instance, no property table and no function table.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.animation.transition.AnimationPath;

public class AnimationPathReflector extends FXClassReflector {
    protected static Accessor ACCESSOR;
    public static FXProperty[] DECLARED_PROPERTIES;
    protected static FXProperty[][] ALL_PROPERTIES;
    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;
    protected static Class[] SUPPER_CLASSES;
    
    /**
     * Passes SUPPER_CLASSES, as it stands when the constructor runs, to the base class together
     * with Profile.common.
     */
    public AnimationPathReflector() {
        super(AnimationPath.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Produces no object: this returns null on every call.
     */
    @Override // FXClassReflector -----------------------------------------------
    protected FXObject construct() {
        return null;
    }
    
    @Override // FXClassReflector -----------------------------------------------
    public FXProperty[][] getProperties() {
        return null;
    }
    
    @Override // FXClassReflector -----------------------------------------------
    public FXFunction[][] getFunctions() {
        return null;
    }

}
