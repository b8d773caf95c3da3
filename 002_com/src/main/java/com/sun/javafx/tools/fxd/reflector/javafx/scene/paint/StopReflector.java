/*
 * Describes Stop to the FXD loader with two properties, offset and color. The static initializer
 * builds one ACCESSOR whose case numbers match the last FXProperty argument of each entry, then
 * fills single-row property and function tables. SUPPER_CLASSES is empty, so no supertype rows
 * follow. The constructor passes the Stop class to FXClassReflector, and construct creates
 * instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.paint.Color;
import javafx.scene.paint.Stop;

/**
 * StopReflector
 * 
 * Reflector class for Stop
 */
public class StopReflector extends FXClassReflector {
    protected static final  Accessor   ACCESSOR;
    public static final  FXProperty[] DECLARED_PROPERTIES;
    protected static final  FXProperty[][] ALL_PROPERTIES;
    public static final  FXFunction[] DECLARED_FUNCTIONS;
    protected static final  FXFunction[][] ALL_FUNCTIONS;
    /**
     * Empty, matching the single rows of ALL_PROPERTIES and ALL_FUNCTIONS.
     */
    protected static final Class[] SUPPER_CLASSES; 

    // classes holders
    static Class stopClass;
    /**
     * Class caches for the two property types, filled on first use inside the static block.
     */
    static Class offsetClass;
    static Class colorClass;   
    
    static {
        Class<?> tmpClass1;
        try {
            // Called before Stop.VOFF$offset and Stop.VOFF$color are read below.
            Stop.VCNT$ ();
            
            ACCESSOR = new Accessor() {
                // Index 0 boxes offset as a Float; index 1 returns the color object unchanged;
                // anything else throws.
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                        case 0:
                            float $offset = ((Stop)obj).get$offset();
                            return new Float($offset);
                        case 1:
                            return ((Stop)obj).get$color();
                        default:
                            throw new RuntimeException();
                    }
                }

                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                        // offset takes any Number, so an Integer 1 is stored as 1.0f; a null
                        // offset fails on unboxing.
                        case 0:
                            ((Stop)obj).set$offset(((Number)value).floatValue());
                            break;
                        case 1:
                            ((Stop)obj).set$color((Color)value);
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };

            // Entry order matches the accessor's cases: offset is 0, color is 1.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty("offset", (tmpClass1 = offsetClass) != null ? tmpClass1 : (offsetClass = Class.forName("java.lang.Float")), Stop.VOFF$offset, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("color", (tmpClass1 = colorClass) != null ? tmpClass1 : (colorClass = Class.forName("javafx.scene.paint.Color")), Stop.VOFF$color, false, Profile.common, 0, ACCESSOR, 1)
            };
            
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES
            };
            
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            
            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS
            };
            
            SUPPER_CLASSES = new Class[] {
            };
        } catch (Error e) {
            // Errors leave initialization as they are.
            throw e;
        } catch (Throwable e) {
            // ClassNotFoundException from Class.forName is checked, so it is wrapped to escape the
            // static initializer.
            throw new ExceptionInInitializerError(e);
        }
    }
    
    /**
     * Get class of reflected java class.
     */
    static Class findStopClass()  throws ClassNotFoundException {
        // Resolves Stop by name on the first call and caches it; static so the constructor can
        // call it before super completes.
        return (stopClass != null) ?
            stopClass :
            (stopClass = Class.forName("javafx.scene.paint.Stop"));
    }
   
    /**
     * constructor.
     */
    public StopReflector()  throws ClassNotFoundException {
        super(findStopClass(), SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        // Each call builds a new Stop through its one-boolean constructor, passing true.
        return new Stop(true);
    }    

    @Override
    public FXProperty[][] getProperties() {
        // Returns the shared static table itself.
        return ALL_PROPERTIES;
    }

    @Override
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
