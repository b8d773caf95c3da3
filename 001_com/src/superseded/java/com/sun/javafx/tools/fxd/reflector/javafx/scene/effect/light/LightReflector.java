/*
 * Reflection descriptor for Light under the common profile; both declared tables are empty and
 * both combined tables stay null, so getProperties and getFunctions return null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.light.Light;

public class LightReflector extends FXClassReflector {
    protected static Accessor ACCESSOR = new LightAccessor();
    public static FXProperty[] DECLARED_PROPERTIES = {
    };
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = null;
    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = null;
    /**
     * Never assigned here, so the constructor passes null as the superclass list, unlike the light
     * reflectors that list LightReflector.
     */
    protected static Class[] SUPPER_CLASSES;

    public LightReflector() {
        super(Light.class, SUPPER_CLASSES, Profile.common);
    }
    public FXProperty[][] getProperties() { return ALL_PROPERTIES; }
    public FXClassReflector.FXFunction[][] getFunctions() { return ALL_FUNCTIONS; }
}
