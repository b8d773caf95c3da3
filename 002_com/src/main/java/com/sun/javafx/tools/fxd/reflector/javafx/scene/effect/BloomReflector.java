/*
 * Describes the Bloom effect to the reflector base class through two properties, input and
 * threshold, both read and written by one shared ACCESSOR that switches on the index each property
 * carries. Bloom's tables come first, then EffectReflector's, and getProperties and getFunctions
 * return those combined arrays. Bloom.VCNT$() runs before the property table reads Bloom's VOFF$
 * values, because static members are set up in source order.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Bloom;

/**
 * Reflector class for javafx.scene.effect.Bloom class
 */
public class BloomReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {

    static {
        Bloom.VCNT$();
    }

    /**
     * Index 0 is input and index 1 is threshold, matching the last argument of the two
     * DECLARED_PROPERTIES entries; any other index throws a RuntimeException that has no message.
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        public Object getValue(com.sun.javafx.runtime.FXObject obj, int varIndex) {
            switch (varIndex) {
                case 0: return ((Bloom) obj).get$input();
                case 1: return ((Bloom) obj).get$threshold();
                default: throw new RuntimeException();
            }
        }

        public void setValue(com.sun.javafx.runtime.FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                case 0: ((Bloom) obj).set$input(
                    (javafx.scene.effect.Effect) value);
                break;
                // Any Number is narrowed to float, so an Integer 1 stores 1.0f; null throws
                // NullPointerException.
                case 1: ((Bloom) obj).set$threshold(
                    ((Number) value).floatValue());
                break;
                default: throw new RuntimeException();
            }
        }
    };
    /**
     * Array position equals the ACCESSOR index each entry carries.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = new FXProperty[]{
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("input", javafx.scene.effect.Effect.class,
                Bloom.VOFF$input, false, Profile.common, 0, ACCESSOR, 0),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("threshold", java.lang.Float.class,
                Bloom.VOFF$threshold, false, Profile.common, 0, ACCESSOR, 1),
    };//DECLARED_PROPERTIES

    /**
     * Bloom's properties come first, then those of Effect, the same order as Bloom followed by
     * SUPPER_CLASSES.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][]{
        DECLARED_PROPERTIES,
        com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.EffectReflector.DECLARED_PROPERTIES,
    };
    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[]{};
    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][]{
        DECLARED_FUNCTIONS,
        com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.EffectReflector.DECLARED_FUNCTIONS,
    };

    // lazily resolved Class objects
    static Class bloomClass;
    static Class effectClass;

    /**
     * Set once in the static block below; if the Effect class cannot be found,
     * ExceptionInInitializerError stops this class from loading.
     */
    protected static final Class[] SUPPER_CLASSES;

    static {
        try {
            SUPPER_CLASSES = new Class[]{
                effectClass != null ? effectClass : (effectClass = Class.forName("javafx.scene.effect.Effect")),
            };
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Resolves the Bloom class by name only on first construction, then reuses the cached
     * bloomClass.
     */
    public BloomReflector() throws ClassNotFoundException {
        super(bloomClass != null ? bloomClass : (bloomClass = Class.forName("javafx.scene.effect.Bloom")),
                SUPPER_CLASSES, Profile.common);
    }

    /**
     * Supplies a new Bloom built with the boolean constructor argument true.
     */
    protected com.sun.javafx.runtime.FXObject construct() {
        return new Bloom(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
