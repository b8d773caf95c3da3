/*
 * Lets the reflective loader get and set the x and y floats of a MoveTo path element. ACCESSOR
 * dispatches index 0 to x and 1 to y, and DECLARED_PROPERTIES pairs each name with its VOFF$
 * offset and that index. The ALL_ tables put these entries before PathElement's. construct()
 * creates the blank MoveTo that the loader fills.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.MoveTo;
import javafx.scene.shape.PathElement;

/**
 * Reflector for {@code javafx.scene.shape.MoveTo} class.
 */
public class MoveToReflector extends FXClassReflector {
     
    /**
     * One instance serves both properties, and the index passed in picks which field it touches.
     */
    protected static final Accessor ACCESSOR;
    static {
        ACCESSOR = new Accessor() {
            
            @Override
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                    case 0: {
                        // Boxing widens the value to an Object, so an x of 0f returns Float 0.0.
                        float v = ((MoveTo) obj).get$x();
                        return new Float(v);
                    }
                    case 1: {
                        float v = ((MoveTo) obj).get$y();
                        return new Float(v);
                    }
                    default:
                        throw new RuntimeException();
                }
                
            }
            
            @Override
            public void setValue(FXObject obj, Object val, int varIndex) {
                switch (varIndex) {
                    // Any Number subclass is accepted and narrowed, so Integer 12 sets 12.0f, and
                    // null throws a NullPointerException.
                    case 0:
                        ((MoveTo) obj).set$x(((Number) val).floatValue());
                        break;
                    case 1:
                        ((MoveTo) obj).set$y(((Number) val).floatValue());
                        break;
                    default:
                        // An index other than 0 or 1 fails with a RuntimeException carrying no
                        // message.
                        throw new RuntimeException();
                }
            }};
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    static {
        // Comes before the VOFF$ fields are read for the property table.
        MoveTo.VCNT$();
        DECLARED_PROPERTIES = new FXProperty[] {
            new FXProperty("x", Float.class, MoveTo.VOFF$x, false, Profile.common,
                            0, ACCESSOR, 0), 
            new FXProperty("y", Float.class, MoveTo.VOFF$y, false, Profile.common,
                            0, ACCESSOR, 1), 
            
        };
    }
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, 
        PathElementReflector.DECLARED_PROPERTIES,

    };
    
    /**
     * MoveTo declares no functions, so only PathElement's table can contribute any.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
                            
    };
    
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        PathElementReflector.DECLARED_FUNCTIONS,
    };
    
    protected static final Class[] SUPPER_CLASSES = new Class[] {
        PathElement.class,       
    };

    public MoveToReflector() throws ClassNotFoundException {
        super(MoveTo.class, SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        return new MoveTo(true);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
