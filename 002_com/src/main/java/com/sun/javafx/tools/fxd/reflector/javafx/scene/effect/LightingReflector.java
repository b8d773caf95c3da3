/*
 * Exposes the properties of the Lighting effect by name so a loader can read and write them on any
 * Lighting instance without compiled calls. The static block first runs Lighting.VCNT$(), then
 * builds one shared Accessor whose descriptor IDs 0 to 6 select a getter or setter. It then builds
 * the property descriptors, each tying a name, a value class and a Lighting VOFF$ offset to that
 * accessor and ID. Lighting's own descriptors are joined with EffectReflector's, and the
 * constructor hands the Lighting class and its superclass list to FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;
import javafx.scene.effect.Lighting;
import javafx.scene.effect.light.Light;

public class LightingReflector extends FXClassReflector {
    /**
     * One accessor instance serves all seven descriptors, so the integer ID passed in is the only
     * thing that selects the property.
     */
    protected final static Accessor ACCESSOR;
    public final static FXProperty[] DECLARED_PROPERTIES;
    protected final static FXProperty[][] ALL_PROPERTIES;  
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;   
    protected static final Class[] SUPPER_CLASSES;
    /**
     * Each cache starts null, so the first use in the static block or constructor runs
     * Class.forName and later uses reuse the stored Class.
     */
    static Class lightingClassCache;
    static Class lightClassCache;
    static Class bumpInputClassCache;
    static Class contentInputClassCache;
    static Class diffuseConstantClassCache;
    static Class specularConstantClassCache;
    static Class specularExponentClassCache;
    static Class surfaceScaleClassCache;
    static Class effectClassCache;
    static {
        try {
        // initialize Lighting's static state before the descriptors are built
       Lighting.VCNT$();
        ACCESSOR = new Accessor() {
            // IDs 0 to 2 return the object reference as stored, while 3 to 6 box the float, so
            // reading ID 4 with a specular constant of 1.5f yields Float 1.5; any other ID throws
            // RuntimeException.
            public Object getValue(FXObject object, int descriptorID) {
                switch (descriptorID) {
                   case 0 : {
                       return ((Lighting)object).get$light();
                   }
                   case 1 : {
                       return ((Lighting)object).get$bumpInput();
                   }
                   case 2 : {
                       return ((Lighting)object).get$contentInput();
                   }
                   case 3 : {
                       float value = ((Lighting)object).get$diffuseConstant();
                       return new Float(value);
                   }
                   case 4 : {
                       float value = ((Lighting)object).get$specularConstant();
                       return new Float(value);
                   }
                   case 5 : {
                       float value = ((Lighting)object).get$specularExponent();
                       return new Float(value);
                   }
                   case 6 : {
                       float value = ((Lighting)object).get$surfaceScale();
                       return new Float(value);
                   }
                   default: throw new RuntimeException();
                }                
            }
            // Float properties accept any Number and narrow it with floatValue, so Integer 2
            // becomes 2.0f and Double 0.1 becomes the nearest float; a null for IDs 3 to 6 fails
            // on unboxing, and a non-Number fails the cast.
            public void setValue(FXObject object, Object value, int descriptorID) {
                switch (descriptorID) {
                   case 0 : {
                       ((Lighting)object).set$light ((Light)value);
                       break;    
                   }
                   case 1 : {
                       ((Lighting)object).set$bumpInput ((Effect)value);
                       break;    
                   }
                   case 2 : {
                       ((Lighting)object).set$contentInput ((Effect)value);
                       break;    
                   }
                   case 3 : {
                       ((Lighting)object).set$diffuseConstant(((Number)value).floatValue());
                       break;
                   }
                   case 4 : {
                       ((Lighting)object).set$specularConstant(((Number)value).floatValue());
                       break;
                   }
                   case 5 : {
                       ((Lighting)object).set$specularExponent(((Number)value).floatValue());
                       break;
                   }
                   case 6 : {
                       ((Lighting)object).set$surfaceScale(((Number)value).floatValue());
                       break;
                   }
                   default: throw new RuntimeException();
                }               
            }
        };
            
            
            // The last argument of each descriptor is the accessor ID and must match the switch
            // cases above, and the declared class for the numeric ones is Float to match the boxed
            // values getValue returns.
            DECLARED_PROPERTIES = new FXProperty[]{
                                          new FXProperty("light", (lightClassCache != null) ? lightClassCache : (lightClassCache = Class.forName("javafx.scene.effect.light.Light")), Lighting.VOFF$light, false , Profile.common, 0, ACCESSOR, 0)  
                    ,                     new FXProperty("bumpInput", (bumpInputClassCache != null) ? bumpInputClassCache : (bumpInputClassCache = Class.forName("javafx.scene.effect.Effect")), Lighting.VOFF$bumpInput, false , Profile.common, 0, ACCESSOR, 1)  
                    ,                     new FXProperty("contentInput", (contentInputClassCache != null) ? contentInputClassCache : (contentInputClassCache = Class.forName("javafx.scene.effect.Effect")), Lighting.VOFF$contentInput, false , Profile.common, 0, ACCESSOR, 2)  
                    ,                     new FXProperty("diffuseConstant", (diffuseConstantClassCache != null) ? diffuseConstantClassCache : (diffuseConstantClassCache = Class.forName("java.lang.Float")), Lighting.VOFF$diffuseConstant, false , Profile.common, 0, ACCESSOR, 3)  
                    ,                     new FXProperty("specularConstant", (specularConstantClassCache != null) ? specularConstantClassCache : (specularConstantClassCache = Class.forName("java.lang.Float")), Lighting.VOFF$specularConstant, false , Profile.common, 0, ACCESSOR, 4)  
                    ,                     new FXProperty("specularExponent", (specularExponentClassCache != null) ? specularExponentClassCache : (specularExponentClassCache = Class.forName("java.lang.Float")), Lighting.VOFF$specularExponent, false , Profile.common, 0, ACCESSOR, 5)  
                    ,                     new FXProperty("surfaceScale", (surfaceScaleClassCache != null) ? surfaceScaleClassCache : (surfaceScaleClassCache = Class.forName("java.lang.Float")), Lighting.VOFF$surfaceScale, false , Profile.common, 0, ACCESSOR, 6)  
                    
            };
            // Own descriptors come first, then Effect's; reading
            // EffectReflector.DECLARED_PROPERTIES here also runs that class's static block if it
            // has not run yet.
            ALL_PROPERTIES = new FXProperty[][] {DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES, };
            // Lighting declares no functions, so only Effect's entries supply functions.
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {DECLARED_FUNCTIONS, EffectReflector.DECLARED_FUNCTIONS,};
            SUPPER_CLASSES = new Class[] { (effectClassCache != null) ? effectClassCache : (effectClassCache = Class.forName("javafx.scene.effect.Effect")),  };
        }
        catch (Throwable t) {
            // Any failure, such as ClassNotFoundException from Class.forName, leaves unchanged;
            // the throw keeps the catch from completing normally, which the static finals need to
            // count as definitely assigned, and a non-Error ends class loading as
            // ExceptionInInitializerError.
            throw rethrow(t);
        }
        
    }

    /**
     * The Lighting class is looked up on first construction and then cached, and a lookup failure
     * surfaces as the declared ClassNotFoundException.
     */
    public LightingReflector() throws ClassNotFoundException {
        super ((lightingClassCache != null) ? lightingClassCache : (lightingClassCache = Class.forName("javafx.scene.effect.Lighting")), SUPPER_CLASSES, Profile.common);
    }
    
     protected FXObject construct() {
           return new Lighting(true);             
        }
    
    
    public FXProperty[][] getProperties() {
        // The static array is returned itself, so a caller that changes an element changes it for
        // every LightingReflector.
        return ALL_PROPERTIES;
    }
             
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the throwable passes through as
        // it is, and the caller's T is inferred unchecked so no throws clause is needed.
        throw (T) thrown;
    }
     
    
          
}
