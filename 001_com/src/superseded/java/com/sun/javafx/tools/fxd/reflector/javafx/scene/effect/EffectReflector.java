/*
 * Reflector that ties Effect to the common profile and serves static tables: empty declared
 * properties and functions, each wrapped as one row, and a shared accessor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;

public class EffectReflector extends FXClassReflector {
    protected static FXClassReflector.Accessor ACCESSOR = new EffectReflector$1();

    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{

    };

    /**
     * Holds one row per array; with the declared array empty, getProperties gives a single empty
     * row.
     */
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = {EffectReflector.DECLARED_PROPERTIES,};

    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{

    };

    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = {EffectReflector.DECLARED_FUNCTIONS,};

    /**
     * Its only entry is this reflector class, which goes to the superclass constructor with
     * Effect.class.
     */
    protected static Class[] SUPPER_CLASSES = new Class[]{EffectReflector.class,};

    /**
     * Unlike the other effect reflectors here, this class does not override construct.
     */
    public EffectReflector() {
        super(Effect.class, SUPPER_CLASSES, Profile.common);
    }

    @Override
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
