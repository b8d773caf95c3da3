/*
 * Reflection descriptor for SpotLight under the common profile. Its only listed superclass
 * reflector is PointLightReflector, which itself lists LightReflector. The declared tables are
 * empty and the combined tables stay null, so getProperties and getFunctions return null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.light.SpotLight;

public class SpotLightReflector extends FXClassReflector {
    protected static Accessor ACCESSOR = new SpotLightAccessor();
    public static FXProperty[] DECLARED_PROPERTIES = {
    };
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = null;
    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = null;
    protected static Class[] SUPPER_CLASSES = {
         PointLightReflector.class,
    };

    public SpotLightReflector() {
        super(SpotLight.class, SUPPER_CLASSES, Profile.common);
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
