/*
 * Exposes the x, y and z floats of a PointLight to the loader by index, together with the color
 * property reached through LightReflector. The static initializer builds one shared accessor,
 * three property descriptors whose final argument is the accessor index, and tables ordered with
 * this class's rows before Light's. The constructor registers the PointLight class with its single
 * ancestor Light under the common profile.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.light.PointLight;

public class PointLightReflector extends FXClassReflector {

    static Class pointLightClass, xType, yType, zType, superLightClass;

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;

static {
try {

// Runs before the VOFF$ offsets of x, y and z are read.
PointLight.VCNT$();

    // Each case casts obj to PointLight, so passing another FXObject throws ClassCastException.
    // Setters narrow any Number, so a Double 1.5 becomes 1.5f; unknown indices throw
    // RuntimeException.
    ACCESSOR = new Accessor() {
        public Object getValue (FXObject obj, int varIndex)  {
            switch(varIndex) {
                case 0: {
                    float x = ((PointLight)obj).get$x();
                    return new Float(x);
                }
                case 1: {
                    float y = ((PointLight)obj).get$y();
                    return new Float(y);
                }
                case 2: {
                    float z = ((PointLight)obj).get$z();
                    return new Float(z);
                }
                default: throw new RuntimeException();
            }
        }
        
        public void setValue (FXObject obj, Object value, int varIndex)  {
            switch(varIndex) {
                case 0: ((PointLight)obj).set$x(((Number)value).floatValue()); break;
                case 1: ((PointLight)obj).set$y(((Number)value).floatValue()); break;
                case 2: ((PointLight)obj).set$z(((Number)value).floatValue()); break;
                default: throw new RuntimeException();
            }
        }
    };
    
    // The type fields are still null during this one-time initialization, so each Class.forName
    // runs here and its result is cached in its field. Indices 0, 1 and 2 match the accessor cases
    // for x, y and z.
    DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("x", xType != null ? xType : (xType = Class.forName("java.lang.Float")), PointLight.VOFF$x, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("y", yType != null ? yType : (yType = Class.forName("java.lang.Float")), PointLight.VOFF$y, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("z", zType != null ? zType : (zType = Class.forName("java.lang.Float")), PointLight.VOFF$z, false, Profile.common, 0, ACCESSOR, 2),
    };
    
    // Row order is own properties, then Light's; SpotLightReflector reuses DECLARED_PROPERTIES
    // from here as its middle row.
    ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
        LightReflector.DECLARED_PROPERTIES,
    };
    
    DECLARED_FUNCTIONS = new FXFunction[] {
    };
    
    ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
        LightReflector.DECLARED_FUNCTIONS,
    };
    
    // Nearest ancestor first; Light is the only one.
    SUPPER_CLASSES = new Class[] {superLightClass != null ? superLightClass : (superLightClass = Class.forName("javafx.scene.effect.light.Light"))};
}
catch (Throwable e) {
throw rethrow(e);
}
}

    public PointLightReflector() throws ClassNotFoundException {
        // Class.forName may throw ClassNotFoundException, which is why the constructor declares
        // it.
        super(pointLightClass != null ? pointLightClass : (pointLightClass = Class.forName("javafx.scene.effect.light.PointLight")), SUPPER_CLASSES, Profile.common);
    }
            
    protected FXObject construct()  {
        return new PointLight(true);
    }

    /**
     * Returns the shared static table itself, not a copy, so a caller altering it affects every
     * instance.
     */
    public FXProperty [] [] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction [] [] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
