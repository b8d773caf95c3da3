/*
 * Describes a DisplacementMap effect to the fxd loader as seven indexed properties: input,
 * mapData, two scales, two offsets and wrap. A shared Accessor turns a property index into a call
 * to the matching get$ or set$ method. The property table built after it stores each index
 * alongside that accessor and the variable's VOFF$ offset. The combined property and function
 * tables put this class's entries ahead of those of EffectReflector, and construct produces the
 * instances whose values are then set through the accessor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.DisplacementMap;
import javafx.scene.effect.Effect;
import javafx.scene.effect.FloatMap;

public class DisplacementMapReflector extends FXClassReflector {
    
    protected final static Accessor ACCESSOR;
    
    static {
        // Ensures DisplacementMap is initialized before its VOFF$ fields are read in
        // DECLARED_PROPERTIES; the result is not used.
        DisplacementMap.VCNT$();

        ACCESSOR = new Accessor () {
            // Object-valued variables, input and mapData, are returned directly; the four floats
            // are boxed as Float and wrap as Boolean. Indexes beyond 6 throw RuntimeException.
            public Object getValue (FXObject obj, int varNum) {
                switch (varNum) {
                    case 0: 
                        return ((DisplacementMap)obj).get$input();
                    case 1: 
                        return ((DisplacementMap)obj).get$mapData();
                    case 2: 
                    {
                        float val = ((DisplacementMap)obj).get$scaleX();
                        return new Float (val);
                    }
                    case 3: 
                    {
                        float val = ((DisplacementMap)obj).get$scaleY();
                        return new Float (val);
                    }
                    case 4: 
                    {
                        float val = ((DisplacementMap)obj).get$offsetX();
                        return new Float (val);
                    }
                    case 5: 
                    {
                        float val = ((DisplacementMap)obj).get$offsetY();
                        return new Float (val);
                    }
                    case 6: 
                    {
                        boolean val = ((DisplacementMap)obj).get$wrap();
                        return new Boolean (val);
                    }

                    default:
                        throw new RuntimeException();
                }
            }

            // Each case casts value to the type declared for its property: Effect, FloatMap, any
            // Number for the floats, and Boolean for wrap. A null wrap or float value throws
            // NullPointerException on unboxing, and a wrong type throws ClassCastException.
            public void setValue (FXObject obj, Object value, int varNum) {
                switch(varNum) {
                    case 0:
                         ((DisplacementMap)obj).set$input((Effect)value);
                         break;
                    case 1:
                         ((DisplacementMap)obj).set$mapData((FloatMap)value);
                         break;
                    case 2:
                         ((DisplacementMap)obj).set$scaleX (((Number)value).floatValue());
                         break;
                    case 3:
                         ((DisplacementMap)obj).set$scaleY (((Number)value).floatValue());
                         break;
                    case 4:
                         ((DisplacementMap)obj).set$offsetX (((Number)value).floatValue());
                         break;
                    case 5:
                         ((DisplacementMap)obj).set$offsetY (((Number)value).floatValue());
                         break;
                    case 6:
                         ((DisplacementMap)obj).set$wrap (((Boolean)value).booleanValue());
                         break;
                    default:
                        throw new RuntimeException();
                }
            } 
        };
    }

    
    /**
     * Static fields initialize in textual order, so this table must follow the static block or it
     * would hold a null ACCESSOR. The type here, for example Float.class for scaleX, matches what
     * getValue returns for the same index.
     */
    public final static FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("input",      Effect.class, DisplacementMap.VOFF$input, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("mapData",    FloatMap.class, DisplacementMap.VOFF$mapData, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("scaleX",     Float.class, DisplacementMap.VOFF$scaleX, false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("scaleY",     Float.class, DisplacementMap.VOFF$scaleY, false, Profile.common, 0, ACCESSOR, 3),
        new FXProperty("offsetX",    Float.class, DisplacementMap.VOFF$offsetX, false, Profile.common, 0, ACCESSOR, 4),
        new FXProperty("offsetY",    Float.class, DisplacementMap.VOFF$offsetY, false, Profile.common, 0, ACCESSOR, 5),
        new FXProperty("wrap",       Boolean.class, DisplacementMap.VOFF$wrap, false, Profile.common, 0, ACCESSOR, 6),
    };
    
    
    
    /**
     * Lists the seven properties declared here, then those declared for Effect.
     */
    protected final static FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        EffectReflector.DECLARED_PROPERTIES
    };


    public final static FXFunction[] DECLARED_FUNCTIONS = {
    };
    
    
    
    /**
     * Holds an empty own table followed by EffectReflector's functions.
     */
    protected final static FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        EffectReflector.DECLARED_FUNCTIONS
    };

    protected final static Class SUPPER_CLASSES[] = { 
        Effect.class
    };



    public DisplacementMapReflector() throws ClassNotFoundException {
        // Loads the class by name, so a missing DisplacementMap throws ClassNotFoundException
        // here.
        super (Class.forName("javafx.scene.effect.DisplacementMap"), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct () {
        // Each call returns a new DisplacementMap, so instances are never shared between loads.
        return new DisplacementMap (true);
    }

    public FXProperty[][] getProperties () {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions () {
        return ALL_FUNCTIONS;
    }
}
