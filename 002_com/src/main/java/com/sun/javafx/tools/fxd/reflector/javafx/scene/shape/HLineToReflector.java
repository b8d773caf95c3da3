/*
 * Describes the single float property x of HLineTo for reflective loading: ACCESSOR reads and
 * writes it by index, DECLARED_PROPERTIES names it, and the ALL_ tables append the PathElement
 * entries after this class's own. construct() supplies a fresh instance through the boolean
 * constructor. The static blocks run in order, so ACCESSOR exists before the property array that
 * refers to it is built.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.HLineTo;
import javafx.scene.shape.PathElement;

/**
 * Reflector for {@code javafx.scene.shape.HLineTo} class.
 */
public class HLineToReflector extends FXClassReflector {
     
    /**
     * Shared by every property of this class; the last FXProperty argument picks the switch case,
     * and here that is only 0.
     */
    protected static final Accessor ACCESSOR;
    static {
        ACCESSOR = new Accessor() {
            
            @Override
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                    case 0: {
                        float v = ((HLineTo) obj).get$x();
                        return new Float(v);
                    }
                    default:
                        // Any index but 0 has no property here and fails with an exception that
                        // carries no message.
                        throw new RuntimeException();
                }
                
            }
            
            @Override
            public void setValue(FXObject obj, Object val, int varIndex) {
                switch (varIndex) {
                    case 0:
                        ((HLineTo) obj).set$x(((Number) val).floatValue());
                        break;
                    default:
                        throw new RuntimeException();
                }
            }};
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    static {
        // Called before the VOFF$x offset is read in the array below; keep that order.
        HLineTo.VCNT$();
        DECLARED_PROPERTIES = new FXProperty[] {
            new FXProperty("x", Float.class, HLineTo.VOFF$x, false, Profile.common,
                            0, ACCESSOR, 0), 
            
        };
    }
    /**
     * This class's own entries come first, then those of PathElementReflector.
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

    public HLineToReflector() throws ClassNotFoundException {
        super(HLineTo.class, SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        return new HLineTo(true);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
