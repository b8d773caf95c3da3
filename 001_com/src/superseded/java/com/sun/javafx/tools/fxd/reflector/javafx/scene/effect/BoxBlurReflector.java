/*
 * Reflector that ties BoxBlur to the common profile and serves static tables: empty declared
 * properties and functions, each wrapped as one row, and a shared accessor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.BoxBlur;

public class BoxBlurReflector extends FXClassReflector {
    protected static FXClassReflector.Accessor ACCESSOR = new BoxBlurReflector$1();

    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{

    };

    /**
     * Holds one row per array; with the declared array empty, getProperties gives a single empty
     * row.
     */
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = {BoxBlurReflector.DECLARED_PROPERTIES,};

    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{

    };

    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = {BoxBlurReflector.DECLARED_FUNCTIONS,};

    /**
     * Its only entry is this reflector class, which goes to the superclass constructor along with
     * BoxBlur.class.
     */
    protected static Class[] SUPPER_CLASSES = new Class[]{BoxBlurReflector.class,};

    public BoxBlurReflector() {
        super(BoxBlur.class, SUPPER_CLASSES, Profile.common);
    }

    @Override
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * Returns a new BoxBlur on every call, built with false as the constructor argument.
     */
    @Override
    protected FXObject construct() {
        return new BoxBlur(false);
    }
}
