/*
 * Describes, for the reflective loader, the one boolean property absolute that PathElement itself
 * declares. ACCESSOR reads and writes it by index 0. The HLineTo, LineTo and MoveTo reflectors
 * append its DECLARED_PROPERTIES and DECLARED_FUNCTIONS after their own. Its ALL_ tables hold only
 * this class's entries, and SUPPER_CLASSES is empty, so nothing is inherited beyond it.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.PathElement;

/**
 * Reflector for {@code javafx.scene.shape.PathElement} class.
 */
public class PathElementReflector extends FXClassReflector {
     
    protected static final Accessor ACCESSOR;
    static {
        ACCESSOR = new Accessor() {
            
            @Override
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                    case 0: {
                        boolean v = ((PathElement) obj).get$absolute();
                        // Boxes the flag, so a true absolute leaves as a Boolean true.
                        return new Boolean(v);
                    }
                    default:
                        throw new RuntimeException();
                }
                
            }
            
            @Override
            public void setValue(FXObject obj, Object val, int varIndex) {
                switch (varIndex) {
                    case 0:
                        ((PathElement) obj).set$absolute(((Boolean) val).booleanValue());
                        break;
                    default:
                        throw new RuntimeException();
                }
            }};
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    static {
        // Runs before VOFF$absolute is read below.
        PathElement.VCNT$();
        DECLARED_PROPERTIES = new FXProperty[] {
            new FXProperty("absolute", Boolean.class, PathElement.VOFF$absolute, false, Profile.common,
                            0, ACCESSOR, 0), 
            
        };
    }
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, 

    };
    
    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
                            
    };
    
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
    };
    
    /**
     * Empty because no parent class is listed for PathElement here.
     */
    protected static final Class[] SUPPER_CLASSES = new Class[] {

    };

    public PathElementReflector() throws ClassNotFoundException {
        super(PathElement.class, SUPPER_CLASSES, Profile.common);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
