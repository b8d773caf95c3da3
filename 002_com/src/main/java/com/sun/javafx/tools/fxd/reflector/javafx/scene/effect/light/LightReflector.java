/*
 * Exposes the color of a Light to the loader as property index 0, through one shared accessor
 * built in the static initializer. Light is the root of this hierarchy here, so its property and
 * function tables hold only its own entries and its ancestor list is empty. The subclass
 * reflectors reuse DECLARED_PROPERTIES and DECLARED_FUNCTIONS as the trailing rows of their own
 * tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.light.Light;
import javafx.scene.paint.Color;

public class LightReflector extends FXClassReflector {

    static Class lightClass, colorType;

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;

static {
try {

// Called before Light.VOFF$color is read below.
Light.VCNT$();

    // The getter returns the Color as is. The setter casts the value to Color, so any other type
    // fails with ClassCastException. Indices other than 0 throw RuntimeException.
    ACCESSOR = new Accessor() {
        public Object getValue (FXObject obj, int varIndex)  {
            switch(varIndex) {
                case 0: {
                    Color color = ((Light)obj).get$color();
                    return (Object)color;
                }
                default: throw new RuntimeException();
            }
        }
        
        public void setValue (FXObject obj, Object value, int varIndex)  {
            switch(varIndex) {
                case 0: ((Light)obj).set$color((Color)value); return;
                default: throw new RuntimeException();
            }
        }
    };
    
    DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("color", colorType != null ? colorType : (colorType = Class.forName("javafx.scene.paint.Color")), Light.VOFF$color, false, Profile.common, 0, ACCESSOR, 0),
    };
    
    // A single row, since no ancestor properties are chained beneath Light.
    ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
    };
    
    DECLARED_FUNCTIONS = new FXFunction[] {
    };
    
    ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
    };
    
    // Empty because no ancestor beyond Light is reflected; the constructor passes this empty array
    // to FXClassReflector.
    SUPPER_CLASSES = new Class[] {};
}
catch (Throwable e) {
throw rethrow(e);
}
}

    public LightReflector() throws ClassNotFoundException {
        super(lightClass != null ? lightClass : (lightClass = Class.forName("javafx.scene.effect.light.Light")), SUPPER_CLASSES, Profile.common);
    }
            
    public FXProperty [] [] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction [] [] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave unchanged, checked or not.
        throw (T) thrown;
    }
}
