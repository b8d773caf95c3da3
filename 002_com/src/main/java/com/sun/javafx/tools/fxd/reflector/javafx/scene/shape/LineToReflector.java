/*
 * Lets the reflective loader read and write the x and y floats of a LineTo path element. The
 * ACCESSOR switch handles index 0 for x and 1 for y, and DECLARED_PROPERTIES binds each name to
 * its VOFF$ offset and index. The ALL_ tables add PathElement's entries after these. construct()
 * gives the loader a new LineTo to populate.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.LineTo;
import javafx.scene.shape.PathElement;

/**
 * Reflector for {@code javafx.scene.shape.LineTo} class.
 */
public class LineToReflector extends FXClassReflector {
     
    /**
     * Each FXProperty below passes this same instance with its own index, 0 or 1.
     */
    protected static final Accessor ACCESSOR;
    static {
        ACCESSOR = new Accessor() {
            
            @Override
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                    case 0: {
                        // The float is boxed so it can leave as an Object; an x of 4.5f comes back
                        // as Float 4.5.
                        float v = ((LineTo) obj).get$x();
                        return new Float(v);
                    }
                    case 1: {
                        float v = ((LineTo) obj).get$y();
                        return new Float(v);
                    }
                    default:
                        throw new RuntimeException();
                }
                
            }
            
            @Override
            public void setValue(FXObject obj, Object val, int varIndex) {
                switch (varIndex) {
                    // Accepts any Number and narrows it, so Double 1.25 stores 1.25f, while a
                    // Boolean or null throws instead.
                    case 0:
                        ((LineTo) obj).set$x(((Number) val).floatValue());
                        break;
                    case 1:
                        ((LineTo) obj).set$y(((Number) val).floatValue());
                        break;
                    default:
                        // Only indices 0 and 1 exist here.
                        throw new RuntimeException();
                }
            }};
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    static {
        // Invoked ahead of reading VOFF$x and VOFF$y in the array below.
        LineTo.VCNT$();
        DECLARED_PROPERTIES = new FXProperty[] {
            new FXProperty("x", Float.class, LineTo.VOFF$x, false, Profile.common,
                            0, ACCESSOR, 0), 
            new FXProperty("y", Float.class, LineTo.VOFF$y, false, Profile.common,
                            0, ACCESSOR, 1), 
            
        };
    }
    /**
     * Own properties come first, then PathElement's, in the same order as SUPPER_CLASSES after the
     * class itself.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, 
        PathElementReflector.DECLARED_PROPERTIES,

    };
    
    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
                            
    };
    
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        PathElementReflector.DECLARED_FUNCTIONS,
    };
    
    protected static final Class[] SUPPER_CLASSES = new Class[] {
        PathElement.class,       
    };

    public LineToReflector() throws ClassNotFoundException {
        super(LineTo.class, SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        return new LineTo(true);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
