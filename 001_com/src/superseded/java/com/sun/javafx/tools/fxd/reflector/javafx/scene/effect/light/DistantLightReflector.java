/*
 * Reflection descriptor for DistantLight under the common profile. LightReflector is its only
 * listed superclass reflector, which is passed to the base constructor. The declared property and
 * function tables are empty and the combined tables stay null, so getProperties and getFunctions
 * return null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.light.DistantLight;

public class DistantLightReflector extends FXClassReflector {
    protected static Accessor ACCESSOR = new DistantLightAccessor();
    public static FXProperty[] DECLARED_PROPERTIES = {
    };
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = null;
    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = null;
    /**
     * One entry, so this descriptor inherits through LightReflector alone.
     */
    protected static Class[] SUPPER_CLASSES = {
         LightReflector.class,
    };

    public DistantLightReflector() {
        super(DistantLight.class, SUPPER_CLASSES, Profile.common);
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
