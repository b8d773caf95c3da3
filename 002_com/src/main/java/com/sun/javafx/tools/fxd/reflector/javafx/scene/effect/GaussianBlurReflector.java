/*
 * Exposes the input effect and float radius of a GaussianBlur as slots 0 and 1 of a shared
 * Accessor. DECLARED_PROPERTIES links each of them to its GaussianBlur offset. Its tables are
 * stacked ahead of the empty EffectReflector ones, and construct yields new instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;
import javafx.scene.effect.GaussianBlur;

public class GaussianBlurReflector extends FXClassReflector {

    // Set up the variable count and offsets before they are read below
    static {
        // Static initializers run in order, so this block must stay above the table that reads the
        // offsets.
        GaussianBlur.VCNT$();
    }

    protected static final Accessor ACCESSOR = new Accessor() {
        public Object getValue(FXObject obj, int varNum) {
            switch (varNum) {
                case 0: return ((GaussianBlur) obj).get$input();
                case 1: return new Float(((GaussianBlur) obj).get$radius());
            }
            throw new RuntimeException();
        }

        // Radius accepts any Number, so Double 2.5 at slot 1 sets 2.5f. Input must be an Effect or
        // null, since casting null succeeds.
        public void setValue(FXObject obj, Object value, int varNum) {
            switch (varNum) {
                case 0:
                    ((GaussianBlur) obj).set$input((Effect) value);
                    break;
                case 1:
                    ((GaussianBlur) obj).set$radius(((Number) value).floatValue());
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };

    public static final FXProperty[] DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("input",  Effect.class, GaussianBlur.VOFF$input,  false, Profile.common,0,ACCESSOR,0),
        new FXProperty("radius", Float.class,  GaussianBlur.VOFF$radius, false,Profile.common,0,ACCESSOR,1),
    };

    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,    // Properties accessible from this class
        EffectReflector.DECLARED_PROPERTIES,
    };

    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
    };

    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
        EffectReflector.DECLARED_FUNCTIONS,
    };

    /**
     * Names Effect as the single super class passed to the base constructor.
     */
    protected static final Class[] SUPPER_CLASSES = new Class[] {
        Effect.class,
    };

    public GaussianBlurReflector() throws ClassNotFoundException {
        super(GaussianBlur.class, SUPPER_CLASSES, Profile.common);
    }

     protected FXObject construct() {
        return new GaussianBlur(true);
    }

    /**
     * Returns the shared static table, not a copy.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
