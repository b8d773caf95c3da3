/*
 * Maps the five variables of a ColorAdjust effect to numbered properties the fxd loader can read
 * and set. One anonymous Accessor dispatches on a variable index to the matching get$/set$ method.
 * Each DECLARED_PROPERTIES entry passes that accessor together with its index. getProperties and
 * getFunctions hand back tables holding this class's entries followed by EffectReflector's, and
 * construct makes a new ColorAdjust.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.ColorAdjust;
import javafx.scene.effect.Effect;

public class ColorAdjustReflector extends FXClassReflector {
    
    protected final static Accessor ACCESSOR;
   
    static {
        // Forces ColorAdjust to be initialized before the VOFF$ offsets below are read; its return
        // value is ignored.
        ColorAdjust.VCNT$();

        ACCESSOR = new Accessor () {
            // Indexes 1 to 4 are all float variables and come back as new Float objects; index 0
            // returns the input Effect as stored, and other indexes throw RuntimeException.
            public Object getValue (FXObject obj, int varNum) {
                switch (varNum) {
                    case 0: 
                        return ((ColorAdjust)obj).get$input();
                    case 1: 
                    {
                        float val = ((ColorAdjust)obj).get$hue();
                        return new Float (val);
                    }
                    case 2: 
                    {
                        float val = ((ColorAdjust)obj).get$saturation();
                        return new Float (val);
                    }
                    case 3: 
                    {
                        float val = ((ColorAdjust)obj).get$brightness();
                        return new Float (val);
                    }
                    case 4: 
                    {
                        float val = ((ColorAdjust)obj).get$contrast();
                        return new Float (val);
                    }
                    default:
                        throw new RuntimeException();
                }
            }

            // The four adjustments take any Number and narrow it with floatValue, so a Double 0.25
            // is stored as 0.25f; input must be an Effect or null, otherwise ClassCastException is
            // thrown.
            public void setValue (FXObject obj, Object value, int varNum) {
                switch(varNum) {
                    case 0:
                         ((ColorAdjust)obj).set$input((Effect)value);
                         break;
                    case 1:
                         ((ColorAdjust)obj).set$hue (((Number)value).floatValue());
                         break;
                    case 2:
                         ((ColorAdjust)obj).set$saturation (((Number)value).floatValue());
                         break;
                    case 3:
                         ((ColorAdjust)obj).set$brightness (((Number)value).floatValue());
                         break;
                    case 4:
                         ((ColorAdjust)obj).set$contrast (((Number)value).floatValue());
                         break;
                    default:
                        throw new RuntimeException();
                }
            } 
        };
    }
    
    /**
     * Declared after the static block so ACCESSOR is already set when these entries are built.
     * Adding a property here also needs a case with the same index in both getValue and setValue,
     * or access throws RuntimeException.
     */
    public final static FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("input",      Effect.class, ColorAdjust.VOFF$input, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("hue",        Float.class, ColorAdjust.VOFF$hue, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("saturation", Float.class, ColorAdjust.VOFF$saturation, false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("brightness", Float.class, ColorAdjust.VOFF$brightness, false, Profile.common, 0, ACCESSOR, 3),
        new FXProperty("contrast",   Float.class, ColorAdjust.VOFF$contrast, false, Profile.common, 0, ACCESSOR, 4)
    };
    
    
    
    protected final static FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        EffectReflector.DECLARED_PROPERTIES
    };


    public final static FXFunction[] DECLARED_FUNCTIONS = {
    };
    
    
    
    /**
     * DECLARED_FUNCTIONS is empty, so only Effect's functions contribute entries.
     */
    protected final static FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        EffectReflector.DECLARED_FUNCTIONS
    };

    protected final static Class SUPPER_CLASSES[] = { 
        Effect.class
    };



    public ColorAdjustReflector() throws ClassNotFoundException {
        // Throws ClassNotFoundException if ColorAdjust cannot be loaded by name.
        super (Class.forName("javafx.scene.effect.ColorAdjust"), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct () {
        return new ColorAdjust (true);
    }

    public FXProperty[][] getProperties () {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions () {
        return ALL_FUNCTIONS;
    }
}
