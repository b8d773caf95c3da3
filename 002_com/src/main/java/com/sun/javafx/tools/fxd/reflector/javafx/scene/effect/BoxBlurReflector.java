/*
 * Lets the fxd loader read and write the four variables of a BoxBlur effect by index. A single
 * anonymous Accessor reads and writes them through their get$/set$ methods. Each FXProperty in
 * DECLARED_PROPERTIES ties a name, value type and VOFF$ offset to that accessor and to the case
 * number that serves it.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.BoxBlur;
import javafx.scene.effect.Effect;

public class BoxBlurReflector extends FXClassReflector {
    
    protected static final Accessor ACCESSOR;
    static 
    {
        // Called before ACCESSOR and the property table are built, so BoxBlur is initialized
        // before its VOFF$ fields are read; the returned value is discarded.
        BoxBlur.VCNT$();

        ACCESSOR = new Accessor () {
            // Primitive results are boxed, so callers get Float or Integer objects while input
            // comes back as stored; any index outside 0 to 3 throws RuntimeException.
            public Object getValue (FXObject obj, int varNum) {
                switch (varNum) {
                    case 0: 
                        return ((BoxBlur)obj).get$input();
                    case 1: 
                    {
                        float val = ((BoxBlur)obj).get$width();
                        return new Float (val);
                    }
                    case 2: 
                    {
                        float val = ((BoxBlur)obj).get$height();
                        return new Float (val);
                    }
                    case 3: 
                    {
                        int val = ((BoxBlur)obj).get$iterations();
                        return new Integer (val);
                    }
                    default:
                        throw new RuntimeException();
                }
            }

            // Width and height accept any Number, so an Integer 3 becomes 3.0f, but iterations
            // needs an Integer exactly; a null value for any of these three throws
            // NullPointerException when unboxed.
            public void setValue (FXObject obj, Object value, int varNum) {
                switch(varNum) {
                    case 0:
                         ((BoxBlur)obj).set$input((Effect)value);
                         break;
                    case 1:
                         ((BoxBlur)obj).set$width (((Number)value).floatValue());
                         break;
                    case 2:
                         ((BoxBlur)obj).set$height (((Number)value).floatValue());
                         break;
                    case 3:
                         ((BoxBlur)obj).set$iterations (((Integer)value).intValue());
                         break;
                    default:
                        throw new RuntimeException();
                }
            } 
        };
    }

    
    /**
     * Must stay below the static block: static initializers run in textual order, and placed
     * earlier these entries would capture a null ACCESSOR. The last argument of each entry is the
     * switch case used for it.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("input", Effect.class, BoxBlur.VOFF$input, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("width", Float.class, BoxBlur.VOFF$width, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("height", Float.class, BoxBlur.VOFF$height, false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("iterations", Integer.class, BoxBlur.VOFF$iterations, false, Profile.common, 0, ACCESSOR, 3),
    };
    
    
    
    /**
     * BoxBlur's own properties come first, followed by those declared for Effect.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        EffectReflector.DECLARED_PROPERTIES
    };


    public static final FXFunction[] DECLARED_FUNCTIONS = {
    };
    
    
    
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        EffectReflector.DECLARED_FUNCTIONS
    };

    protected static final Class SUPPER_CLASSES[] = { 
        Effect.class
    };



    public BoxBlurReflector() throws ClassNotFoundException {
        super (Class.forName("javafx.scene.effect.BoxBlur"), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct () {
        return new BoxBlur (true);
    }

    public FXProperty[][] getProperties () {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions () {
        return ALL_FUNCTIONS;
    }
}
