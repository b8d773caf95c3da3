/*
 * Exposes the pointsAtX, pointsAtY, pointsAtZ and specularExponent floats of a SpotLight by index,
 * and layers them over the PointLight and Light properties reflected by the sibling reflectors.
 * The static initializer builds a single accessor with cases 0 to 3 and four descriptors carrying
 * matching indices. It then builds three-row property and function tables running from SpotLight
 * to PointLight to Light. The constructor hands FXClassReflector the SpotLight class, its two
 * ancestors and the common profile, and the getters return the prebuilt tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.light.SpotLight;

public class SpotLightReflector extends FXClassReflector {

    static Class spotLightClass, pointsAtXType, pointsAtYType, pointsAtZType, specularExponentType, superPointLightClass, superLightClass;

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;

static {
try {

// Runs before the four VOFF$ offsets below are read.
SpotLight.VCNT$();

    // Getters box each float into a Float, so a specularExponent of 2.0f comes back as Float 2.0.
    // Setters take any Number through floatValue, so a Long 3 becomes 3.0f. An index outside 0 to
    // 3 throws RuntimeException.
    ACCESSOR = new Accessor() {
        public Object getValue (FXObject obj, int varIndex)  {
            switch(varIndex) {
                case 0: {
                    float pointsAtX = ((SpotLight)obj).get$pointsAtX();
                    return new Float(pointsAtX);
                }
                case 1: {
                    float pointsAtY = ((SpotLight)obj).get$pointsAtY();
                    return new Float(pointsAtY);
                }
                case 2: {
                    float pointsAtZ = ((SpotLight)obj).get$pointsAtZ();
                    return new Float(pointsAtZ);
                }
                case 3: {
                    float specularExponent = ((SpotLight)obj).get$specularExponent();
                    return new Float(specularExponent);
                }
                default: throw new RuntimeException();
            }
        }
        
        public void setValue (FXObject obj, Object value, int varIndex)  {
            switch(varIndex) {
                case 0: ((SpotLight)obj).set$pointsAtX(((Number)value).floatValue()); break;
                case 1: ((SpotLight)obj).set$pointsAtY(((Number)value).floatValue()); break;
                case 2: ((SpotLight)obj).set$pointsAtZ(((Number)value).floatValue()); break;
                case 3: ((SpotLight)obj).set$specularExponent(((Number)value).floatValue()); break;
                default: throw new RuntimeException();
            }
        }
    };
    
    // Each descriptor's last argument selects the accessor case; for example, pointsAtZ uses 2,
    // which reads get$pointsAtZ and writes set$pointsAtZ.
    DECLARED_PROPERTIES = new FXProperty[] {
        new FXProperty("pointsAtX", pointsAtXType != null ? pointsAtXType : (pointsAtXType = Class.forName("java.lang.Float")), SpotLight.VOFF$pointsAtX, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("pointsAtY", pointsAtYType != null ? pointsAtYType : (pointsAtYType = Class.forName("java.lang.Float")), SpotLight.VOFF$pointsAtY, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("pointsAtZ", pointsAtZType != null ? pointsAtZType : (pointsAtZType = Class.forName("java.lang.Float")), SpotLight.VOFF$pointsAtZ, false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("specularExponent", specularExponentType != null ? specularExponentType : (specularExponentType = Class.forName("java.lang.Float")), SpotLight.VOFF$specularExponent, false, Profile.common, 0, ACCESSOR, 3),
    };
    
    // Referencing the PointLightReflector and LightReflector tables initializes those classes
    // first if needed. x, y and z come from the middle row and color from the last.
    ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
        PointLightReflector.DECLARED_PROPERTIES,
        LightReflector.DECLARED_PROPERTIES,
    };
    
    DECLARED_FUNCTIONS = new FXFunction[] {
    };
    
    ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
        PointLightReflector.DECLARED_FUNCTIONS,
        LightReflector.DECLARED_FUNCTIONS,
    };
    
    // Ordered from nearest ancestor to farthest, matching the row order of ALL_PROPERTIES after
    // this class's own row.
    SUPPER_CLASSES = new Class[] {
        superPointLightClass != null ? superPointLightClass : (superPointLightClass = Class.forName("javafx.scene.effect.light.PointLight")),
        superLightClass != null ? superLightClass : (superLightClass = Class.forName("javafx.scene.effect.light.Light"))
    };
}
catch (Throwable e) {
throw rethrow(e);
}
}

    public SpotLightReflector() throws ClassNotFoundException {
        // Class.forName may throw ClassNotFoundException, which is why the constructor declares
        // it; the loaded class is cached in spotLightClass for later instances.
        super(spotLightClass != null ? spotLightClass : (spotLightClass = Class.forName("javafx.scene.effect.light.SpotLight")), SUPPER_CLASSES, Profile.common);
    }
            
    protected FXObject construct()  {
        return new SpotLight(true);
    }

    public FXProperty [] [] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction [] [] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so the static initializer can write throw
        // rethrow(e); the original throwable is what actually leaves.
        throw (T) thrown;
    }
}
