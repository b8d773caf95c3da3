/*
 * Reflection descriptor for PointLight under the common profile, with LightReflector as its only
 * listed superclass reflector. The declared property and function tables are empty and the
 * combined tables stay null, so getProperties and getFunctions return null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.light.PointLight;

public class PointLightReflector extends FXClassReflector {
    protected static Accessor ACCESSOR = new PointLightAccessor();
    public static FXProperty[] DECLARED_PROPERTIES = {
    };
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = null;
    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = null;
    /**
     * SpotLightReflector in turn lists this class, so the chain runs SpotLight, PointLight, Light.
     */
    protected static Class[] SUPPER_CLASSES = {
         LightReflector.class,
    };

    public PointLightReflector() {
        super(PointLight.class, SUPPER_CLASSES, Profile.common);
    }
    /**
     * Returns null rather than a new instance.
     */
    protected FXObject construct() {
        return null;
    }
    public FXProperty[][] getProperties() { return ALL_PROPERTIES; }
    public FXClassReflector.FXFunction[][] getFunctions() { return ALL_FUNCTIONS; }
}
