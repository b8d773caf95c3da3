/*
 * Registers Transition with FXClassReflector under the common profile.
 * TranslateTransitionReflector's static block reads the public DECLARED_PROPERTIES and
 * DECLARED_FUNCTIONS fields here to fill the second row of its inherited tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.animation.transition.Transition;

public class TransitionReflector extends FXClassReflector {
    protected static Accessor ACCESSOR;
    public static FXProperty[] DECLARED_PROPERTIES;
    protected static FXProperty[][] ALL_PROPERTIES;
    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;
    protected static Class[] SUPPER_CLASSES;
    
    public TransitionReflector() {
        super(Transition.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * This returns null on every call. construct is not overridden here, so instance creation is
     * left to FXClassReflector.
     */
    @Override // FXClassReflector -----------------------------------------------
    public FXProperty[][] getProperties() {
        return null;
    }
    
    @Override // FXClassReflector -----------------------------------------------
    public FXFunction[][] getFunctions() {
        return null;
    }

}
