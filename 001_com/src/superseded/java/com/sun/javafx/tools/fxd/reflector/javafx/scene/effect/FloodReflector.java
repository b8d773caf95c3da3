/*
 * Reflector that ties Flood to the common profile and serves static tables: empty declared
 * properties and functions, each wrapped as one row, and a shared accessor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Flood;

public class FloodReflector extends FXClassReflector {
    protected static FXClassReflector.Accessor ACCESSOR = new FloodReflector$1();

    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{

    };

    /**
     * Holds one row per array; with the declared array empty, getProperties gives a single empty
     * row.
     */
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = {FloodReflector.DECLARED_PROPERTIES,};

    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{

    };

    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = {FloodReflector.DECLARED_FUNCTIONS,};

    /**
     * Its only entry is this reflector class, which goes to the superclass constructor with
     * Flood.class.
     */
    protected static Class[] SUPPER_CLASSES = new Class[]{FloodReflector.class,};

    public FloodReflector() {
        super(Flood.class, SUPPER_CLASSES, Profile.common);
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
     * Returns a new Flood on every call, built with false as the constructor argument.
     */
    @Override
    protected FXObject construct() {
        return new Flood(false);
    }
}
