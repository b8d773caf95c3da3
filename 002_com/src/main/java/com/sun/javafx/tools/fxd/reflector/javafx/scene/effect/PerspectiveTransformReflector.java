/*
 * Gives a loader named access to the input and eight float properties of a PerspectiveTransform.
 * The static block runs PerspectiveTransform.VCNT$() and then creates a shared Accessor whose
 * switch maps ID 0 to input and IDs 1 to 8 to ulx, uly, urx, ury, lrx, lry, llx and lly. The nine
 * descriptors bind each name, value class and VOFF$ offset to that accessor and ID, then join
 * EffectReflector's descriptors and functions. The constructor registers the PerspectiveTransform
 * class with Effect as its superclass, and construct supplies fresh instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.effect.Effect;
import javafx.scene.effect.PerspectiveTransform;

public class PerspectiveTransformReflector extends FXClassReflector {
    /**
     * All nine descriptors share this accessor, so each one differs only by the ID it passes in.
     */
    protected final static Accessor ACCESSOR;
    public final static FXProperty[] DECLARED_PROPERTIES;
    protected final static FXProperty[][] ALL_PROPERTIES;  
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;   
    protected static final Class[] SUPPER_CLASSES;
    /**
     * These start null and are filled by the first Class.forName through the conditional
     * expressions below; several hold the same Float class under separate fields.
     */
    static Class perspectiveTransformClassCache;
    static Class inputClassCache;
    static Class ulxClassCache;
    static Class ulyClassCache;
    static Class urxClassCache;
    static Class uryClassCache;
    static Class lrxClassCache;
    static Class lryClassCache;
    static Class llxClassCache;
    static Class llyClassCache;
    static Class effectClassCache;
    static {
        try {
        // initialize PerspectiveTransform's static state before the descriptors are built
       PerspectiveTransform.VCNT$();
        ACCESSOR = new Accessor() {
            // ID 0 returns the input effect as stored, and IDs 1 to 8 box the float, so a urx of
            // 120f read through ID 3 comes back as Float 120.0; an ID outside 0 to 8 throws
            // RuntimeException.
            public Object getValue(FXObject object, int descriptorID) {
                switch (descriptorID) {
                   case 0 : {
                       return ((PerspectiveTransform)object).get$input();
                   }
                   case 1 : {
                       float value = ((PerspectiveTransform)object).get$ulx();
                       return new Float(value);
                   }
                   case 2 : {
                       float value = ((PerspectiveTransform)object).get$uly();
                       return new Float(value);
                   }
                   case 3 : {
                       float value = ((PerspectiveTransform)object).get$urx();
                       return new Float(value);
                   }
                   case 4 : {
                       float value = ((PerspectiveTransform)object).get$ury();
                       return new Float(value);
                   }
                   case 5 : {
                       float value = ((PerspectiveTransform)object).get$lrx();
                       return new Float(value);
                   }
                   case 6 : {
                       float value = ((PerspectiveTransform)object).get$lry();
                       return new Float(value);
                   }
                   case 7 : {
                       float value = ((PerspectiveTransform)object).get$llx();
                       return new Float(value);
                   }
                   case 8 : {
                       float value = ((PerspectiveTransform)object).get$lly();
                       return new Float(value);
                   }
                   default: throw new RuntimeException();
                }                
            }
            // The eight float properties accept any Number via floatValue, so Double 33.7 is
            // stored as the nearest float to 33.7 and Long 5 as 5.0f; a null or non-Number value
            // for IDs 1 to 8 throws, while input only needs to cast to Effect.
            public void setValue(FXObject object, Object value, int descriptorID) {
                switch (descriptorID) {
                   case 0 : {
                       ((PerspectiveTransform)object).set$input ((Effect)value);
                       break;    
                   }
                   case 1 : {
                       ((PerspectiveTransform)object).set$ulx(((Number)value).floatValue());
                       break;
                   }
                   case 2 : {
                       ((PerspectiveTransform)object).set$uly(((Number)value).floatValue());
                       break;
                   }
                   case 3 : {
                       ((PerspectiveTransform)object).set$urx(((Number)value).floatValue());
                       break;
                   }
                   case 4 : {
                       ((PerspectiveTransform)object).set$ury(((Number)value).floatValue());
                       break;
                   }
                   case 5 : {
                       ((PerspectiveTransform)object).set$lrx(((Number)value).floatValue());
                       break;
                   }
                   case 6 : {
                       ((PerspectiveTransform)object).set$lry(((Number)value).floatValue());
                       break;
                   }
                   case 7 : {
                       ((PerspectiveTransform)object).set$llx(((Number)value).floatValue());
                       break;
                   }
                   case 8 : {
                       ((PerspectiveTransform)object).set$lly(((Number)value).floatValue());
                       break;
                   }
                   default: throw new RuntimeException();
                }               
            }
        };
            
            
            // Each descriptor's last argument must equal its case number in both switches, so
            // reordering this list without renumbering would bind names to the wrong getter and
            // setter; the Float class matches the boxed values getValue returns.
            DECLARED_PROPERTIES = new FXProperty[]{
                                          new FXProperty("input", (inputClassCache != null) ? inputClassCache : (inputClassCache = Class.forName("javafx.scene.effect.Effect")), PerspectiveTransform.VOFF$input, false , Profile.common, 0, ACCESSOR, 0)  
                    ,                     new FXProperty("ulx", (ulxClassCache != null) ? ulxClassCache : (ulxClassCache = Class.forName("java.lang.Float")), PerspectiveTransform.VOFF$ulx, false , Profile.common, 0, ACCESSOR, 1)  
                    ,                     new FXProperty("uly", (ulyClassCache != null) ? ulyClassCache : (ulyClassCache = Class.forName("java.lang.Float")), PerspectiveTransform.VOFF$uly, false , Profile.common, 0, ACCESSOR, 2)  
                    ,                     new FXProperty("urx", (urxClassCache != null) ? urxClassCache : (urxClassCache = Class.forName("java.lang.Float")), PerspectiveTransform.VOFF$urx, false , Profile.common, 0, ACCESSOR, 3)  
                    ,                     new FXProperty("ury", (uryClassCache != null) ? uryClassCache : (uryClassCache = Class.forName("java.lang.Float")), PerspectiveTransform.VOFF$ury, false , Profile.common, 0, ACCESSOR, 4)  
                    ,                     new FXProperty("lrx", (lrxClassCache != null) ? lrxClassCache : (lrxClassCache = Class.forName("java.lang.Float")), PerspectiveTransform.VOFF$lrx, false , Profile.common, 0, ACCESSOR, 5)  
                    ,                     new FXProperty("lry", (lryClassCache != null) ? lryClassCache : (lryClassCache = Class.forName("java.lang.Float")), PerspectiveTransform.VOFF$lry, false , Profile.common, 0, ACCESSOR, 6)  
                    ,                     new FXProperty("llx", (llxClassCache != null) ? llxClassCache : (llxClassCache = Class.forName("java.lang.Float")), PerspectiveTransform.VOFF$llx, false , Profile.common, 0, ACCESSOR, 7)  
                    ,                     new FXProperty("lly", (llyClassCache != null) ? llyClassCache : (llyClassCache = Class.forName("java.lang.Float")), PerspectiveTransform.VOFF$lly, false , Profile.common, 0, ACCESSOR, 8)  
                    
            };
            // PerspectiveTransform's nine descriptors come before Effect's, and reading
            // EffectReflector.DECLARED_PROPERTIES here runs that class's static block if it has
            // not run yet.
            ALL_PROPERTIES = new FXProperty[][] {DECLARED_PROPERTIES, EffectReflector.DECLARED_PROPERTIES, };
            // No functions are declared here, so the function table holds only what
            // EffectReflector declares.
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {DECLARED_FUNCTIONS, EffectReflector.DECLARED_FUNCTIONS,};
            // Effect is the only superclass passed to FXClassReflector, and it is resolved once
            // into its cache field.
            SUPPER_CLASSES = new Class[] { (effectClassCache != null) ? effectClassCache : (effectClassCache = Class.forName("javafx.scene.effect.Effect")),  };
        }
        catch (Throwable t) {
            // A failure anywhere above, for example a class that Class.forName cannot find, is
            // thrown on unchanged; the throw keeps the static finals definitely assigned, and
            // class loading then fails, wrapping a non-Error in ExceptionInInitializerError.
            throw rethrow(t);
        }
        
    }

    /**
     * The class lookup runs on the first construction and is cached afterwards, with
     * ClassNotFoundException declared for a failed lookup.
     */
    public PerspectiveTransformReflector() throws ClassNotFoundException {
        super ((perspectiveTransformClassCache != null) ? perspectiveTransformClassCache : (perspectiveTransformClassCache = Class.forName("javafx.scene.effect.PerspectiveTransform")), SUPPER_CLASSES, Profile.common);
    }
    
     protected FXObject construct() {
           // The boolean argument is passed to the PerspectiveTransform constructor as written.
           return new PerspectiveTransform(true);             
        }
    
    
    public FXProperty[][] getProperties() {
        // The static array is handed out directly, so changes by a caller are seen by every
        // instance.
        return ALL_PROPERTIES;
    }
             
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T does nothing at run time, so the original throwable,
        // checked or not, is rethrown as it is.
        throw (T) thrown;
    }
     
    
          
}
