/*
 * Exposes the azimuth and elevation floats of a DistantLight to the loader by index, and chains
 * them with the color property that LightReflector declares. The static initializer builds one
 * shared accessor whose switch cases 0 and 1 match the indices given to the two property
 * descriptors. It then assembles the property and function tables with this class's own entries
 * first and Light's after. Instances only pass the class, its ancestor list and the common profile
 * up to FXClassReflector, and return the prebuilt tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.light.DistantLight;

public class DistantLightReflector extends FXClassReflector {

    static Class distantLightClass, azimuthType, elevationType, superLightClass;

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;

static {
try {

// Runs before any VOFF$ offset below is read.
DistantLight.VCNT$();

    // Getters box each float into a Float. Setters accept any Number and narrow it with
    // floatValue, so an Integer 45 becomes 45.0f. A non-Number value fails the cast, and an index
    // other than 0 or 1 throws RuntimeException.
    ACCESSOR = new Accessor() {
        public Object getValue (FXObject obj, int varIndex)  {
            switch(varIndex) {
                case 0: {
                    float azimuth = ((DistantLight)obj).get$azimuth();
                    return new Float(azimuth);
                }
                case 1: {
                    float elevation = ((DistantLight)obj).get$elevation();
                    return new Float(elevation);
                }
                default: throw new RuntimeException();
            }
        }
        
        public void setValue (FXObject obj, Object value, int varIndex)  {
            switch(varIndex) {
                case 0: ((DistantLight)obj).set$azimuth(((Number)value).floatValue()); break;
                case 1: ((DistantLight)obj).set$elevation(((Number)value).floatValue()); break;
                default: throw new RuntimeException();
            }
        }
    };
    
    // The last argument of each descriptor is the switch index the accessor uses for it, so
    // reordering cases or descriptors must keep the two in step.
    DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("azimuth", azimuthType != null ? azimuthType : (azimuthType = Class.forName("java.lang.Float")), DistantLight.VOFF$azimuth, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("elevation", elevationType != null ? elevationType : (elevationType = Class.forName("java.lang.Float")), DistantLight.VOFF$elevation, false, Profile.common, 0, ACCESSOR, 1),
    };
    
    // Reading LightReflector.DECLARED_PROPERTIES initializes that class first if needed, so its
    // table exists before it is placed second here.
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
    
    SUPPER_CLASSES = new Class[] {superLightClass != null ? superLightClass : (superLightClass = Class.forName("javafx.scene.effect.light.Light"))};
}
catch (Throwable e) {
// Because rethrow never returns normally, throw rethrow(e) ends the block for the compiler; a
// ClassNotFoundException from Class.forName propagates unchanged.
throw rethrow(e);
}
}

    public DistantLightReflector() throws ClassNotFoundException {
        super(distantLightClass != null ? distantLightClass : (distantLightClass = Class.forName("javafx.scene.effect.light.DistantLight")), SUPPER_CLASSES, Profile.common);
    }
            
    protected FXObject construct()  {
        return new DistantLight(true);
    }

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
