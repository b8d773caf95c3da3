/*
 * Lets a loader get and set the input, radius and angle of a MotionBlur by descriptor rather than
 * by compiled calls. The static block runs MotionBlur.VCNT$() first, then builds a shared Accessor
 * keyed by IDs 0 to 2 and the three descriptors that point at it with those IDs and MotionBlur's
 * VOFF$ offsets. These are combined with EffectReflector's descriptors and functions, and the
 * constructor passes the MotionBlur class and Effect as its superclass to FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;
import javafx.scene.effect.MotionBlur;

public class MotionBlurReflector extends FXClassReflector {
    protected final static Accessor ACCESSOR;
    public final static FXProperty[] DECLARED_PROPERTIES;
    protected final static FXProperty[][] ALL_PROPERTIES;  
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;   
    protected static final Class[] SUPPER_CLASSES;
    static Class motionBlurClassCache;
    static Class inputClassCache;
    static Class radiusClassCache;
    static Class angleClassCache;
    static Class effectClassCache;
    static {
        try {
        // initialize MotionBlur's static state before the descriptors are built
       MotionBlur.VCNT$();
        // A single accessor is shared by all three descriptors, so its ID argument alone decides
        // which property is touched.
        ACCESSOR = new Accessor() {
            // ID 0 returns the input effect as stored, and IDs 1 and 2 box the float, so an angle
            // of 45f comes back as Float 45.0; other IDs throw RuntimeException.
            public Object getValue(FXObject object, int descriptorID) {
                switch (descriptorID) {
                   case 0 : {
                       return ((MotionBlur)object).get$input();
                   }
                   case 1 : {
                       float value = ((MotionBlur)object).get$radius();
                       return new Float(value);
                   }
                   case 2 : {
                       float value = ((MotionBlur)object).get$angle();
                       return new Float(value);
                   }
                   default: throw new RuntimeException();
                }                
            }
            // Radius and angle take any Number through floatValue, so Integer 10 becomes 10.0f,
            // while null or a non-Number fails; input is cast to Effect, and a null reference
            // passes that cast.
            public void setValue(FXObject object, Object value, int descriptorID) {
                switch (descriptorID) {
                   case 0 : {
                       ((MotionBlur)object).set$input ((Effect)value);
                       break;    
                   }
                   case 1 : {
                       ((MotionBlur)object).set$radius(((Number)value).floatValue());
                       break;
                   }
                   case 2 : {
                       ((MotionBlur)object).set$angle(((Number)value).floatValue());
                       break;
                   }
                   default: throw new RuntimeException();
                }               
            }
        };
            
            
            // The final argument of each descriptor is the ID that the switch cases expect, in the
            // order input 0, radius 1, angle 2.
            DECLARED_PROPERTIES = new FXProperty[]{
                                          new FXProperty("input", (inputClassCache != null) ? inputClassCache : (inputClassCache = Class.forName("javafx.scene.effect.Effect")), MotionBlur.VOFF$input, false , Profile.common, 0, ACCESSOR, 0)  
                    ,                     new FXProperty("radius", (radiusClassCache != null) ? radiusClassCache : (radiusClassCache = Class.forName("java.lang.Float")), MotionBlur.VOFF$radius, false , Profile.common, 0, ACCESSOR, 1)  
                    ,                     new FXProperty("angle", (angleClassCache != null) ? angleClassCache : (angleClassCache = Class.forName("java.lang.Float")), MotionBlur.VOFF$angle, false , Profile.common, 0, ACCESSOR, 2)  
                    
            };
            // Listing MotionBlur's descriptors ahead of Effect's keeps its own properties first,
            // and touching EffectReflector here runs its static block if needed.
            ALL_PROPERTIES = new FXProperty[][] {DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES, };
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {DECLARED_FUNCTIONS, EffectReflector.DECLARED_FUNCTIONS,};
            SUPPER_CLASSES = new Class[] { (effectClassCache != null) ? effectClassCache : (effectClassCache = Class.forName("javafx.scene.effect.Effect")),  };
        }
        catch (Throwable t) {
            // The throw makes the catch end abruptly so the static finals stay definitely
            // assigned, and a checked failure such as ClassNotFoundException leaves class loading
            // as ExceptionInInitializerError.
            throw rethrow(t);
        }
        
    }

    public MotionBlurReflector() throws ClassNotFoundException {
        super ((motionBlurClassCache != null) ? motionBlurClassCache : (motionBlurClassCache = Class.forName("javafx.scene.effect.MotionBlur")), SUPPER_CLASSES, Profile.common);
    }
    
     protected FXObject construct() {
           return new MotionBlur(true);             
        }
    
    
    public FXProperty[][] getProperties() {
        // The shared static array is returned itself, not a copy.
        return ALL_PROPERTIES;
    }
             
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T erased, the cast is not checked at run time, so a checked throwable escapes
        // without being wrapped.
        throw (T) thrown;
    }
     
    
          
}
