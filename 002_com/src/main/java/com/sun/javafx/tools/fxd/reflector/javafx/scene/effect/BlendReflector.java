/*
 * Describes the Blend effect to the reflector base class as a table of four named, typed
 * properties, mode, opacity, bottomInput and topInput, each bound by index to one shared ACCESSOR
 * that calls Blend's get$ and set$ methods. Blend's tables are chained ahead of EffectReflector's,
 * so getProperties and getFunctions return both levels together. Static members are set up in
 * source order: Blend.VCNT$() runs first, then the accessor and the property table that reads
 * Blend's VOFF$ values, then the lookup of the Effect class.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Blend;
import javafx.scene.effect.BlendMode;

/**
 * Reflector class for javafx.scene.effect.Blend class
 */
public class BlendReflector extends com.sun.javafx.tools.fxd.loader.FXClassReflector {

    static {
        // Runs once, when BlendReflector is initialized, before the ACCESSOR and
        // DECLARED_PROPERTIES initializers below.
        Blend.VCNT$();
    }

    /**
     * The varIndex matches the last argument of each DECLARED_PROPERTIES entry: 0 mode, 1 opacity,
     * 2 bottomInput, 3 topInput.
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        public Object getValue(com.sun.javafx.runtime.FXObject obj, int varIndex) {
            switch (varIndex) {
                case 0: return ((Blend) obj).get$mode();
                case 1: return ((Blend) obj).get$opacity();
                case 2: return ((Blend) obj).get$bottomInput();
                case 3: return ((Blend) obj).get$topInput();
                default: throw new RuntimeException();
            }
        }

        public void setValue(com.sun.javafx.runtime.FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                case 0: ((Blend) obj).set$mode(
                    (BlendMode) value);
                break;
                // The declared property type is Float, but any Number is accepted and narrowed, so
                // a Double 0.5 is stored as 0.5f; null throws NullPointerException.
                case 1: ((Blend) obj).set$opacity(
                    ((Number) value).floatValue());
                break;
                case 2: ((Blend) obj).set$bottomInput(
                    (javafx.scene.effect.Effect) value);
                break;
                case 3: ((Blend) obj).set$topInput(
                    (javafx.scene.effect.Effect) value);
                break;
                // Indices other than 0 to 3 fail with a RuntimeException that has no message; a
                // value of the wrong type fails earlier with ClassCastException.
                default: throw new RuntimeException();
            }
        }
    };
    /**
     * Array position equals ACCESSOR index; a new property needs matching cases in both getValue
     * and setValue.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = new FXProperty[]{
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("mode", javafx.scene.effect.BlendMode.class,
                Blend.VOFF$mode, false, Profile.common, 0, ACCESSOR, 0),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("opacity", java.lang.Float.class,
                Blend.VOFF$opacity, false, Profile.common, 0, ACCESSOR, 1),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("bottomInput", javafx.scene.effect.Effect.class,
                Blend.VOFF$bottomInput, false, Profile.common, 0, ACCESSOR, 2),
                new com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty("topInput", javafx.scene.effect.Effect.class,
                Blend.VOFF$topInput, false, Profile.common, 0, ACCESSOR, 3),
    };//DECLARED_PROPERTIES

    /**
     * Blend's own properties come first, then those of Effect, matching the order Blend, then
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
    static Class blendClass;
    static Class effectClass;

    protected static final Class[] SUPPER_CLASSES;

    static {
        try {
            SUPPER_CLASSES = new Class[]{
                effectClass != null ? effectClass : (effectClass = Class.forName("javafx.scene.effect.Effect")),
            };
        } catch (ClassNotFoundException e) {
            // A missing Effect class aborts initialization of BlendReflector, and later uses get
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Looks up the Blend class by name on first construction and caches it in blendClass for later
     * ones.
     */
    public BlendReflector() throws ClassNotFoundException {
        super(blendClass != null ? blendClass : (blendClass = Class.forName("javafx.scene.effect.Blend")),
                SUPPER_CLASSES, Profile.common);
    }

    /**
     * Supplies a new Blend built with the boolean constructor argument true.
     */
    protected com.sun.javafx.runtime.FXObject construct() {
        return new Blend(true);
    }

    /**
     * Returns the shared static array, not a copy.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
