/*
 * Exposes the integer width and height of a FloatMap to a loader as slots 0 and 1 of a shared
 * Accessor. Both are listed in DECLARED_PROPERTIES with their FloatMap offsets. Unlike the effect
 * reflectors, it stacks no EffectReflector tables and passes an empty SUPPER_CLASSES array.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.FloatMap;

public class FloatMapReflector extends FXClassReflector {

    // Set up the variable count and offsets before they are read below
    static {
        FloatMap.VCNT$();
    }

    protected static final Accessor ACCESSOR = new Accessor() {
        // Values come back boxed, so a map with width 64 gives Integer 64 for slot 0. Any other
        // slot falls through to the RuntimeException.
        public Object getValue(FXObject obj, int varNum) {
            switch (varNum) {
                case 0:
                    return new Integer(((FloatMap) obj).get$width());
                case 1:
                    return new Integer(((FloatMap) obj).get$height());
            }
            throw new RuntimeException();
        }

        // The setters cast to Integer, not Number, so a Long or Double value throws
        // ClassCastException. A null value throws NullPointerException on unboxing.
        public void setValue(FXObject obj, Object value, int varNum) {
            switch (varNum) {
                case 0:
                    ((FloatMap) obj).set$width(((Integer) value).intValue());
                    break;
                case 1:
                    ((FloatMap) obj).set$height(((Integer) value).intValue());
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };

    public static final FXProperty[] DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("width",  Integer.class, FloatMap.VOFF$width,  false, Profile.common,0,ACCESSOR,0),
        new FXProperty("height", Integer.class, FloatMap.VOFF$height, false, Profile.common,0,ACCESSOR,1),
    };

    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,    // Properties accessible from this class
    };

    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
    };

    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
    };

    protected static final Class[] SUPPER_CLASSES = new Class[] {
    }; // Implied object class

    public FloatMapReflector() throws ClassNotFoundException {
        super(FloatMap.class, SUPPER_CLASSES, Profile.common);
    }

     /**
      * Returns a new FloatMap built with the boolean constructor on each call.
      */
     protected FXObject construct() {
        return new FloatMap(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
